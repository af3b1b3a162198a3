/*
 * Produces InviteUsersRepositoryImpl for Dagger. Construction is deferred: apiProvider is only
 * asked for a GroupMembersRPCAPI inside get, so merely creating this factory does not build the
 * API.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteUsersRepositoryImpl_Factory implements Factory<InviteUsersRepositoryImpl> {
  private final Provider<GroupMembersRPCAPI> apiProvider;

  public InviteUsersRepositoryImpl_Factory(Provider<GroupMembersRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InviteUsersRepositoryImpl get() {
    // Every call makes a new repository around whatever API instance the provider returns at that
    // moment.
    return newInstance(apiProvider.get());
  }

  public static InviteUsersRepositoryImpl_Factory create(Provider<GroupMembersRPCAPI> apiProvider) {
    return new InviteUsersRepositoryImpl_Factory(apiProvider);
  }

  public static InviteUsersRepositoryImpl newInstance(GroupMembersRPCAPI api) {
    return new InviteUsersRepositoryImpl(api);
  }
}
