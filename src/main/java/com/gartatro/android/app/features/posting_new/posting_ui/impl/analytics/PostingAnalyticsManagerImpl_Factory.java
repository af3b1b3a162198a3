/*
 * Builds PostingAnalyticsManagerImpl objects for Dagger's dependency graph by pulling an
 * AnalyticsManager from a held Provider and passing it to the constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.analytics;

import com.gartatro.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingAnalyticsManagerImpl_Factory implements Factory<PostingAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PostingAnalyticsManagerImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PostingAnalyticsManagerImpl get() {
    // Asks the provider again and constructs a new manager on each call; this factory caches
    // nothing, so any reuse of one manager depends on what the provider hands back.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PostingAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PostingAnalyticsManagerImpl_Factory(analyticsManagerProvider);
  }

  public static PostingAnalyticsManagerImpl newInstance(AnalyticsManager analyticsManager) {
    return new PostingAnalyticsManagerImpl(analyticsManager);
  }
}
