/*
 * Supplies UsersRelatedToPostDataRemoteMediatorImpl with a UsersRelatedToPostCommandsFabric. The
 * fabric provider is stored at construction and resolved only in get(), then passed to
 * newInstance(), which calls the constructor. Whether the fabric is shared across mediators
 * depends on how its Provider is bound.
 */
package com.gartatro.android.app.features.post.related.domain.data;

import com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabric;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersRelatedToPostDataRemoteMediatorImpl_Factory implements Factory<UsersRelatedToPostDataRemoteMediatorImpl> {
  private final Provider<UsersRelatedToPostCommandsFabric> usersRelatedToPostCommandsFabricProvider;

  public UsersRelatedToPostDataRemoteMediatorImpl_Factory(
      Provider<UsersRelatedToPostCommandsFabric> usersRelatedToPostCommandsFabricProvider) {
    this.usersRelatedToPostCommandsFabricProvider = usersRelatedToPostCommandsFabricProvider;
  }

  /**
   * Asks the provider for a fabric on every call before building a new mediator.
   */
  @Override
  public UsersRelatedToPostDataRemoteMediatorImpl get() {
    return newInstance(usersRelatedToPostCommandsFabricProvider.get());
  }

  public static UsersRelatedToPostDataRemoteMediatorImpl_Factory create(
      Provider<UsersRelatedToPostCommandsFabric> usersRelatedToPostCommandsFabricProvider) {
    return new UsersRelatedToPostDataRemoteMediatorImpl_Factory(usersRelatedToPostCommandsFabricProvider);
  }

  /**
   * Direct construction path that takes an already resolved fabric.
   */
  public static UsersRelatedToPostDataRemoteMediatorImpl newInstance(
      UsersRelatedToPostCommandsFabric usersRelatedToPostCommandsFabric) {
    return new UsersRelatedToPostDataRemoteMediatorImpl(usersRelatedToPostCommandsFabric);
  }
}
