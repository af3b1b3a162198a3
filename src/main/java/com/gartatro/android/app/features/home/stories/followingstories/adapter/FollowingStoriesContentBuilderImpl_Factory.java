/*
 * Supplies FollowingStoriesContentBuilderImpl to Dagger. The builder has no dependencies, so get
 * just calls the no-argument constructor and returns a new builder each time, while create shares
 * one factory.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter;

import dagger.internal.Factory;

public final class FollowingStoriesContentBuilderImpl_Factory implements Factory<FollowingStoriesContentBuilderImpl> {
  @Override
  public FollowingStoriesContentBuilderImpl get() {
    return newInstance();
  }

  public static FollowingStoriesContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowingStoriesContentBuilderImpl newInstance() {
    return new FollowingStoriesContentBuilderImpl();
  }

  /**
   * This nested holder creates the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FollowingStoriesContentBuilderImpl_Factory INSTANCE = new FollowingStoriesContentBuilderImpl_Factory();
  }
}
