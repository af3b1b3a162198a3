/*
 * Adapts UsersRelatedToPostDataPageRepositoryImpl_Factory to the
 * UsersRelatedToPostDataPageRepositoryImpl.Factory interface. Callers ask for a repository with
 * create(postId, relation), and the call is forwarded to the delegate's get().
 */
package com.gartatro.android.app.features.post.related.domain.data;

import com.gartatro.android.app.features.post.related.view.UserToPostRelation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UsersRelatedToPostDataPageRepositoryImpl_Factory_Impl implements UsersRelatedToPostDataPageRepositoryImpl.Factory {
  private final UsersRelatedToPostDataPageRepositoryImpl_Factory delegateFactory;

  UsersRelatedToPostDataPageRepositoryImpl_Factory_Impl(
      UsersRelatedToPostDataPageRepositoryImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards both runtime arguments unchanged, in the same order, to the delegate.
   */
  @Override
  public UsersRelatedToPostDataPageRepositoryImpl create(String postId,
      UserToPostRelation relation) {
    return delegateFactory.get(postId, relation);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the graph hands out that same adapter object on
   * every request.
   */
  public static Provider<UsersRelatedToPostDataPageRepositoryImpl.Factory> create(
      UsersRelatedToPostDataPageRepositoryImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UsersRelatedToPostDataPageRepositoryImpl_Factory_Impl(delegateFactory));
  }
}
