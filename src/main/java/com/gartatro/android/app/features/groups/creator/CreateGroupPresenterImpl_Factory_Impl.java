/*
 * Adapts CreateGroupPresenterImpl_Factory to the CreateGroupPresenterImpl.Factory interface:
 * create(permissionRequestManager) forwards to delegateFactory.get, and the static create wraps a
 * single adapter in an InstanceFactory, so that provider hands out the same adapter object on
 * every request.
 */
package com.gartatro.android.app.features.groups.creator;

import com.gartatro.android.common.permissions.PermissionRequestManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateGroupPresenterImpl_Factory_Impl implements CreateGroupPresenterImpl.Factory {
  private final CreateGroupPresenterImpl_Factory delegateFactory;

  CreateGroupPresenterImpl_Factory_Impl(CreateGroupPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateGroupPresenterImpl create(PermissionRequestManager permissionRequestManager) {
    return delegateFactory.get(permissionRequestManager);
  }

  public static Provider<CreateGroupPresenterImpl.Factory> create(
      CreateGroupPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CreateGroupPresenterImpl_Factory_Impl(delegateFactory));
  }
}
