/*
 * Creates PostingProcessServiceAnalyticManagerImpl objects for Dagger from an AnalyticsManager and
 * a UserInfoSharedPreferences. create wraps two providers in a factory, and get pulls one value
 * from each provider and hands both to newInstance, which calls the constructor.
 */
package com.gartatro.android.app.features.posting_new.analytics;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingProcessServiceAnalyticManagerImpl_Factory
    implements Factory<PostingProcessServiceAnalyticManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public PostingProcessServiceAnalyticManagerImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  /**
   * Nothing is cached here. Every call reads both providers again and builds a new instance, so
   * whether instances are shared depends on how those providers are scoped.
   */
  @Override
  public PostingProcessServiceAnalyticManagerImpl get() {
    return newInstance(analyticsManagerProvider.get(), userInfoSharedPreferencesProvider.get());
  }

  public static PostingProcessServiceAnalyticManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new PostingProcessServiceAnalyticManagerImpl_Factory(analyticsManagerProvider, userInfoSharedPreferencesProvider);
  }

  /**
   * Static, so a caller that already holds both values can build an instance without going through
   * providers.
   */
  public static PostingProcessServiceAnalyticManagerImpl newInstance(
      AnalyticsManager analyticsManager, UserInfoSharedPreferences userInfoSharedPreferences) {
    return new PostingProcessServiceAnalyticManagerImpl(analyticsManager, userInfoSharedPreferences);
  }
}
