/*
 * Builds PostCommentsProcessorImpl objects from eight providers, one per constructor argument. The
 * static create method only stores the providers and does not call them. Each get() call then
 * resolves every provider and passes the results to newInstance, which calls the constructor
 * directly. Whether two get() calls share a collaborator depends on the providers passed in, not
 * on this class.
 */
package com.gartatro.android.comments.impl;

import com.gartatro.android.comments.data.ActionsRepository;
import com.gartatro.android.comments.data.CommentsLikeRepository;
import com.gartatro.android.comments.data.PostCommentsCountRepository;
import com.gartatro.android.comments.data.PostCommentsRepository;
import com.gartatro.android.comments.data.UserInfoRepository;
import com.gartatro.android.comments.impl.domain.CommentViewToPostCommentMapper;
import com.gartatro.android.comments.impl.domain.PostCommentsDataReducer;
import com.gartatro.android.comments.impl.domain.PostCommentsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so an instance can stand wherever a
 * Provider<PostCommentsProcessorImpl> is expected, including inside a memoizing wrapper such as
 * DoubleCheck.
 */
public final class PostCommentsProcessorImpl_Factory implements Factory<PostCommentsProcessorImpl> {
  /**
   * The fields hold providers rather than values, so each get() call resolves them again. All
   * eight are final and set once by the constructor.
   */
  private final Provider<PostCommentsRepository> postCommentsRepositoryProvider;

  private final Provider<CommentsLikeRepository> commentsLikeRepositoryProvider;

  private final Provider<PostCommentsRouter> postCommentsRouterProvider;

  private final Provider<ActionsRepository> actionsRepositoryProvider;

  private final Provider<CommentViewToPostCommentMapper> commentViewToPostCommentMapperProvider;

  private final Provider<PostCommentsDataReducer> postCommentsDataReducerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PostCommentsCountRepository> postCommentsCountRepositoryProvider;

  public PostCommentsProcessorImpl_Factory(
      Provider<PostCommentsRepository> postCommentsRepositoryProvider,
      Provider<CommentsLikeRepository> commentsLikeRepositoryProvider,
      Provider<PostCommentsRouter> postCommentsRouterProvider,
      Provider<ActionsRepository> actionsRepositoryProvider,
      Provider<CommentViewToPostCommentMapper> commentViewToPostCommentMapperProvider,
      Provider<PostCommentsDataReducer> postCommentsDataReducerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PostCommentsCountRepository> postCommentsCountRepositoryProvider) {
    this.postCommentsRepositoryProvider = postCommentsRepositoryProvider;
    this.commentsLikeRepositoryProvider = commentsLikeRepositoryProvider;
    this.postCommentsRouterProvider = postCommentsRouterProvider;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
    this.commentViewToPostCommentMapperProvider = commentViewToPostCommentMapperProvider;
    this.postCommentsDataReducerProvider = postCommentsDataReducerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.postCommentsCountRepositoryProvider = postCommentsCountRepositoryProvider;
  }

  @Override
  public PostCommentsProcessorImpl get() {
    // Each provider is asked once per call, left to right, in the order the constructor takes
    // them. Arguments are evaluated before the constructor runs, so a provider that throws stops
    // construction. Only a wrapper around this factory, such as DoubleCheck, turns repeated calls
    // into one shared instance.
    return newInstance(postCommentsRepositoryProvider.get(), commentsLikeRepositoryProvider.get(), postCommentsRouterProvider.get(), actionsRepositoryProvider.get(), commentViewToPostCommentMapperProvider.get(), postCommentsDataReducerProvider.get(), userInfoRepositoryProvider.get(), postCommentsCountRepositoryProvider.get());
  }

  /**
   * The component's initialize() calls this static entry point. It only captures the providers, so
   * they can be wired together before any of their targets is built.
   */
  public static PostCommentsProcessorImpl_Factory create(
      Provider<PostCommentsRepository> postCommentsRepositoryProvider,
      Provider<CommentsLikeRepository> commentsLikeRepositoryProvider,
      Provider<PostCommentsRouter> postCommentsRouterProvider,
      Provider<ActionsRepository> actionsRepositoryProvider,
      Provider<CommentViewToPostCommentMapper> commentViewToPostCommentMapperProvider,
      Provider<PostCommentsDataReducer> postCommentsDataReducerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PostCommentsCountRepository> postCommentsCountRepositoryProvider) {
    return new PostCommentsProcessorImpl_Factory(postCommentsRepositoryProvider, commentsLikeRepositoryProvider, postCommentsRouterProvider, actionsRepositoryProvider, commentViewToPostCommentMapperProvider, postCommentsDataReducerProvider, userInfoRepositoryProvider, postCommentsCountRepositoryProvider);
  }

  /**
   * Takes ready-made values and calls the constructor directly, without any providers. get()
   * delegates here, so both paths build the processor with the same argument order.
   */
  public static PostCommentsProcessorImpl newInstance(PostCommentsRepository postCommentsRepository,
      CommentsLikeRepository commentsLikeRepository, PostCommentsRouter postCommentsRouter,
      ActionsRepository actionsRepository,
      CommentViewToPostCommentMapper commentViewToPostCommentMapper,
      PostCommentsDataReducer postCommentsDataReducer, UserInfoRepository userInfoRepository,
      PostCommentsCountRepository postCommentsCountRepository) {
    return new PostCommentsProcessorImpl(postCommentsRepository, commentsLikeRepository, postCommentsRouter, actionsRepository, commentViewToPostCommentMapper, postCommentsDataReducer, userInfoRepository, postCommentsCountRepository);
  }
}
