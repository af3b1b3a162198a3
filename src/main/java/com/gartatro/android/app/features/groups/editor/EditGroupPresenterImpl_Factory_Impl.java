/*
 * Adapts EditGroupPresenterImpl_Factory to the EditGroupPresenterImpl.Factory interface, with
 * create(manager) forwarding the manager to the delegate's get. The static create wraps a single
 * adapter in an InstanceFactory, so every request for the interface through that provider gets the
 * same adapter object.
 */
package com.gartatro.android.app.features.groups.editor;

import com.gartatro.android.common.permissions.PermissionRequestManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditGroupPresenterImpl_Factory_Impl implements EditGroupPresenterImpl.Factory {
  private final EditGroupPresenterImpl_Factory delegateFactory;

  EditGroupPresenterImpl_Factory_Impl(EditGroupPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditGroupPresenterImpl create(PermissionRequestManager manager) {
    return delegateFactory.get(manager);
  }

  public static Provider<EditGroupPresenterImpl.Factory> create(
      EditGroupPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EditGroupPresenterImpl_Factory_Impl(delegateFactory));
  }
}
