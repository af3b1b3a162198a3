/*
 * Produces a ChildFragmentRefreshMonitor from a ChildFragmentRefreshMediator via
 * MediatorsModule.Companion. The publisher factory beside it takes the same mediator type, so the
 * monitor and the publisher are tied together only if the mediator provider returns the same
 * instance to both.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMediator;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediatorsModule_Companion_ProvideChildFragmentRefreshMonitorFactory implements Factory<ChildFragmentRefreshMonitor> {
  /**
   * Resolved once per get() call, never in the constructor.
   */
  private final Provider<ChildFragmentRefreshMediator> childFragmentRefreshMediatorProvider;

  public MediatorsModule_Companion_ProvideChildFragmentRefreshMonitorFactory(
      Provider<ChildFragmentRefreshMediator> childFragmentRefreshMediatorProvider) {
    this.childFragmentRefreshMediatorProvider = childFragmentRefreshMediatorProvider;
  }

  @Override
  public ChildFragmentRefreshMonitor get() {
    // The mediator is fetched before the module method runs, so if the provider throws, no monitor
    // is built.
    return provideChildFragmentRefreshMonitor(childFragmentRefreshMediatorProvider.get());
  }

  public static MediatorsModule_Companion_ProvideChildFragmentRefreshMonitorFactory create(
      Provider<ChildFragmentRefreshMediator> childFragmentRefreshMediatorProvider) {
    return new MediatorsModule_Companion_ProvideChildFragmentRefreshMonitorFactory(childFragmentRefreshMediatorProvider);
  }

  public static ChildFragmentRefreshMonitor provideChildFragmentRefreshMonitor(
      ChildFragmentRefreshMediator childFragmentRefreshMediator) {
    return Preconditions.checkNotNullFromProvides(MediatorsModule.Companion.provideChildFragmentRefreshMonitor(childFragmentRefreshMediator));
  }
}
