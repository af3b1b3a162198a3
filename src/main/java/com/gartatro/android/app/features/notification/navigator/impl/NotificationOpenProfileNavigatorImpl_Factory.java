/*
 * Builds NotificationOpenProfileNavigatorImpl objects for Dagger's Factory contract, pulling an
 * ActivityNavigator from a stored Provider only when an object is requested.
 */
package com.gartatro.android.app.features.notification.navigator.impl;

import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationOpenProfileNavigatorImpl_Factory implements Factory<NotificationOpenProfileNavigatorImpl> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public NotificationOpenProfileNavigatorImpl_Factory(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public NotificationOpenProfileNavigatorImpl get() {
    // The navigator is fetched from its provider on every call rather than when the factory is
    // built, and newInstance then runs the constructor, so each call returns a distinct navigator
    // object.
    return newInstance(activityNavigatorProvider.get());
  }

  public static NotificationOpenProfileNavigatorImpl_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new NotificationOpenProfileNavigatorImpl_Factory(activityNavigatorProvider);
  }

  public static NotificationOpenProfileNavigatorImpl newInstance(
      ActivityNavigator activityNavigator) {
    return new NotificationOpenProfileNavigatorImpl(activityNavigator);
  }
}
