/*
 * Adapts GroupRecentMomentsPresenterImpl_Factory to the presenter's nested Factory interface, so
 * callers can request a presenter with only a group uid and a permission request manager. The
 * instance create forwards both values to the delegate's get. The static create wraps a new
 * adapter in a Provider that returns that same instance on every call.
 */
package com.gartatro.android.app.features.storyhistory.group.recent;

import com.gartatro.android.common.permissions.PermissionRequestManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GroupRecentMomentsPresenterImpl_Factory_Impl implements GroupRecentMomentsPresenterImpl.Factory {
  private final GroupRecentMomentsPresenterImpl_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package gets an instance through the
   * static create.
   */
  GroupRecentMomentsPresenterImpl_Factory_Impl(
      GroupRecentMomentsPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GroupRecentMomentsPresenterImpl create(String groupUid,
      PermissionRequestManager permissionRequestManager) {
    return delegateFactory.get(groupUid, permissionRequestManager);
  }

  public static Provider<GroupRecentMomentsPresenterImpl.Factory> create(
      GroupRecentMomentsPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new GroupRecentMomentsPresenterImpl_Factory_Impl(delegateFactory));
  }
}
