/*
 * Supplies PostCommentsNavigatorImpl objects to Dagger by taking an ActivityNavigator from a
 * stored provider and handing it to the constructor. create wraps the provider once, and get
 * builds a navigator on demand.
 */
package com.gartatro.android.comments.impl.domain.impl;

import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentsNavigatorImpl_Factory implements Factory<PostCommentsNavigatorImpl> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public PostCommentsNavigatorImpl_Factory(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public PostCommentsNavigatorImpl get() {
    // Every get runs the constructor, so each call yields a distinct navigator even if the
    // provider returns the same ActivityNavigator.
    return newInstance(activityNavigatorProvider.get());
  }

  public static PostCommentsNavigatorImpl_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PostCommentsNavigatorImpl_Factory(activityNavigatorProvider);
  }

  public static PostCommentsNavigatorImpl newInstance(ActivityNavigator activityNavigator) {
    return new PostCommentsNavigatorImpl(activityNavigator);
  }
}
