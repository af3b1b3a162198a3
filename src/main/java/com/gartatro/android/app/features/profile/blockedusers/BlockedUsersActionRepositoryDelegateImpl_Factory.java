/*
 * Creates BlockedUsersActionRepositoryDelegateImpl for Dagger, wiring in the UnblockUserRepository
 * it depends on. create() stores the provider, and each get() resolves it and calls newInstance,
 * so the repository is fetched at request time rather than when the factory is set up.
 */
package com.gartatro.android.app.features.profile.blockedusers;

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUsersActionRepositoryDelegateImpl_Factory implements Factory<BlockedUsersActionRepositoryDelegateImpl> {
  private final Provider<UnblockUserRepository> unblockUserRepositoryProvider;

  public BlockedUsersActionRepositoryDelegateImpl_Factory(
      Provider<UnblockUserRepository> unblockUserRepositoryProvider) {
    this.unblockUserRepositoryProvider = unblockUserRepositoryProvider;
  }

  @Override
  public BlockedUsersActionRepositoryDelegateImpl get() {
    // A new delegate is built on each call; whether the repository behind it is shared depends on
    // how its provider is bound.
    return newInstance(unblockUserRepositoryProvider.get());
  }

  public static BlockedUsersActionRepositoryDelegateImpl_Factory create(
      Provider<UnblockUserRepository> unblockUserRepositoryProvider) {
    return new BlockedUsersActionRepositoryDelegateImpl_Factory(unblockUserRepositoryProvider);
  }

  public static BlockedUsersActionRepositoryDelegateImpl newInstance(
      UnblockUserRepository unblockUserRepository) {
    return new BlockedUsersActionRepositoryDelegateImpl(unblockUserRepository);
  }
}
