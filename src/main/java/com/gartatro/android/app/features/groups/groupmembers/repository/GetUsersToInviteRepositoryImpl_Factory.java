/*
 * Creates GetUsersToInviteRepositoryImpl for Dagger from a GroupMembersRPCAPI. The API is fetched
 * from the provider on every get call rather than at construction, so a provider binding swapped
 * or scoped elsewhere takes effect without changing this class.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUsersToInviteRepositoryImpl_Factory implements Factory<GetUsersToInviteRepositoryImpl> {
  private final Provider<GroupMembersRPCAPI> apiProvider;

  public GetUsersToInviteRepositoryImpl_Factory(Provider<GroupMembersRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetUsersToInviteRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  // Wraps the given provider in a new factory on each call; the provider is stored and not called
  // until get.
  public static GetUsersToInviteRepositoryImpl_Factory create(
      Provider<GroupMembersRPCAPI> apiProvider) {
    return new GetUsersToInviteRepositoryImpl_Factory(apiProvider);
  }

  public static GetUsersToInviteRepositoryImpl newInstance(GroupMembersRPCAPI api) {
    return new GetUsersToInviteRepositoryImpl(api);
  }
}
