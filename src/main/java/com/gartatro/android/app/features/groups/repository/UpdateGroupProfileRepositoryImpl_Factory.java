/*
 * Gives Dagger UpdateGroupProfileRepositoryImpl instances backed by GroupEditorRPCAPI. That API
 * type is imported from the group members repository package, so profile updates and member
 * operations share a package for their RPC interfaces. Each get builds a new repository with the
 * API the provider currently returns.
 */
package com.gartatro.android.app.features.groups.repository;

import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateGroupProfileRepositoryImpl_Factory implements Factory<UpdateGroupProfileRepositoryImpl> {
  private final Provider<GroupEditorRPCAPI> serviceProvider;

  public UpdateGroupProfileRepositoryImpl_Factory(
      Provider<GroupEditorRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateGroupProfileRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static UpdateGroupProfileRepositoryImpl_Factory create(
      Provider<GroupEditorRPCAPI> serviceProvider) {
    return new UpdateGroupProfileRepositoryImpl_Factory(serviceProvider);
  }

  // Constructs the repository directly around the given API, with no provider involved.
  public static UpdateGroupProfileRepositoryImpl newInstance(GroupEditorRPCAPI api) {
    return new UpdateGroupProfileRepositoryImpl(api);
  }
}
