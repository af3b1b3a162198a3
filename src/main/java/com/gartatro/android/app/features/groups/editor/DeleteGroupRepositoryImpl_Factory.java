/*
 * Builds DeleteGroupRepositoryImpl around a single GroupEditorAPI service. get() resolves the
 * service from its provider on each call, and newInstance passes it to the constructor.
 */
package com.gartatro.android.app.features.groups.editor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteGroupRepositoryImpl_Factory implements Factory<DeleteGroupRepositoryImpl> {
  private final Provider<GroupEditorAPI> serviceProvider;

  public DeleteGroupRepositoryImpl_Factory(Provider<GroupEditorAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeleteGroupRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Unlike the validator factory, this returns a new factory object per call, because each one
   * must keep the provider it was given.
   */
  public static DeleteGroupRepositoryImpl_Factory create(Provider<GroupEditorAPI> serviceProvider) {
    return new DeleteGroupRepositoryImpl_Factory(serviceProvider);
  }

  public static DeleteGroupRepositoryImpl newInstance(GroupEditorAPI service) {
    return new DeleteGroupRepositoryImpl(service);
  }
}
