/*
 * Adapts FollowingGroupListPresenterImpl_Factory to the presenter's nested Factory interface, so
 * callers create presenters by passing only a username and params. create forwards both to the
 * delegate's get, which fills in the remaining five dependencies.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.presenter;

import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FollowingGroupListPresenterImpl_Factory_Impl implements FollowingGroupListPresenterImpl.Factory {
  private final FollowingGroupListPresenterImpl_Factory delegateFactory;

  FollowingGroupListPresenterImpl_Factory_Impl(
      FollowingGroupListPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FollowingGroupListPresenterImpl create(String username,
      FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams params) {
    return delegateFactory.get(username, params);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider yields
   * that same adapter object.
   */
  public static Provider<FollowingGroupListPresenterImpl.Factory> create(
      FollowingGroupListPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new FollowingGroupListPresenterImpl_Factory_Impl(delegateFactory));
  }
}
