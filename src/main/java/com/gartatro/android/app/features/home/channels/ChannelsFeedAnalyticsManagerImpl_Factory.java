/*
 * Creates ChannelsFeedAnalyticsManagerImpl objects from two providers, the general
 * AnalyticsManager and the ProfileLinkShareAnalyticsManager from the profile feature. The channels
 * feed manager therefore depends on that profile analytics type.
 */
package com.gartatro.android.app.features.home.channels;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsFeedAnalyticsManagerImpl_Factory
    implements Factory<ChannelsFeedAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ProfileLinkShareAnalyticsManager> profileLinkShareAnalyticsManagerProvider;

  public ChannelsFeedAnalyticsManagerImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProfileLinkShareAnalyticsManager> profileLinkShareAnalyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profileLinkShareAnalyticsManagerProvider = profileLinkShareAnalyticsManagerProvider;
  }

  @Override
  public ChannelsFeedAnalyticsManagerImpl get() {
    return newInstance(
        analyticsManagerProvider.get(), profileLinkShareAnalyticsManagerProvider.get());
  }

  public static ChannelsFeedAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProfileLinkShareAnalyticsManager> profileLinkShareAnalyticsManagerProvider) {
    return new ChannelsFeedAnalyticsManagerImpl_Factory(
        analyticsManagerProvider, profileLinkShareAnalyticsManagerProvider);
  }

  /**
   * Builds the manager straight from resolved values, bypassing the providers; the constructor
   * receives the arguments in this same order.
   */
  public static ChannelsFeedAnalyticsManagerImpl newInstance(
      AnalyticsManager analyticsManager,
      ProfileLinkShareAnalyticsManager profileLinkShareAnalyticsManager) {
    return new ChannelsFeedAnalyticsManagerImpl(
        analyticsManager, profileLinkShareAnalyticsManager);
  }
}
