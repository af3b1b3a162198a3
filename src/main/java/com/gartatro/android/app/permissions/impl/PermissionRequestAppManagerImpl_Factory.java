/*
 * Supplies PermissionRequestAppManagerImpl objects for Dagger injection: get() asks the stored
 * ActivityNavigator provider for a value and passes it to newInstance, which calls the
 * constructor.
 */
package com.gartatro.android.app.permissions.impl;

import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRequestAppManagerImpl_Factory implements Factory<PermissionRequestAppManagerImpl> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public PermissionRequestAppManagerImpl_Factory(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public PermissionRequestAppManagerImpl get() {
    // The provider is read here rather than in the constructor, so each get() call returns a new
    // manager built from whatever navigator the provider gives at that moment.
    return newInstance(activityNavigatorProvider.get());
  }

  public static PermissionRequestAppManagerImpl_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PermissionRequestAppManagerImpl_Factory(activityNavigatorProvider);
  }

  public static PermissionRequestAppManagerImpl newInstance(
      ActivityNavigator activityNavigator) {
    return new PermissionRequestAppManagerImpl(activityNavigator);
  }
}
