/*
 * Builds MainPageAnalyticsManagerImpl for Dagger from four dependencies: analytics manager,
 * navigation analytics manager, app state manager and schedulers provider. The factory keeps the
 * four Providers unresolved; get resolves them and passes the values positionally to newInstance,
 * which calls the constructor.
 */
package com.gartatro.android.app.features.main;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core_new.domain.app_state.AppStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPageAnalyticsManagerImpl_Factory implements Factory<MainPageAnalyticsManagerImpl> {
  /**
   * Each field holds a Provider rather than the dependency itself, so whether a value is shared is
   * decided by the binding that supplied it.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public MainPageAnalyticsManagerImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MainPageAnalyticsManagerImpl get() {
    // Providers are resolved left to right in constructor order: analytics, navigation analytics,
    // app state, schedulers. Adding a constructor parameter means adding a field, a create
    // argument and a slot here in the same position.
    return newInstance(analyticsManagerProvider.get(), navigationAnalyticsManagerProvider.get(), appStateManagerProvider.get(), schedulersProvider.get());
  }

  public static MainPageAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MainPageAnalyticsManagerImpl_Factory(analyticsManagerProvider, navigationAnalyticsManagerProvider, appStateManagerProvider, schedulersProvider);
  }

  public static MainPageAnalyticsManagerImpl newInstance(AnalyticsManager analyticsManager,
      NavigationAnalyticsManager navigationAnalyticsManager, AppStateManager appStateManager,
      SchedulersProvider schedulersProvider) {
    // Usable without Dagger, for example to build the manager from hand-made dependencies.
    return new MainPageAnalyticsManagerImpl(analyticsManager, navigationAnalyticsManager, appStateManager, schedulersProvider);
  }
}
