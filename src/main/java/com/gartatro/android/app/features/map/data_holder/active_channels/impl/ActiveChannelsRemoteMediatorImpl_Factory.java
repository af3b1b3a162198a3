/*
 * Builds ActiveChannelsRemoteMediatorImpl instances from four repositories that follow and
 * unfollow users and groups. create stores the four providers, and get resolves each one once per
 * call and passes the results to newInstance. The arguments go in a fixed order that must match
 * the constructor's parameters. Because the four parameters are distinct types, a mismatch shows
 * up as a compile error rather than a silent swap.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels.impl;

import com.gartatro.android.app.common.repositories.groups.FollowGroupRepository;
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepository;
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepository;
import com.gartatro.android.app.features.post.data.post_actions.UnfollowUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveChannelsRemoteMediatorImpl_Factory implements Factory<ActiveChannelsRemoteMediatorImpl> {
  /**
   * Queried on every get, so a new mediator receives either new or shared repository instances,
   * depending on how each provider is scoped.
   */
  private final Provider<FollowUserRepository> followUserRepositoryProvider;

  private final Provider<FollowGroupRepository> followGroupRepositoryProvider;

  private final Provider<UnfollowUserRepository> unfollowUserRepositoryProvider;

  private final Provider<UnfollowGroupRepository> unfollowGroupRepositoryProvider;

  public ActiveChannelsRemoteMediatorImpl_Factory(
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<FollowGroupRepository> followGroupRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<UnfollowGroupRepository> unfollowGroupRepositoryProvider) {
    this.followUserRepositoryProvider = followUserRepositoryProvider;
    this.followGroupRepositoryProvider = followGroupRepositoryProvider;
    this.unfollowUserRepositoryProvider = unfollowUserRepositoryProvider;
    this.unfollowGroupRepositoryProvider = unfollowGroupRepositoryProvider;
  }

  @Override
  public ActiveChannelsRemoteMediatorImpl get() {
    // Java evaluates arguments left to right, so the repositories are obtained in this order:
    // user-follow, group-follow, user-unfollow, group-unfollow.
    return newInstance(followUserRepositoryProvider.get(), followGroupRepositoryProvider.get(), unfollowUserRepositoryProvider.get(), unfollowGroupRepositoryProvider.get());
  }

  public static ActiveChannelsRemoteMediatorImpl_Factory create(
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<FollowGroupRepository> followGroupRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<UnfollowGroupRepository> unfollowGroupRepositoryProvider) {
    return new ActiveChannelsRemoteMediatorImpl_Factory(followUserRepositoryProvider, followGroupRepositoryProvider, unfollowUserRepositoryProvider, unfollowGroupRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four repositories build a mediator directly, without any
   * provider lookup.
   */
  public static ActiveChannelsRemoteMediatorImpl newInstance(FollowUserRepository followUserRepository,
      FollowGroupRepository followGroupRepository, UnfollowUserRepository unfollowUserRepository,
      UnfollowGroupRepository unfollowGroupRepository) {
    return new ActiveChannelsRemoteMediatorImpl(followUserRepository, followGroupRepository, unfollowUserRepository, unfollowGroupRepository);
  }
}
