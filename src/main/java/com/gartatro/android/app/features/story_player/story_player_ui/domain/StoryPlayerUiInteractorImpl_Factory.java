/*
 * Builds StoryPlayerUiInteractorImpl instances for Dagger from two providers, one for stories
 * source factories and one for moments source factories. get pulls a value from each provider on
 * every call and passes both to newInstance, which only calls the constructor. create wraps the
 * two providers in a new factory object. Whether the sources are shared across interactors depends
 * on how the providers are scoped, not on this class.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.domain;

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryPlayerUiInteractorImpl_Factory implements Factory<StoryPlayerUiInteractorImpl> {
  private final Provider<StoriesSourceFactory> storySourceFactoryProvider;

  private final Provider<MomentsSourceFactory> momentsSourceFactoryProvider;

  public StoryPlayerUiInteractorImpl_Factory(
      Provider<StoriesSourceFactory> storySourceFactoryProvider,
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider) {
    this.storySourceFactoryProvider = storySourceFactoryProvider;
    this.momentsSourceFactoryProvider = momentsSourceFactoryProvider;
  }

  @Override
  public StoryPlayerUiInteractorImpl get() {
    // Each call asks both providers again and builds a new interactor, with the stories factory
    // passed first to match the constructor's order.
    return newInstance(storySourceFactoryProvider.get(), momentsSourceFactoryProvider.get());
  }

  public static StoryPlayerUiInteractorImpl_Factory create(
      Provider<StoriesSourceFactory> storySourceFactoryProvider,
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider) {
    return new StoryPlayerUiInteractorImpl_Factory(storySourceFactoryProvider, momentsSourceFactoryProvider);
  }

  /**
   * Static entry point that needs no providers, for callers that already hold both source
   * factories.
   */
  public static StoryPlayerUiInteractorImpl newInstance(
      StoriesSourceFactory storySourceFactory, MomentsSourceFactory momentsSourceFactory) {
    return new StoryPlayerUiInteractorImpl(storySourceFactory, momentsSourceFactory);
  }
}
