/*
 * Builds UsersRelatedToPostCommandsFabricImpl for Dagger from three repositories: follow user,
 * unfollow user and cancel follow request. The providers are only stored at construction and are
 * read inside get(), so each request resolves all three and hands them to newInstance(), which
 * calls the constructor.
 */
package com.gartatro.android.app.features.post.related.commands;

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersRelatedToPostCommandsFabricImpl_Factory implements Factory<UsersRelatedToPostCommandsFabricImpl> {
  private final Provider<FollowUserRepository> followUserRepositoryProvider;

  private final Provider<UnfollowUserRepository> unfollowUserRepositoryProvider;

  private final Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider;

  public UsersRelatedToPostCommandsFabricImpl_Factory(
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider) {
    this.followUserRepositoryProvider = followUserRepositoryProvider;
    this.unfollowUserRepositoryProvider = unfollowUserRepositoryProvider;
    this.cancelFollowRequestRepositoryProvider = cancelFollowRequestRepositoryProvider;
  }

  /**
   * Resolves the providers in constructor-argument order: follow, unfollow, cancel. Whether each
   * repository is shared or new per call depends on how its Provider is bound, not on this class.
   */
  @Override
  public UsersRelatedToPostCommandsFabricImpl get() {
    return newInstance(followUserRepositoryProvider.get(), unfollowUserRepositoryProvider.get(), cancelFollowRequestRepositoryProvider.get());
  }

  /**
   * Static wiring entry point. It only stores the providers and calls none of them, so nothing is
   * resolved until get() runs.
   */
  public static UsersRelatedToPostCommandsFabricImpl_Factory create(
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider) {
    return new UsersRelatedToPostCommandsFabricImpl_Factory(followUserRepositoryProvider, unfollowUserRepositoryProvider, cancelFollowRequestRepositoryProvider);
  }

  /**
   * Constructs the fabric directly from already resolved repositories and passes them through
   * unchanged.
   */
  public static UsersRelatedToPostCommandsFabricImpl newInstance(
      FollowUserRepository followUserRepository, UnfollowUserRepository unfollowUserRepository,
      CancelFollowRequestRepository cancelFollowRequestRepository) {
    return new UsersRelatedToPostCommandsFabricImpl(followUserRepository, unfollowUserRepository, cancelFollowRequestRepository);
  }
}
