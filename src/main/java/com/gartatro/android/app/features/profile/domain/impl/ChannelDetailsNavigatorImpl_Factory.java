/*
 * Builds ChannelDetailsNavigatorImpl objects from a supplied ActivityNavigator source, either
 * through the Provider-style get() or directly through the static newInstance.
 */
package com.gartatro.android.app.features.profile.domain.impl;

import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDetailsNavigatorImpl_Factory implements Factory<ChannelDetailsNavigatorImpl> {
  /**
   * Queried only inside get(), so creating this factory does not itself obtain an
   * ActivityNavigator.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public ChannelDetailsNavigatorImpl_Factory(Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public ChannelDetailsNavigatorImpl get() {
    // Each call constructs a new navigator, passing whatever the provider returns at that moment.
    return newInstance(activityNavigatorProvider.get());
  }

  public static ChannelDetailsNavigatorImpl_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new ChannelDetailsNavigatorImpl_Factory(activityNavigatorProvider);
  }

  public static ChannelDetailsNavigatorImpl newInstance(ActivityNavigator activityNavigator) {
    return new ChannelDetailsNavigatorImpl(activityNavigator);
  }
}
