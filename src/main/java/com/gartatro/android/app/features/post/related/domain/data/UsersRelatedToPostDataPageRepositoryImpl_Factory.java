/*
 * Holds the injected parts for building a UsersRelatedToPostDataPageRepositoryImpl whose postId
 * and relation are known only at runtime. It does not implement Dagger's Factory. Instead, get()
 * takes those two values, resolves the liked, shared and viewed repository providers, and passes
 * all five to the constructor through newInstance().
 * UsersRelatedToPostDataPageRepositoryImpl_Factory_Impl wraps this class to expose it as the
 * repository's own Factory interface.
 */
package com.gartatro.android.app.features.post.related.domain.data;

import com.gartatro.android.app.features.post.related.repository.UsersLikedPostRepository;
import com.gartatro.android.app.features.post.related.repository.UsersSharedPostRepository;
import com.gartatro.android.app.features.post.related.repository.UsersViewedPostRepository;
import com.gartatro.android.app.features.post.related.view.UserToPostRelation;

import javax.inject.Provider;

public final class UsersRelatedToPostDataPageRepositoryImpl_Factory {
  private final Provider<UsersLikedPostRepository> usersLikedPostRepositoryProvider;

  private final Provider<UsersSharedPostRepository> usersSharedPostRepositoryProvider;

  private final Provider<UsersViewedPostRepository> usersViewedPostRepositoryProvider;

  public UsersRelatedToPostDataPageRepositoryImpl_Factory(
      Provider<UsersLikedPostRepository> usersLikedPostRepositoryProvider,
      Provider<UsersSharedPostRepository> usersSharedPostRepositoryProvider,
      Provider<UsersViewedPostRepository> usersViewedPostRepositoryProvider) {
    this.usersLikedPostRepositoryProvider = usersLikedPostRepositoryProvider;
    this.usersSharedPostRepositoryProvider = usersSharedPostRepositoryProvider;
    this.usersViewedPostRepositoryProvider = usersViewedPostRepositoryProvider;
  }

  /**
   * Resolves all three repository providers on every call, whatever relation is passed. postId and
   * relation come first in the argument list, followed by the liked, shared and viewed
   * repositories in that order.
   */
  public UsersRelatedToPostDataPageRepositoryImpl get(String postId,
      UserToPostRelation relation) {
    return newInstance(postId, relation, usersLikedPostRepositoryProvider.get(), usersSharedPostRepositoryProvider.get(), usersViewedPostRepositoryProvider.get());
  }

  /**
   * Only stores the three providers. Nothing is resolved until get() is given a postId and
   * relation.
   */
  public static UsersRelatedToPostDataPageRepositoryImpl_Factory create(
      Provider<UsersLikedPostRepository> usersLikedPostRepositoryProvider,
      Provider<UsersSharedPostRepository> usersSharedPostRepositoryProvider,
      Provider<UsersViewedPostRepository> usersViewedPostRepositoryProvider) {
    return new UsersRelatedToPostDataPageRepositoryImpl_Factory(usersLikedPostRepositoryProvider, usersSharedPostRepositoryProvider, usersViewedPostRepositoryProvider);
  }

  /**
   * Constructs the repository directly. postId and relation are passed through unchanged, so any
   * null handling is left to the constructor.
   */
  public static UsersRelatedToPostDataPageRepositoryImpl newInstance(String postId,
      UserToPostRelation relation, UsersLikedPostRepository usersLikedPostRepository,
      UsersSharedPostRepository usersSharedPostRepository,
      UsersViewedPostRepository usersViewedPostRepository) {
    return new UsersRelatedToPostDataPageRepositoryImpl(postId, relation, usersLikedPostRepository, usersSharedPostRepository, usersViewedPostRepository);
  }
}
