/*
 * Builds HomePresenterImpl objects for Dagger from five providers: analytics for the home page and
 * for navigation, the home fragments publisher, the app config and the schedulers. get() resolves
 * every provider in constructor order and passes the values to newInstance. newInstance is the
 * only place in this class that calls the constructor, so a change to HomePresenterImpl's
 * constructor needs matching changes only there and in the provider lists around it. The static
 * create method and the public constructor both just store the providers and resolve nothing.
 */
package com.gartatro.android.app.features.home;

import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager;
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManager;
import com.gartatro.android.app.features.home.common.HomeFragmentsPublisher;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.gartatro_config.provider.GartatroConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
  private final Provider<HomePageAnalyticsManager> homePageAnalyticsManagerProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<HomeFragmentsPublisher> homeFragmentsPublisherProvider;

  private final Provider<GartatroConfigProvider> configProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public HomePresenterImpl_Factory(
      Provider<HomePageAnalyticsManager> homePageAnalyticsManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<HomeFragmentsPublisher> homeFragmentsPublisherProvider,
      Provider<GartatroConfigProvider> configProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.homePageAnalyticsManagerProvider = homePageAnalyticsManagerProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.homeFragmentsPublisherProvider = homeFragmentsPublisherProvider;
    this.configProvider = configProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HomePresenterImpl get() {
    return newInstance(
        homePageAnalyticsManagerProvider.get(),
        navigationAnalyticsManagerProvider.get(),
        homeFragmentsPublisherProvider.get(),
        configProvider.get(),
        schedulersProvider.get());
  }

  public static HomePresenterImpl_Factory create(
      Provider<HomePageAnalyticsManager> homePageAnalyticsManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<HomeFragmentsPublisher> homeFragmentsPublisherProvider,
      Provider<GartatroConfigProvider> configProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new HomePresenterImpl_Factory(
        homePageAnalyticsManagerProvider,
        navigationAnalyticsManagerProvider,
        homeFragmentsPublisherProvider,
        configProvider,
        schedulersProvider);
  }

  /**
   * Takes already-resolved dependencies, for callers that hold them without providers. The five
   * parameter types all differ, so passing them in the wrong order fails to compile rather than
   * mixing them up at run time.
   */
  public static HomePresenterImpl newInstance(
      HomePageAnalyticsManager homePageAnalyticsManager,
      NavigationAnalyticsManager navigationAnalyticsManager,
      HomeFragmentsPublisher homeFragmentsPublisher,
      GartatroConfigProvider config,
      SchedulersProvider schedulersProvider) {
    return new HomePresenterImpl(
        homePageAnalyticsManager,
        navigationAnalyticsManager,
        homeFragmentsPublisher,
        config,
        schedulersProvider);
  }
}
