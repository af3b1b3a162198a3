/*
 * Builds a HomeFragmentsMonitor from a HomeFragmentsMediator. The factory keeps a provider for the
 * mediator, resolves it on each get(), and passes it to AppModule.Companion, whose result must not
 * be null.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.common.HomeFragmentsMediator;
import com.gartatro.android.app.features.home.common.HomeFragmentsMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideHomeFragmentsMonitorFactory implements Factory<HomeFragmentsMonitor> {
  /**
   * Holding a Provider rather than a mediator defers lookup until a monitor is requested, and
   * repeats that lookup on every request.
   */
  private final Provider<HomeFragmentsMediator> homeFragmentsMediatorProvider;

  public AppModule_Companion_ProvideHomeFragmentsMonitorFactory(
      Provider<HomeFragmentsMediator> homeFragmentsMediatorProvider) {
    this.homeFragmentsMediatorProvider = homeFragmentsMediatorProvider;
  }

  @Override
  public HomeFragmentsMonitor get() {
    // Order matters: the mediator is fetched from the provider first, then handed to the module
    // method.
    return provideHomeFragmentsMonitor(homeFragmentsMediatorProvider.get());
  }

  public static AppModule_Companion_ProvideHomeFragmentsMonitorFactory create(
      Provider<HomeFragmentsMediator> homeFragmentsMediatorProvider) {
    // Unlike the no-argument factories, each call allocates a new factory, because every one
    // carries its own provider.
    return new AppModule_Companion_ProvideHomeFragmentsMonitorFactory(homeFragmentsMediatorProvider);
  }

  public static HomeFragmentsMonitor provideHomeFragmentsMonitor(
      HomeFragmentsMediator homeFragmentsMediator) {
    // Usable without a factory instance when a mediator is already in hand; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideHomeFragmentsMonitor(homeFragmentsMediator));
  }
}
