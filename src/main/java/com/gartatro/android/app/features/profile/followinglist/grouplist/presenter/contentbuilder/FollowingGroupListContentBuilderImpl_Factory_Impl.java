/*
 * Adapts the provider-based factory to the FollowingGroupListContentBuilderImpl.Factory interface,
 * so callers ask for a builder with only params while the injected collaborators come from the
 * wrapped delegate.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder;

import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FollowingGroupListContentBuilderImpl_Factory_Impl implements FollowingGroupListContentBuilderImpl.Factory {
  private final FollowingGroupListContentBuilderImpl_Factory delegateFactory;

  FollowingGroupListContentBuilderImpl_Factory_Impl(
      FollowingGroupListContentBuilderImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FollowingGroupListContentBuilderImpl create(
      FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams params) {
    return delegateFactory.get(params);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, whose get returns that same adapter every time,
   * so all consumers share one wrapper that holds nothing but delegateFactory.
   */
  public static Provider<FollowingGroupListContentBuilderImpl.Factory> create(
      FollowingGroupListContentBuilderImpl_Factory delegateFactory) {
    return InstanceFactory.create(new FollowingGroupListContentBuilderImpl_Factory_Impl(delegateFactory));
  }
}
