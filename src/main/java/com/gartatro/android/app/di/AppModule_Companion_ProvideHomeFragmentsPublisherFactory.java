/*
 * Produces a HomeFragmentsPublisher from a HomeFragmentsMediator. get() pulls the mediator from
 * the stored provider and forwards it to AppModule.Companion, with a null result rejected.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.common.HomeFragmentsMediator;
import com.gartatro.android.app.features.home.common.HomeFragmentsPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideHomeFragmentsPublisherFactory implements Factory<HomeFragmentsPublisher> {
  /**
   * The mediator is obtained lazily through this provider, once per get() call, instead of being
   * captured when the factory is built.
   */
  private final Provider<HomeFragmentsMediator> homeFragmentsMediatorProvider;

  public AppModule_Companion_ProvideHomeFragmentsPublisherFactory(
      Provider<HomeFragmentsMediator> homeFragmentsMediatorProvider) {
    this.homeFragmentsMediatorProvider = homeFragmentsMediatorProvider;
  }

  @Override
  public HomeFragmentsPublisher get() {
    // Resolves the dependency before calling the module, so a failure inside the mediator provider
    // surfaces here before any publisher is built.
    return provideHomeFragmentsPublisher(homeFragmentsMediatorProvider.get());
  }

  public static AppModule_Companion_ProvideHomeFragmentsPublisherFactory create(
      Provider<HomeFragmentsMediator> homeFragmentsMediatorProvider) {
    // Returns a fresh factory per call, each bound to the provider passed in.
    return new AppModule_Companion_ProvideHomeFragmentsPublisherFactory(homeFragmentsMediatorProvider);
  }

  public static HomeFragmentsPublisher provideHomeFragmentsPublisher(
      HomeFragmentsMediator homeFragmentsMediator) {
    // Static entry for callers that already hold a mediator; NullPointerException results if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideHomeFragmentsPublisher(homeFragmentsMediator));
  }
}
