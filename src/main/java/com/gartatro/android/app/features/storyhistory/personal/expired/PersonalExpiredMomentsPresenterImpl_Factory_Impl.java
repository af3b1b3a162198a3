/*
 * Adapts PersonalExpiredMomentsPresenterImpl_Factory to the presenter's own Factory interface, so
 * callers hand in a PermissionRequestManager and get back a presenter built by the delegate.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired;

import com.gartatro.android.common.permissions.PermissionRequestManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PersonalExpiredMomentsPresenterImpl_Factory_Impl implements PersonalExpiredMomentsPresenterImpl.Factory {
  private final PersonalExpiredMomentsPresenterImpl_Factory delegateFactory;

  PersonalExpiredMomentsPresenterImpl_Factory_Impl(
      PersonalExpiredMomentsPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PersonalExpiredMomentsPresenterImpl create(
      PermissionRequestManager permissionRequestManager) {
    return delegateFactory.get(permissionRequestManager);
  }

  /**
   * Wraps the adapter in an InstanceFactory, so every get on the returned Provider yields this
   * same adapter object.
   */
  public static Provider<PersonalExpiredMomentsPresenterImpl.Factory> create(
      PersonalExpiredMomentsPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PersonalExpiredMomentsPresenterImpl_Factory_Impl(delegateFactory));
  }
}
