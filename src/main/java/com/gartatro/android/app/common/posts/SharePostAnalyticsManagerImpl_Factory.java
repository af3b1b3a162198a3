/*
 * Builds SharePostAnalyticsManagerImpl for Dagger from an AnalyticsManager. create stores the
 * dependency's provider, and each get() asks it for an AnalyticsManager and passes that to
 * newInstance, so every call yields a new SharePostAnalyticsManagerImpl.
 */
package com.gartatro.android.app.common.posts;

import com.gartatro.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePostAnalyticsManagerImpl_Factory implements Factory<SharePostAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SharePostAnalyticsManagerImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SharePostAnalyticsManagerImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static SharePostAnalyticsManagerImpl_Factory create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SharePostAnalyticsManagerImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Static entry point for callers that already hold an AnalyticsManager.
   */
  public static SharePostAnalyticsManagerImpl newInstance(AnalyticsManager analyticsManager) {
    return new SharePostAnalyticsManagerImpl(analyticsManager);
  }
}
