/*
 * Adapts ForeignFollowingChannelsContentBuilderImpl_Factory to the builder's own Factory
 * interface. It turns create(userId) into a delegated get(userId), which yields a new content
 * builder each time.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForeignFollowingChannelsContentBuilderImpl_Factory_Impl implements ForeignFollowingChannelsContentBuilderImpl.Factory {
  private final ForeignFollowingChannelsContentBuilderImpl_Factory delegateFactory;

  /**
   * Package-private constructor: instances come from the static create method, which wraps one
   * adapter in an InstanceFactory provider that always returns that same adapter.
   */
  ForeignFollowingChannelsContentBuilderImpl_Factory_Impl(
      ForeignFollowingChannelsContentBuilderImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForeignFollowingChannelsContentBuilderImpl create(String userId) {
    return delegateFactory.get(userId);
  }

  public static Provider<ForeignFollowingChannelsContentBuilderImpl.Factory> create(
      ForeignFollowingChannelsContentBuilderImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ForeignFollowingChannelsContentBuilderImpl_Factory_Impl(delegateFactory));
  }
}
