/*
 * Adapts FollowingListPresenterImpl_Factory to the presenter's Factory interface: callers pass
 * profileId and screenNamePrefix to create and get back a presenter built with injected
 * preferences.
 */
package com.gartatro.android.app.features.profile.followinglist.presenter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FollowingListPresenterImpl_Factory_Impl implements FollowingListPresenterImpl.Factory {
  private final FollowingListPresenterImpl_Factory delegateFactory;

  FollowingListPresenterImpl_Factory_Impl(FollowingListPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FollowingListPresenterImpl create(String profileId, String screenNamePrefix) {
    return delegateFactory.get(profileId, screenNamePrefix);
  }

  public static Provider<FollowingListPresenterImpl.Factory> create(
      FollowingListPresenterImpl_Factory delegateFactory) {
    // Wraps one adapter in a provider that returns that same object on every get.
    return InstanceFactory.create(new FollowingListPresenterImpl_Factory_Impl(delegateFactory));
  }
}
