/*
 * Supplies GartatroPostFeedItemCommandFactoryImpl instances through the Dagger Factory interface.
 * The constructor, or the static create() that wraps it, captures ten providers: the follow,
 * unfollow, cancel-follow-request, remove-saved, save, block, unblock, update-post and delete-post
 * repositories, plus the share analytics manager. Each get() pulls one value from every provider
 * and hands the ten results to newInstance, the only place the command factory's constructor is
 * called. The fields are final and set once, and nothing is cached, so every get() yields a new
 * command factory object.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands;

import com.gartatro.android.app.common.posts.SharePostAnalyticsManager;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository;
import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepository;
import com.gartatro.android.app.features.home.channels.repository.SavePostRepository;
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository;
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GartatroPostFeedItemCommandFactoryImpl from ten providers. Holding providers rather than
 * instances means no dependency is resolved until get() is called.
 */
public final class GartatroPostFeedItemCommandFactoryImpl_Factory implements Factory<GartatroPostFeedItemCommandFactoryImpl> {
  private final Provider<FollowUserRepository> followUserRepositoryProvider;

  private final Provider<UnfollowUserRepository> unfollowUserRepositoryProvider;

  private final Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider;

  /**
   * Holds the RemoveSavedPostRepository provider, which stays in fourth position in the
   * constructor, create(), get() and newInstance argument lists, between the cancel-follow-request
   * and save providers.
   */
  private final Provider<RemoveSavedPostRepository> removeFromSavePostRepositoryProvider;

  private final Provider<SavePostRepository> savePostRepositoryProvider;

  private final Provider<BlockUserRepository> blockUserRepositoryProvider;

  private final Provider<UnblockUserRepository> unblockUserRepositoryProvider;

  private final Provider<UpdatePostRepository> updatePostRepositoryProvider;

  private final Provider<DeletePostRepository> deletePostRepositoryProvider;

  /**
   * The only dependency here that is not a repository. It goes last in every argument list and
   * reaches the command factory as its tenth constructor argument.
   */
  private final Provider<SharePostAnalyticsManager> sharePostAnalyticsManagerProvider;

  /**
   * Only stores the providers and calls none of them. No argument is checked, so a null provider
   * is accepted here and surfaces as a NullPointerException the first time get() dereferences it.
   */
  public GartatroPostFeedItemCommandFactoryImpl_Factory(
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider,
      Provider<RemoveSavedPostRepository> removeFromSavePostRepositoryProvider,
      Provider<SavePostRepository> savePostRepositoryProvider,
      Provider<BlockUserRepository> blockUserRepositoryProvider,
      Provider<UnblockUserRepository> unblockUserRepositoryProvider,
      Provider<UpdatePostRepository> updatePostRepositoryProvider,
      Provider<DeletePostRepository> deletePostRepositoryProvider,
      Provider<SharePostAnalyticsManager> sharePostAnalyticsManagerProvider) {
    this.followUserRepositoryProvider = followUserRepositoryProvider;
    this.unfollowUserRepositoryProvider = unfollowUserRepositoryProvider;
    this.cancelFollowRequestRepositoryProvider = cancelFollowRequestRepositoryProvider;
    this.removeFromSavePostRepositoryProvider = removeFromSavePostRepositoryProvider;
    this.savePostRepositoryProvider = savePostRepositoryProvider;
    this.blockUserRepositoryProvider = blockUserRepositoryProvider;
    this.unblockUserRepositoryProvider = unblockUserRepositoryProvider;
    this.updatePostRepositoryProvider = updatePostRepositoryProvider;
    this.deletePostRepositoryProvider = deletePostRepositoryProvider;
    this.sharePostAnalyticsManagerProvider = sharePostAnalyticsManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order, from
   * follow to share analytics. If any of them throws, the later ones are not called and no command
   * factory is built. This method requests fresh values every time, so whether two get() calls
   * share repository objects depends on how each provider is scoped.
   */
  @Override
  public GartatroPostFeedItemCommandFactoryImpl get() {
    return newInstance(followUserRepositoryProvider.get(), unfollowUserRepositoryProvider.get(), cancelFollowRequestRepositoryProvider.get(), removeFromSavePostRepositoryProvider.get(), savePostRepositoryProvider.get(), blockUserRepositoryProvider.get(), unblockUserRepositoryProvider.get(), updatePostRepositoryProvider.get(), deletePostRepositoryProvider.get(), sharePostAnalyticsManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike the parameterless factories that hand out a
   * shared InstanceHolder singleton, it returns a new factory object on each call, because every
   * instance carries its own set of providers.
   */
  public static GartatroPostFeedItemCommandFactoryImpl_Factory create(
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider,
      Provider<RemoveSavedPostRepository> removeFromSavePostRepositoryProvider,
      Provider<SavePostRepository> savePostRepositoryProvider,
      Provider<BlockUserRepository> blockUserRepositoryProvider,
      Provider<UnblockUserRepository> unblockUserRepositoryProvider,
      Provider<UpdatePostRepository> updatePostRepositoryProvider,
      Provider<DeletePostRepository> deletePostRepositoryProvider,
      Provider<SharePostAnalyticsManager> sharePostAnalyticsManagerProvider) {
    return new GartatroPostFeedItemCommandFactoryImpl_Factory(followUserRepositoryProvider, unfollowUserRepositoryProvider, cancelFollowRequestRepositoryProvider, removeFromSavePostRepositoryProvider, savePostRepositoryProvider, blockUserRepositoryProvider, unblockUserRepositoryProvider, updatePostRepositoryProvider, deletePostRepositoryProvider, sharePostAnalyticsManagerProvider);
  }

  /**
   * Argument order must match the GartatroPostFeedItemCommandFactoryImpl constructor. All ten
   * parameter types differ, so a reordering fails to compile instead of passing the wrong
   * repository.
   */
  public static GartatroPostFeedItemCommandFactoryImpl newInstance(
      FollowUserRepository followUserRepository, UnfollowUserRepository unfollowUserRepository,
      CancelFollowRequestRepository cancelFollowRequestRepository,
      RemoveSavedPostRepository removeFromSavePostRepository,
      SavePostRepository savePostRepository, BlockUserRepository blockUserRepository,
      UnblockUserRepository unblockUserRepository, UpdatePostRepository updatePostRepository,
      DeletePostRepository deletePostRepository, SharePostAnalyticsManager sharePostAnalyticsManager) {
    // Takes instances that are already resolved, so a caller holding the ten dependencies can
    // build the command factory without any providers. get() reaches this same line after
    // resolving them.
    return new GartatroPostFeedItemCommandFactoryImpl(followUserRepository, unfollowUserRepository, cancelFollowRequestRepository, removeFromSavePostRepository, savePostRepository, blockUserRepository, unblockUserRepository, updatePostRepository, deletePostRepository, sharePostAnalyticsManager);
  }
}
