/*
 * Builds CommentViewToPostCommentMapperImpl objects for Dagger from a provider of
 * UserInfoRepository. The injector calls create once to wrap the provider and then calls get on
 * demand. newInstance serves callers that already hold a repository.
 */
package com.gartatro.android.comments.impl.domain.impl;

import com.gartatro.android.comments.data.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewToPostCommentMapperImpl_Factory implements Factory<CommentViewToPostCommentMapperImpl> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public CommentViewToPostCommentMapperImpl_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public CommentViewToPostCommentMapperImpl get() {
    // The repository is fetched on each get rather than at construction, so the provider's scoping
    // decides whether mappers share one repository.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static CommentViewToPostCommentMapperImpl_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new CommentViewToPostCommentMapperImpl_Factory(userInfoRepositoryProvider);
  }

  public static CommentViewToPostCommentMapperImpl newInstance(
      UserInfoRepository userInfoRepository) {
    return new CommentViewToPostCommentMapperImpl(userInfoRepository);
  }
}
