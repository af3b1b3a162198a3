/*
 * Adapts ForeignFollowingChannelListPresenterImpl_Factory to the presenter's Factory interface.
 * Callers pass a user id and a name to create and get a new presenter built with injected
 * dependencies.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForeignFollowingChannelListPresenterImpl_Factory_Impl implements ForeignFollowingChannelListPresenterImpl.Factory {
  private final ForeignFollowingChannelListPresenterImpl_Factory delegateFactory;

  ForeignFollowingChannelListPresenterImpl_Factory_Impl(
      ForeignFollowingChannelListPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForeignFollowingChannelListPresenterImpl create(String userId, String userName) {
    return delegateFactory.get(userId, userName);
  }

  /**
   * Wraps the adapter in an InstanceFactory provider, which returns this same adapter object on
   * every get.
   */
  public static Provider<ForeignFollowingChannelListPresenterImpl.Factory> create(
      ForeignFollowingChannelListPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ForeignFollowingChannelListPresenterImpl_Factory_Impl(delegateFactory));
  }
}
