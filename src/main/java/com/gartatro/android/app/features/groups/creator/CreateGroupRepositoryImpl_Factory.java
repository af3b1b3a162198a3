/*
 * Supplies CreateGroupRepositoryImpl objects backed by a GroupEditorRPCAPI, named service here.
 * The provider is stored when the factory is made and asked for the API on each get(), which then
 * builds a new repository through newInstance().
 */
package com.gartatro.android.app.features.groups.creator;

import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupRepositoryImpl_Factory implements Factory<CreateGroupRepositoryImpl> {
  private final Provider<GroupEditorRPCAPI> serviceProvider;

  public CreateGroupRepositoryImpl_Factory(Provider<GroupEditorRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateGroupRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static CreateGroupRepositoryImpl_Factory create(
      Provider<GroupEditorRPCAPI> serviceProvider) {
    return new CreateGroupRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Direct path for callers that already have the API object.
   */
  public static CreateGroupRepositoryImpl newInstance(GroupEditorRPCAPI service) {
    return new CreateGroupRepositoryImpl(service);
  }
}
