/*
 * Supplies PostCommentsDataRemoteMediatorImpl objects to Dagger, assembling each one from a post
 * id String plus five collaborators: repositories for likes, comments, actions and comment counts,
 * and a CommentViewToPostCommentMapper. create records one provider per argument, get resolves all
 * six in constructor order, and newInstance performs the construction. Because the id arrives as a
 * plain String, each mediator is tied to whichever post id the injector supplies when get runs.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder;

import com.gartatro.android.comments.data.ActionsRepository;
import com.gartatro.android.comments.data.CommentsLikeRepository;
import com.gartatro.android.comments.data.PostCommentsCountRepository;
import com.gartatro.android.comments.data.PostCommentsRepository;
import com.gartatro.android.comments.impl.domain.CommentViewToPostCommentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentsDataRemoteMediatorImpl_Factory implements Factory<PostCommentsDataRemoteMediatorImpl> {
  /**
   * This provider is read on every get, so the post id is taken fresh for each mediator rather
   * than fixed when the factory is created.
   */
  private final Provider<String> postIdProvider;

  private final Provider<CommentsLikeRepository> likeRepositoryProvider;

  private final Provider<PostCommentsRepository> commentsRepositoryProvider;

  private final Provider<ActionsRepository> actionsRepositoryProvider;

  private final Provider<CommentViewToPostCommentMapper> commentViewToPostCommentMapperProvider;

  /**
   * The count repository comes last in every signature of this factory, matching its place in the
   * mediator's constructor.
   */
  private final Provider<PostCommentsCountRepository> postCommentsCountRepositoryProvider;

  public PostCommentsDataRemoteMediatorImpl_Factory(Provider<String> postIdProvider,
      Provider<CommentsLikeRepository> likeRepositoryProvider,
      Provider<PostCommentsRepository> commentsRepositoryProvider,
      Provider<ActionsRepository> actionsRepositoryProvider,
      Provider<CommentViewToPostCommentMapper> commentViewToPostCommentMapperProvider,
      Provider<PostCommentsCountRepository> postCommentsCountRepositoryProvider) {
    this.postIdProvider = postIdProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.actionsRepositoryProvider = actionsRepositoryProvider;
    this.commentViewToPostCommentMapperProvider = commentViewToPostCommentMapperProvider;
    this.postCommentsCountRepositoryProvider = postCommentsCountRepositoryProvider;
  }

  @Override
  public PostCommentsDataRemoteMediatorImpl get() {
    // All six providers are consulted on each call in constructor order: post id, like repository,
    // comments repository, actions repository, mapper, count repository.
    return newInstance(postIdProvider.get(), likeRepositoryProvider.get(), commentsRepositoryProvider.get(), actionsRepositoryProvider.get(), commentViewToPostCommentMapperProvider.get(), postCommentsCountRepositoryProvider.get());
  }

  public static PostCommentsDataRemoteMediatorImpl_Factory create(
      Provider<String> postIdProvider,
      Provider<CommentsLikeRepository> likeRepositoryProvider,
      Provider<PostCommentsRepository> commentsRepositoryProvider,
      Provider<ActionsRepository> actionsRepositoryProvider,
      Provider<CommentViewToPostCommentMapper> commentViewToPostCommentMapperProvider,
      Provider<PostCommentsCountRepository> postCommentsCountRepositoryProvider) {
    return new PostCommentsDataRemoteMediatorImpl_Factory(postIdProvider, likeRepositoryProvider, commentsRepositoryProvider, actionsRepositoryProvider, commentViewToPostCommentMapperProvider, postCommentsCountRepositoryProvider);
  }

  /**
   * The mapper parameter is named commentMapper here, while its provider field is
   * commentViewToPostCommentMapperProvider. Position, not name, links the two.
   */
  public static PostCommentsDataRemoteMediatorImpl newInstance(String postId,
      CommentsLikeRepository likeRepository, PostCommentsRepository commentsRepository,
      ActionsRepository actionsRepository, CommentViewToPostCommentMapper commentMapper,
      PostCommentsCountRepository postCommentsCountRepository) {
    return new PostCommentsDataRemoteMediatorImpl(postId, likeRepository, commentsRepository, actionsRepository, commentMapper, postCommentsCountRepository);
  }
}
