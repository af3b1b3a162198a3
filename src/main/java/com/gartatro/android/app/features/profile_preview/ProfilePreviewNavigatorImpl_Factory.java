/*
 * Builds ProfilePreviewNavigatorImpl objects for Dagger. get takes an ActivityNavigator from the
 * stored provider and passes it to newInstance, which calls the constructor directly.
 */
package com.gartatro.android.app.features.profile_preview;

import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePreviewNavigatorImpl_Factory implements Factory<ProfilePreviewNavigatorImpl> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public ProfilePreviewNavigatorImpl_Factory(Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public ProfilePreviewNavigatorImpl get() {
    // A new navigator is built on every call. Whether the ActivityNavigator itself is shared
    // depends only on what the provider returns.
    return newInstance(activityNavigatorProvider.get());
  }

  public static ProfilePreviewNavigatorImpl_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new ProfilePreviewNavigatorImpl_Factory(activityNavigatorProvider);
  }

  public static ProfilePreviewNavigatorImpl newInstance(ActivityNavigator activityNavigator) {
    return new ProfilePreviewNavigatorImpl(activityNavigator);
  }
}
