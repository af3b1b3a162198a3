/*
 * Supplies AuthAnalyticsManagerImpl to Dagger from a single AnalyticsManager provider. get() reads
 * the provider and passes the value to newInstance(), which calls the constructor.
 */
package com.gartatro.android.app.features.auth;

import com.gartatro.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthAnalyticsManagerImpl_Factory implements Factory<AuthAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AuthAnalyticsManagerImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AuthAnalyticsManagerImpl get() {
    // The provider is read again on each call, and each call returns a new
    // AuthAnalyticsManagerImpl.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AuthAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AuthAnalyticsManagerImpl_Factory(analyticsManagerProvider);
  }

  /**
   * newInstance is public and static, so the constructor can be called with an AnalyticsManager
   * the caller already has.
   */
  public static AuthAnalyticsManagerImpl newInstance(AnalyticsManager analyticsManager) {
    return new AuthAnalyticsManagerImpl(analyticsManager);
  }
}
