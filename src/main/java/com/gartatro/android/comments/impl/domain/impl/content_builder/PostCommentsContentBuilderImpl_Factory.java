/*
 * Supplies PostCommentsContentBuilderImpl objects to Dagger, passing each one a
 * PostCommentActionsBuilder obtained from the held provider. The injector calls create once with
 * that provider, then calls get per request. newInstance lets code that already holds a builder
 * skip the provider.
 */
package com.gartatro.android.comments.impl.domain.impl.content_builder;

import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActionsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentsContentBuilderImpl_Factory implements Factory<PostCommentsContentBuilderImpl> {
  /**
   * The provider is typed by the interface rather than an implementation, so the injector decides
   * which actions builder the content builder receives.
   */
  private final Provider<PostCommentActionsBuilder> postCommentActionsBuilderProvider;

  public PostCommentsContentBuilderImpl_Factory(
      Provider<PostCommentActionsBuilder> postCommentActionsBuilderProvider) {
    this.postCommentActionsBuilderProvider = postCommentActionsBuilderProvider;
  }

  @Override
  public PostCommentsContentBuilderImpl get() {
    return newInstance(postCommentActionsBuilderProvider.get());
  }

  public static PostCommentsContentBuilderImpl_Factory create(
      Provider<PostCommentActionsBuilder> postCommentActionsBuilderProvider) {
    return new PostCommentsContentBuilderImpl_Factory(postCommentActionsBuilderProvider);
  }

  public static PostCommentsContentBuilderImpl newInstance(
      PostCommentActionsBuilder postCommentActionsBuilder) {
    return new PostCommentsContentBuilderImpl(postCommentActionsBuilder);
  }
}
