/*
 * Builds CancelInvitesRepositoryImpl for Dagger. Each get call asks apiProvider for a
 * GroupMembersRPCAPI and passes it to a new repository, so this factory never reuses a repository;
 * any sharing comes from how the providers are scoped.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelInvitesRepositoryImpl_Factory implements Factory<CancelInvitesRepositoryImpl> {
  private final Provider<GroupMembersRPCAPI> apiProvider;

  public CancelInvitesRepositoryImpl_Factory(Provider<GroupMembersRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CancelInvitesRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CancelInvitesRepositoryImpl_Factory create(
      Provider<GroupMembersRPCAPI> apiProvider) {
    return new CancelInvitesRepositoryImpl_Factory(apiProvider);
  }

  // Lets callers that already hold the API object construct the repository without a provider.
  public static CancelInvitesRepositoryImpl newInstance(GroupMembersRPCAPI api) {
    return new CancelInvitesRepositoryImpl(api);
  }
}
