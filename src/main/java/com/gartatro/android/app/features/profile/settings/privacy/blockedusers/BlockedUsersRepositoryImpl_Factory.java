/*
 * Builds the blocked users repository from a UserAPI provider. Each get() fetches one service and
 * passes it to newInstance, and create() wraps the constructor.
 */
package com.gartatro.android.app.features.profile.settings.privacy.blockedusers;

import com.gartatro.android.app.features.profile.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUsersRepositoryImpl_Factory implements Factory<BlockedUsersRepositoryImpl> {
  private final Provider<UserAPI> serviceProvider;

  public BlockedUsersRepositoryImpl_Factory(Provider<UserAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BlockedUsersRepositoryImpl get() {
    // Each call makes a new repository, though the service inside may be shared if the provider
    // returns one instance.
    return newInstance(serviceProvider.get());
  }

  public static BlockedUsersRepositoryImpl_Factory create(Provider<UserAPI> serviceProvider) {
    return new BlockedUsersRepositoryImpl_Factory(serviceProvider);
  }

  public static BlockedUsersRepositoryImpl newInstance(UserAPI service) {
    return new BlockedUsersRepositoryImpl(service);
  }
}
