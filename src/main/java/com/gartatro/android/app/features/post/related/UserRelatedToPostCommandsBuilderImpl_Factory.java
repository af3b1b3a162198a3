/*
 * Supplies UserRelatedToPostCommandsBuilderImpl to the Dagger graph from a single
 * UsersRelatedToPostCommandsFabric provider, building a new builder on every get().
 */
package com.gartatro.android.app.features.post.related;

import com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabric;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRelatedToPostCommandsBuilderImpl_Factory
    implements Factory<UserRelatedToPostCommandsBuilderImpl> {
  private final Provider<UsersRelatedToPostCommandsFabric> usersRelatedToPostCommandsFabricProvider;

  public UserRelatedToPostCommandsBuilderImpl_Factory(
      Provider<UsersRelatedToPostCommandsFabric> usersRelatedToPostCommandsFabricProvider) {
    this.usersRelatedToPostCommandsFabricProvider = usersRelatedToPostCommandsFabricProvider;
  }

  @Override
  public UserRelatedToPostCommandsBuilderImpl get() {
    // The fabric is fetched on each call, and whether builders share it depends on that provider's
    // scope. UsersRelatedToPostPresenterFactoryImpl_Factory also takes a provider of this type.
    return newInstance(usersRelatedToPostCommandsFabricProvider.get());
  }

  public static UserRelatedToPostCommandsBuilderImpl_Factory create(
      Provider<UsersRelatedToPostCommandsFabric> usersRelatedToPostCommandsFabricProvider) {
    return new UserRelatedToPostCommandsBuilderImpl_Factory(usersRelatedToPostCommandsFabricProvider);
  }

  public static UserRelatedToPostCommandsBuilderImpl newInstance(
      UsersRelatedToPostCommandsFabric usersRelatedToPostCommandsFabric) {
    // Direct construction for callers that already hold a fabric; no provider is consulted.
    return new UserRelatedToPostCommandsBuilderImpl(usersRelatedToPostCommandsFabric);
  }
}
