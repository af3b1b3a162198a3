/*
 * Adapts PersonalRecentMomentsPresenterImpl_Factory to the presenter's Factory interface: create
 * takes a PermissionRequestManager and forwards it to the delegate's get.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent;

import com.gartatro.android.common.permissions.PermissionRequestManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PersonalRecentMomentsPresenterImpl_Factory_Impl implements PersonalRecentMomentsPresenterImpl.Factory {
  private final PersonalRecentMomentsPresenterImpl_Factory delegateFactory;

  PersonalRecentMomentsPresenterImpl_Factory_Impl(
      PersonalRecentMomentsPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PersonalRecentMomentsPresenterImpl create(
      PermissionRequestManager permissionRequestManager) {
    return delegateFactory.get(permissionRequestManager);
  }

  /**
   * Returns a Provider that always yields this one adapter, because InstanceFactory holds a fixed
   * instance rather than building a new one.
   */
  public static Provider<PersonalRecentMomentsPresenterImpl.Factory> create(
      PersonalRecentMomentsPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PersonalRecentMomentsPresenterImpl_Factory_Impl(delegateFactory));
  }
}
