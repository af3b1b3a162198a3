/*
 * Assembles GartatroPostFeedItemDataHolderPresenterDelegateImpl for Dagger from six inputs: a user
 * info repository, a comments processor provider, a post command factory, a user complaint command
 * factory, a post complaint command factory and schedulers. Data moves one way. get() reads every
 * provider once and hands the values to newInstance, which calls the constructor. The factory
 * keeps no state beyond its final provider references, so one factory can serve many get() calls,
 * and each call yields a separate delegate.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate;

import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandFactory;
import com.gartatro.android.app.features.post.related.commands.complaint.post.PostComplaintPostCommandFactory;
import com.gartatro.android.app.features.post.related.commands.complaint.user.PostComplaintUserCommandFactory;
import com.gartatro.android.app.features.profile.repository.UserInfoRepository;
import com.gartatro.android.comments.PostCommentsProcessorProvider;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GartatroPostFeedItemDataHolderPresenterDelegateImpl with six dependencies. They are held
 * as providers, so every lookup waits until get().
 */
public final class GartatroPostFeedItemDataHolderPresenterDelegateImpl_Factory
    implements Factory<GartatroPostFeedItemDataHolderPresenterDelegateImpl> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * The type is itself a provider (PostCommentsProcessorProvider), so get() on this field returns
   * that provider object and not a comments processor.
   */
  private final Provider<PostCommentsProcessorProvider> commentsProcessorProvider;

  private final Provider<GartatroPostFeedItemCommandFactory> postCommandFactoryProvider;

  /**
   * This field and the next have distinct generic types, one for complaints about a user and one
   * for complaints about a post. Passing them in swapped order to the constructor or create()
   * would fail to compile.
   */
  private final Provider<PostComplaintUserCommandFactory> complaintUserCommandFactoryProvider;

  private final Provider<PostComplaintPostCommandFactory> complaintPostCommandFactoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GartatroPostFeedItemDataHolderPresenterDelegateImpl_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PostCommentsProcessorProvider> commentsProcessorProvider,
      Provider<GartatroPostFeedItemCommandFactory> postCommandFactoryProvider,
      Provider<PostComplaintUserCommandFactory> complaintUserCommandFactoryProvider,
      Provider<PostComplaintPostCommandFactory> complaintPostCommandFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Only references are stored and no provider is read here, so a dependency that cannot be
    // resolved surfaces at get(), not at construction.
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.commentsProcessorProvider = commentsProcessorProvider;
    this.postCommandFactoryProvider = postCommandFactoryProvider;
    this.complaintUserCommandFactoryProvider = complaintUserCommandFactoryProvider;
    this.complaintPostCommandFactoryProvider = complaintPostCommandFactoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GartatroPostFeedItemDataHolderPresenterDelegateImpl get() {
    // The arguments must follow the constructor's parameter order. Java evaluates them left to
    // right, so a single get() runs six lookups in this order: repository, comments, post
    // commands, user complaint, post complaint, schedulers.
    return newInstance(userInfoRepositoryProvider.get(), commentsProcessorProvider.get(), postCommandFactoryProvider.get(), complaintUserCommandFactoryProvider.get(), complaintPostCommandFactoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Takes the same six providers in the same order as the constructor and simply forwards them to
   * it.
   */
  public static GartatroPostFeedItemDataHolderPresenterDelegateImpl_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PostCommentsProcessorProvider> commentsProcessorProvider,
      Provider<GartatroPostFeedItemCommandFactory> postCommandFactoryProvider,
      Provider<PostComplaintUserCommandFactory> complaintUserCommandFactoryProvider,
      Provider<PostComplaintPostCommandFactory> complaintPostCommandFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GartatroPostFeedItemDataHolderPresenterDelegateImpl_Factory(userInfoRepositoryProvider, commentsProcessorProvider, postCommandFactoryProvider, complaintUserCommandFactoryProvider, complaintPostCommandFactoryProvider, schedulersProvider);
  }

  /**
   * Lets callers that already hold the six objects build the delegate directly, with no provider
   * lookups at all.
   */
  public static GartatroPostFeedItemDataHolderPresenterDelegateImpl newInstance(
      UserInfoRepository userInfoRepository, PostCommentsProcessorProvider commentsProcessorProvider,
      GartatroPostFeedItemCommandFactory postCommandFactory,
      PostComplaintUserCommandFactory complaintUserCommandFactory,
      PostComplaintPostCommandFactory complaintPostCommandFactory,
      SchedulersProvider schedulersProvider) {
    return new GartatroPostFeedItemDataHolderPresenterDelegateImpl(userInfoRepository, commentsProcessorProvider, postCommandFactory, complaintUserCommandFactory, complaintPostCommandFactory, schedulersProvider);
  }
}
