/*
 * Supplies RemoveGroupMembersRepositoryImpl to Dagger. Unlike the other member repository
 * factories here, it depends on GroupMembersAPI rather than GroupMembersRPCAPI, so a binding for
 * that type must exist in the graph. The API is obtained lazily on each get.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveGroupMembersRepositoryImpl_Factory implements Factory<RemoveGroupMembersRepositoryImpl> {
  private final Provider<GroupMembersAPI> serviceProvider;

  public RemoveGroupMembersRepositoryImpl_Factory(Provider<GroupMembersAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoveGroupMembersRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static RemoveGroupMembersRepositoryImpl_Factory create(
      Provider<GroupMembersAPI> serviceProvider) {
    return new RemoveGroupMembersRepositoryImpl_Factory(serviceProvider);
  }

  // The parameter type is GroupMembersAPI; passing the RPC API variant would not compile.
  public static RemoveGroupMembersRepositoryImpl newInstance(GroupMembersAPI api) {
    return new RemoveGroupMembersRepositoryImpl(api);
  }
}
