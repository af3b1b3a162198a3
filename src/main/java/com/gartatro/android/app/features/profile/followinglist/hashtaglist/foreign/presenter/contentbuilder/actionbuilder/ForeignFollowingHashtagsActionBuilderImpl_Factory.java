/*
 * Supplies ForeignFollowingHashtagsActionBuilderImpl objects to Dagger. The builder takes no
 * dependencies, so get calls newInstance, which builds a new object each time, while create always
 * returns the same shared factory.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.actionbuilder;

import dagger.internal.Factory;

public final class ForeignFollowingHashtagsActionBuilderImpl_Factory implements Factory<ForeignFollowingHashtagsActionBuilderImpl> {
  @Override
  public ForeignFollowingHashtagsActionBuilderImpl get() {
    return newInstance();
  }

  public static ForeignFollowingHashtagsActionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForeignFollowingHashtagsActionBuilderImpl newInstance() {
    return new ForeignFollowingHashtagsActionBuilderImpl();
  }

  /**
   * The holder class creates INSTANCE only when create first reads it, and the JVM runs that class
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final ForeignFollowingHashtagsActionBuilderImpl_Factory INSTANCE = new ForeignFollowingHashtagsActionBuilderImpl_Factory();
  }
}
