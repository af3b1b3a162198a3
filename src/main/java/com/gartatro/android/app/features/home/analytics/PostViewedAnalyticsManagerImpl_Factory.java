/*
 * Creates PostViewedAnalyticsManagerImpl objects for Dagger from three providers: the analytics
 * manager, the viewed-content monitor and the schedulers. The factory holds only the providers;
 * nothing is resolved until get(), which asks each provider in turn and passes the values to
 * newInstance.
 */
package com.gartatro.android.app.features.home.analytics;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewedAnalyticsManagerImpl_Factory
    implements Factory<PostViewedAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewedContentMonitor> viewedContentMonitorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PostViewedAnalyticsManagerImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewedContentMonitor> viewedContentMonitorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewedContentMonitorProvider = viewedContentMonitorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostViewedAnalyticsManagerImpl get() {
    return newInstance(
        analyticsManagerProvider.get(),
        viewedContentMonitorProvider.get(),
        schedulersProvider.get());
  }

  public static PostViewedAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewedContentMonitor> viewedContentMonitorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PostViewedAnalyticsManagerImpl_Factory(
        analyticsManagerProvider, viewedContentMonitorProvider, schedulersProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand. It adds no checks of
   * its own, so null arguments reach the constructor unchanged.
   */
  public static PostViewedAnalyticsManagerImpl newInstance(
      AnalyticsManager analyticsManager,
      ViewedContentMonitor viewedContentMonitor,
      SchedulersProvider schedulersProvider) {
    return new PostViewedAnalyticsManagerImpl(
        analyticsManager, viewedContentMonitor, schedulersProvider);
  }
}
