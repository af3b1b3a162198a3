/*
 * Assembles the remote post data mediator from thirteen repositories: post deletion, like, unlike,
 * marking posts viewed, saving, removing saved posts, group follow, user follow, cancelling follow
 * requests, blocking, unblocking, unfollowing and post update. The class keeps one provider per
 * repository. get pulls a value from each and forwards them to newInstance, which calls the
 * mediator's constructor. The public constructor, create, get and newInstance all repeat one
 * parameter order. No repository is resolved until get runs, so building the factory touches none
 * of them.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.common.repositories.groups.FollowGroupRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepository;
import com.gartatro.android.app.features.post.data.post_actions.CancelFollowRequestRepository;
import com.gartatro.android.app.features.post.data.post_actions.DeletePostRepository;
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepository;
import com.gartatro.android.app.features.post.data.post_actions.LikeRepository;
import com.gartatro.android.app.features.post.data.post_actions.MarkPostAsViewedRepository;
import com.gartatro.android.app.features.post.data.post_actions.RemoveSavedPostRepository;
import com.gartatro.android.app.features.post.data.post_actions.SavePostRepository;
import com.gartatro.android.app.features.post.data.post_actions.UnLikeRepository;
import com.gartatro.android.app.features.post.data.post_actions.UnfollowUserRepository;
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDataRemoteMediatorImpl_Factory implements Factory<PostDataRemoteMediatorImpl> {
  /**
   * The field is named for deletion in general but holds the provider of the delete-post
   * repository type, and it feeds the mediator's first constructor argument.
   */
  private final Provider<DeletePostRepository> deleteRepositoryProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<UnLikeRepository> unLikeRepositoryProvider;

  private final Provider<MarkPostAsViewedRepository> markPostAsViewedRepositoryProvider;

  private final Provider<SavePostRepository> savePostRepositoryProvider;

  private final Provider<RemoveSavedPostRepository> removeSavedPostRepositoryProvider;

  /**
   * The group follow repository is imported from a common repositories package, while block and
   * unblock come from the home channels package and post update from the post editor package. Most
   * others here come from the post actions package.
   */
  private final Provider<FollowGroupRepository> followGroupRepositoryProvider;

  private final Provider<FollowUserRepository> followUserRepositoryProvider;

  private final Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider;

  private final Provider<BlockUserRepository> blockUserRepositoryProvider;

  /**
   * The field spells the name as unBlock while its type spells it Unblock, so search by type when
   * tracing this dependency.
   */
  private final Provider<UnblockUserRepository> unBlockUserRepositoryProvider;

  private final Provider<UnfollowUserRepository> unfollowUserRepositoryProvider;

  private final Provider<UpdatePostRepository> updatePostRepositoryProvider;

  /**
   * Only stores the providers without calling them, so a provider that would fail does so later,
   * on the first get. Each argument goes to the field of the same name.
   */
  public PostDataRemoteMediatorImpl_Factory(
      Provider<DeletePostRepository> deleteRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<UnLikeRepository> unLikeRepositoryProvider,
      Provider<MarkPostAsViewedRepository> markPostAsViewedRepositoryProvider,
      Provider<SavePostRepository> savePostRepositoryProvider,
      Provider<RemoveSavedPostRepository> removeSavedPostRepositoryProvider,
      Provider<FollowGroupRepository> followGroupRepositoryProvider,
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider,
      Provider<BlockUserRepository> blockUserRepositoryProvider,
      Provider<UnblockUserRepository> unBlockUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<UpdatePostRepository> updatePostRepositoryProvider) {
    this.deleteRepositoryProvider = deleteRepositoryProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.unLikeRepositoryProvider = unLikeRepositoryProvider;
    this.markPostAsViewedRepositoryProvider = markPostAsViewedRepositoryProvider;
    this.savePostRepositoryProvider = savePostRepositoryProvider;
    this.removeSavedPostRepositoryProvider = removeSavedPostRepositoryProvider;
    this.followGroupRepositoryProvider = followGroupRepositoryProvider;
    this.followUserRepositoryProvider = followUserRepositoryProvider;
    this.cancelFollowRequestRepositoryProvider = cancelFollowRequestRepositoryProvider;
    this.blockUserRepositoryProvider = blockUserRepositoryProvider;
    this.unBlockUserRepositoryProvider = unBlockUserRepositoryProvider;
    this.unfollowUserRepositoryProvider = unfollowUserRepositoryProvider;
    this.updatePostRepositoryProvider = updatePostRepositoryProvider;
  }

  @Override
  public PostDataRemoteMediatorImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, deletion first and post update last. If one throws, the later ones are never queried
    // and no mediator is built. Every call returns a new mediator, because newInstance uses new
    // and nothing is cached.
    return newInstance(deleteRepositoryProvider.get(), likeRepositoryProvider.get(), unLikeRepositoryProvider.get(), markPostAsViewedRepositoryProvider.get(), savePostRepositoryProvider.get(), removeSavedPostRepositoryProvider.get(), followGroupRepositoryProvider.get(), followUserRepositoryProvider.get(), cancelFollowRequestRepositoryProvider.get(), blockUserRepositoryProvider.get(), unBlockUserRepositoryProvider.get(), unfollowUserRepositoryProvider.get(), updatePostRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same thirteen providers in the same order. It
   * adds nothing beyond calling it.
   */
  public static PostDataRemoteMediatorImpl_Factory create(
      Provider<DeletePostRepository> deleteRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<UnLikeRepository> unLikeRepositoryProvider,
      Provider<MarkPostAsViewedRepository> markPostAsViewedRepositoryProvider,
      Provider<SavePostRepository> savePostRepositoryProvider,
      Provider<RemoveSavedPostRepository> removeSavedPostRepositoryProvider,
      Provider<FollowGroupRepository> followGroupRepositoryProvider,
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider,
      Provider<BlockUserRepository> blockUserRepositoryProvider,
      Provider<UnblockUserRepository> unBlockUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<UpdatePostRepository> updatePostRepositoryProvider) {
    return new PostDataRemoteMediatorImpl_Factory(deleteRepositoryProvider, likeRepositoryProvider, unLikeRepositoryProvider, markPostAsViewedRepositoryProvider, savePostRepositoryProvider, removeSavedPostRepositoryProvider, followGroupRepositoryProvider, followUserRepositoryProvider, cancelFollowRequestRepositoryProvider, blockUserRepositoryProvider, unBlockUserRepositoryProvider, unfollowUserRepositoryProvider, updatePostRepositoryProvider);
  }

  /**
   * Builds the mediator straight from already-resolved repositories, with no provider involved,
   * passing each one to the constructor in the same position. Because all thirteen parameter types
   * differ, a swapped pair of arguments is rejected at compile time rather than silently wiring
   * the wrong repository.
   */
  public static PostDataRemoteMediatorImpl newInstance(DeletePostRepository deleteRepository,
      LikeRepository likeRepository, UnLikeRepository unLikeRepository,
      MarkPostAsViewedRepository markPostAsViewedRepository,
      SavePostRepository savePostRepository, RemoveSavedPostRepository removeSavedPostRepository,
      FollowGroupRepository followGroupRepository, FollowUserRepository followUserRepository,
      CancelFollowRequestRepository cancelFollowRequestRepository,
      BlockUserRepository blockUserRepository, UnblockUserRepository unBlockUserRepository,
      UnfollowUserRepository unfollowUserRepository, UpdatePostRepository updatePostRepository) {
    return new PostDataRemoteMediatorImpl(deleteRepository, likeRepository, unLikeRepository, markPostAsViewedRepository, savePostRepository, removeSavedPostRepository, followGroupRepository, followUserRepository, cancelFollowRequestRepository, blockUserRepository, unBlockUserRepository, unfollowUserRepository, updatePostRepository);
  }
}
