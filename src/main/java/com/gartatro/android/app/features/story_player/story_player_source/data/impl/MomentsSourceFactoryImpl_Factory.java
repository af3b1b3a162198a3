/*
 * Creates a MomentsSourceFactoryImpl from four dependencies: a MomentsRepositoryFactory, a
 * MomentsSourceDataReducer, a MomentsSourceDataMediator and a MomentsDataStateManagerFactory.
 * Providers are stored at construction and resolved only inside get. get hands the results, in the
 * same order, to newInstance and then to the constructor.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceDataMediator;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceDataReducer;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentsSourceFactoryImpl_Factory implements Factory<MomentsSourceFactoryImpl> {
  private final Provider<MomentsRepositoryFactory> momentsRepositoryFactoryProvider;

  private final Provider<MomentsSourceDataReducer> momentsSourceDataReducerProvider;

  private final Provider<MomentsSourceDataMediator> momentsSourceDataMediatorProvider;

  // Typed by the interface, so any binding of MomentsDataStateManagerFactory can be supplied. The
  // concrete choice is made wherever create is called.
  private final Provider<MomentsDataStateManagerFactory> momentsDataStateManagerFactoryProvider;

  public MomentsSourceFactoryImpl_Factory(
      Provider<MomentsRepositoryFactory> momentsRepositoryFactoryProvider,
      Provider<MomentsSourceDataReducer> momentsSourceDataReducerProvider,
      Provider<MomentsSourceDataMediator> momentsSourceDataMediatorProvider,
      Provider<MomentsDataStateManagerFactory> momentsDataStateManagerFactoryProvider) {
    this.momentsRepositoryFactoryProvider = momentsRepositoryFactoryProvider;
    this.momentsSourceDataReducerProvider = momentsSourceDataReducerProvider;
    this.momentsSourceDataMediatorProvider = momentsSourceDataMediatorProvider;
    this.momentsDataStateManagerFactoryProvider = momentsDataStateManagerFactoryProvider;
  }

  @Override
  public MomentsSourceFactoryImpl get() {
    // Resolves the repository factory, reducer, mediator and state manager factory in that order,
    // asking all four providers again on each call. If the mediator provider is one like
    // MomentsSourceDataMediatorImpl_Factory, whose get constructs a new mediator, every source
    // factory gets its own mediator. If a provider throws, the later ones are skipped.
    return newInstance(momentsRepositoryFactoryProvider.get(), momentsSourceDataReducerProvider.get(), momentsSourceDataMediatorProvider.get(), momentsDataStateManagerFactoryProvider.get());
  }

  public static MomentsSourceFactoryImpl_Factory create(
      Provider<MomentsRepositoryFactory> momentsRepositoryFactoryProvider,
      Provider<MomentsSourceDataReducer> momentsSourceDataReducerProvider,
      Provider<MomentsSourceDataMediator> momentsSourceDataMediatorProvider,
      Provider<MomentsDataStateManagerFactory> momentsDataStateManagerFactoryProvider) {
    return new MomentsSourceFactoryImpl_Factory(momentsRepositoryFactoryProvider, momentsSourceDataReducerProvider, momentsSourceDataMediatorProvider, momentsDataStateManagerFactoryProvider);
  }

  // Accepts ready instances for callers that bypass providers. get also routes through here, which
  // keeps a single place that calls the constructor.
  public static MomentsSourceFactoryImpl newInstance(
      MomentsRepositoryFactory momentsRepositoryFactory,
      MomentsSourceDataReducer momentsSourceDataReducer,
      MomentsSourceDataMediator momentsSourceDataMediator,
      MomentsDataStateManagerFactory momentsDataStateManagerFactory) {
    return new MomentsSourceFactoryImpl(momentsRepositoryFactory, momentsSourceDataReducer, momentsSourceDataMediator, momentsDataStateManagerFactory);
  }
}
