/*
 * Adapts LocationPickerPresenterImpl_Factory to the LocationPickerPresenterImpl.Factory interface,
 * so callers get a presenter by passing only a PermissionRequestManager.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.presenter;

import com.gartatro.android.common.permissions.PermissionRequestManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationPickerPresenterImpl_Factory_Impl implements LocationPickerPresenterImpl.Factory {
  private final LocationPickerPresenterImpl_Factory delegateFactory;

  LocationPickerPresenterImpl_Factory_Impl(LocationPickerPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationPickerPresenterImpl create(PermissionRequestManager permissionRequestManager) {
    return delegateFactory.get(permissionRequestManager);
  }

  /**
   * InstanceFactory wraps one adapter in a Provider that returns that same object on each get().
   * Because the constructor is package-private, this method is the way to create the adapter from
   * outside the package.
   */
  public static Provider<LocationPickerPresenterImpl.Factory> create(
      LocationPickerPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new LocationPickerPresenterImpl_Factory_Impl(delegateFactory));
  }
}
