/*
 * Exposes the presenter factory through ForeignFollowingHashtagListPresenterImpl.Factory, so
 * callers pass only userId and userName; create forwards both, in the same order, to the
 * delegate's get, which fills in the five injected collaborators.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForeignFollowingHashtagListPresenterImpl_Factory_Impl implements ForeignFollowingHashtagListPresenterImpl.Factory {
  private final ForeignFollowingHashtagListPresenterImpl_Factory delegateFactory;

  ForeignFollowingHashtagListPresenterImpl_Factory_Impl(
      ForeignFollowingHashtagListPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForeignFollowingHashtagListPresenterImpl create(String userId, String userName) {
    return delegateFactory.get(userId, userName);
  }

  /**
   * The returned Provider always yields the one adapter instance built here.
   */
  public static Provider<ForeignFollowingHashtagListPresenterImpl.Factory> create(
      ForeignFollowingHashtagListPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ForeignFollowingHashtagListPresenterImpl_Factory_Impl(delegateFactory));
  }
}
