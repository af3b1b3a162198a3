/*
 * Adapts GroupExpiredMomentsPresenterImpl_Factory to the presenter's nested Factory interface, so
 * callers can request a presenter with only a group uid and a permission request manager. The
 * instance create forwards both values to the delegate's get. The static create wraps a new
 * adapter in a Provider that hands back that one instance every time.
 */
package com.gartatro.android.app.features.storyhistory.group.expired;

import com.gartatro.android.common.permissions.PermissionRequestManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GroupExpiredMomentsPresenterImpl_Factory_Impl implements GroupExpiredMomentsPresenterImpl.Factory {
  private final GroupExpiredMomentsPresenterImpl_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package gets an instance through the
   * static create.
   */
  GroupExpiredMomentsPresenterImpl_Factory_Impl(
      GroupExpiredMomentsPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GroupExpiredMomentsPresenterImpl create(String groupUid,
      PermissionRequestManager permissionRequestManager) {
    return delegateFactory.get(groupUid, permissionRequestManager);
  }

  public static Provider<GroupExpiredMomentsPresenterImpl.Factory> create(
      GroupExpiredMomentsPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new GroupExpiredMomentsPresenterImpl_Factory_Impl(delegateFactory));
  }
}
