/*
 * Produces SinglePostScreenAnalyticsManagerImpl objects for Dagger. get resolves an
 * AnalyticsManager and a NavigationAnalyticsManager from the stored providers and passes them to
 * newInstance, which calls the constructor. create does the same as the constructor, and
 * newInstance can be called directly when both collaborators are already at hand.
 */
package com.gartatro.android.app.features.post_single;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePostScreenAnalyticsManagerImpl_Factory implements Factory<SinglePostScreenAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  public SinglePostScreenAnalyticsManagerImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
  }

  @Override
  public SinglePostScreenAnalyticsManagerImpl get() {
    // The providers are resolved in field order on every call, so each get yields a new manager
    // built from whatever instances the providers return at that moment.
    return newInstance(analyticsManagerProvider.get(), navigationAnalyticsManagerProvider.get());
  }

  public static SinglePostScreenAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider) {
    return new SinglePostScreenAnalyticsManagerImpl_Factory(analyticsManagerProvider, navigationAnalyticsManagerProvider);
  }

  public static SinglePostScreenAnalyticsManagerImpl newInstance(
      AnalyticsManager analyticsManager,
      NavigationAnalyticsManager navigationAnalyticsManager) {
    return new SinglePostScreenAnalyticsManagerImpl(analyticsManager, navigationAnalyticsManager);
  }
}
