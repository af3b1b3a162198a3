/*
 * Builds PostingAnalyticsManagerImpl from an AnalyticsManager, an AppStateMonitor, a
 * PostingDraftController and a schedulers provider. The constructor only stores the providers.
 * get() resolves all four and constructs a new instance through newInstance, so each request gets
 * its own object unless the result is cached further up. The PostingAnalyticsManager interface is
 * consumed by PostingServiceInteractorImpl_Factory, which places this manager beside the draft
 * controller it also reads.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.features.posting_new.posting_service.data.AppStateMonitor;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingAnalyticsManagerImpl_Factory implements Factory<PostingAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppStateMonitor> appStateMonitorProvider;

  /**
   * Resolving this provider builds or fetches a draft controller, which in turn needs the
   * publishing and media management services. Requesting the analytics manager can therefore pull
   * in that whole chain.
   */
  private final Provider<PostingDraftController> postingDraftControllerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PostingAnalyticsManagerImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppStateMonitor> appStateMonitorProvider,
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appStateMonitorProvider = appStateMonitorProvider;
    this.postingDraftControllerProvider = postingDraftControllerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostingAnalyticsManagerImpl get() {
    // Arguments are evaluated in order: analytics, app state, draft controller, then schedulers. A
    // failure in any provider stops the others that follow it.
    return newInstance(analyticsManagerProvider.get(), appStateMonitorProvider.get(), postingDraftControllerProvider.get(), schedulersProvider.get());
  }

  public static PostingAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppStateMonitor> appStateMonitorProvider,
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PostingAnalyticsManagerImpl_Factory(analyticsManagerProvider, appStateMonitorProvider, postingDraftControllerProvider, schedulersProvider);
  }

  /**
   * Lets tests or other callers pass concrete dependencies directly, in constructor order.
   */
  public static PostingAnalyticsManagerImpl newInstance(AnalyticsManager analyticsManager,
      AppStateMonitor appStateMonitor, PostingDraftController postingDraftController,
      SchedulersProvider schedulersProvider) {
    return new PostingAnalyticsManagerImpl(analyticsManager, appStateMonitor, postingDraftController, schedulersProvider);
  }
}
