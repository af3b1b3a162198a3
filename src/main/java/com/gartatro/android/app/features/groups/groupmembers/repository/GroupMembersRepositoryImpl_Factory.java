/*
 * Supplies GroupMembersRepositoryImpl to Dagger, passing in the GroupMembersRPCAPI from
 * serviceProvider. Despite the field name "serviceProvider", the value is the same RPC API type
 * that the other member repositories receive; each get builds a fresh repository.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupMembersRepositoryImpl_Factory implements Factory<GroupMembersRepositoryImpl> {
  private final Provider<GroupMembersRPCAPI> serviceProvider;

  public GroupMembersRepositoryImpl_Factory(Provider<GroupMembersRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GroupMembersRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static GroupMembersRepositoryImpl_Factory create(
      Provider<GroupMembersRPCAPI> serviceProvider) {
    return new GroupMembersRepositoryImpl_Factory(serviceProvider);
  }

  // Its argument order and type must match the GroupMembersRepositoryImpl constructor, because
  // this is the only place the constructor is called.
  public static GroupMembersRepositoryImpl newInstance(GroupMembersRPCAPI service) {
    return new GroupMembersRepositoryImpl(service);
  }
}
