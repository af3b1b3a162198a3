/*
 * Supplies StoryPlayerAnalyticsManagerImpl instances through Dagger's Factory interface, wrapping
 * a single AnalyticsManager provider.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import com.gartatro.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryPlayerAnalyticsManagerImpl_Factory implements Factory<StoryPlayerAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public StoryPlayerAnalyticsManagerImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public StoryPlayerAnalyticsManagerImpl get() {
    // The AnalyticsManager is resolved at call time, and each get wraps it in a new
    // StoryPlayerAnalyticsManagerImpl. Whether the manager itself is shared depends on the
    // provider.
    return newInstance(analyticsManagerProvider.get());
  }

  public static StoryPlayerAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new StoryPlayerAnalyticsManagerImpl_Factory(analyticsManagerProvider);
  }

  public static StoryPlayerAnalyticsManagerImpl newInstance(AnalyticsManager analyticsManager) {
    // This is the direct construction path for callers that already have an AnalyticsManager.
    return new StoryPlayerAnalyticsManagerImpl(analyticsManager);
  }
}
