/*
 * Supplies ProfileLinkShareAnalyticsManagerImpl objects to Dagger. create() wraps the
 * AnalyticsManager provider, and get() resolves it and passes it to the constructor through
 * newInstance.
 */
package com.gartatro.android.app.features.profile.analytics;

import com.gartatro.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLinkShareAnalyticsManagerImpl_Factory
    implements Factory<ProfileLinkShareAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProfileLinkShareAnalyticsManagerImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProfileLinkShareAnalyticsManagerImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static ProfileLinkShareAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileLinkShareAnalyticsManagerImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Builds the manager straight from an already resolved AnalyticsManager, so a caller that holds
   * one can skip the provider entirely.
   */
  public static ProfileLinkShareAnalyticsManagerImpl newInstance(
      AnalyticsManager analyticsManager) {
    return new ProfileLinkShareAnalyticsManagerImpl(analyticsManager);
  }
}
