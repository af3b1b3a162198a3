/*
 * Adapts FollowersListPresenterImpl_Factory to the FollowersListPresenterImpl.Factory interface,
 * forwarding each create call to the delegate's get(FollowersListData).
 */
package com.gartatro.android.app.features.profile.followers.presenter;

import com.gartatro.android.app.features.profile.followers.view.FollowersListActivity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FollowersListPresenterImpl_Factory_Impl implements FollowersListPresenterImpl.Factory {
  private final FollowersListPresenterImpl_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains instances only through the static
   * create.
   */
  FollowersListPresenterImpl_Factory_Impl(FollowersListPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FollowersListPresenterImpl create(
      FollowersListActivity.FollowersListData followersListData) {
    return delegateFactory.get(followersListData);
  }

  public static Provider<FollowersListPresenterImpl.Factory> create(
      FollowersListPresenterImpl_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get() on the returned Provider hands
    // back the same adapter instance.
    return InstanceFactory.create(new FollowersListPresenterImpl_Factory_Impl(delegateFactory));
  }
}
