/*
 * Supplies ForeignFollowingChannelsActionBuilderImpl objects to Dagger through a no-argument
 * Factory; create always hands out one shared factory, and each get builds a fresh action builder.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.actionbuilder;

import dagger.internal.Factory;

public final class ForeignFollowingChannelsActionBuilderImpl_Factory implements Factory<ForeignFollowingChannelsActionBuilderImpl> {
  @Override
  public ForeignFollowingChannelsActionBuilderImpl get() {
    return newInstance();
  }

  public static ForeignFollowingChannelsActionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForeignFollowingChannelsActionBuilderImpl newInstance() {
    return new ForeignFollowingChannelsActionBuilderImpl();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ForeignFollowingChannelsActionBuilderImpl_Factory INSTANCE = new ForeignFollowingChannelsActionBuilderImpl_Factory();
  }
}
