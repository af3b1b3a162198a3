/*
 * Supplies NavigationAnalyticsManagerImpl to Dagger. The factory keeps one provider for an
 * AnalyticsManager and one for a SchedulersProvider. Each get() reads the analytics manager first
 * and the schedulers second, then passes both to newInstance(), which calls the constructor.
 * create() only stores the two providers.
 */
package com.gartatro.android.app.features.analytics.screen_duration_tracker;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationAnalyticsManagerImpl_Factory implements Factory<NavigationAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NavigationAnalyticsManagerImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NavigationAnalyticsManagerImpl get() {
    // Nothing is cached, so every get() builds a new manager. If the analytics provider throws,
    // the schedulers provider is never read and no manager is built.
    return newInstance(analyticsManagerProvider.get(), schedulersProvider.get());
  }

  public static NavigationAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NavigationAnalyticsManagerImpl_Factory(analyticsManagerProvider, schedulersProvider);
  }

  /**
   * newInstance lets a caller that already holds both values build the manager without going
   * through providers.
   */
  public static NavigationAnalyticsManagerImpl newInstance(AnalyticsManager analyticsManager,
      SchedulersProvider schedulersProvider) {
    return new NavigationAnalyticsManagerImpl(analyticsManager, schedulersProvider);
  }
}
