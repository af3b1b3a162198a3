/*
 * Builds UpdateGroupRepositoryImpl around one GroupEditorRPCAPI service, which is read from its
 * provider on each get() and passed through newInstance to the constructor.
 */
package com.gartatro.android.app.features.groups.editor;

import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGroupRepositoryImpl_Factory implements Factory<UpdateGroupRepositoryImpl> {
  /**
   * Uses the RPC editor API type, unlike DeleteGroupRepositoryImpl_Factory, which takes
   * GroupEditorAPI.
   */
  private final Provider<GroupEditorRPCAPI> serviceProvider;

  public UpdateGroupRepositoryImpl_Factory(Provider<GroupEditorRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateGroupRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static UpdateGroupRepositoryImpl_Factory create(
      Provider<GroupEditorRPCAPI> serviceProvider) {
    // Returns a new factory per call, since each one keeps its own provider.
    return new UpdateGroupRepositoryImpl_Factory(serviceProvider);
  }

  public static UpdateGroupRepositoryImpl newInstance(GroupEditorRPCAPI service) {
    return new UpdateGroupRepositoryImpl(service);
  }
}
