/*
 * Holds four providers for LocationPickerPresenterImpl's injected dependencies and leaves the
 * PermissionRequestManager for the caller to supply at creation time. Unlike the other factories
 * here, it does not implement Dagger's Factory, because its get() needs that extra argument.
 * LocationPickerPresenterImpl_Factory_Impl adapts it to the presenter's own Factory interface.
 * get() combines the caller's manager with one value from each provider and passes all five to
 * newInstance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.presenter;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor;
import com.gartatro.android.common.permissions.PermissionRequestManager;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core_new.domain.location.LocationInteractor;
import com.gartatro.android.core_new.domain.location.PlacesInteractor;

import javax.inject.Provider;

public final class LocationPickerPresenterImpl_Factory {
  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<PlacesInteractor> placesInteractorProvider;

  private final Provider<LocationPickerInteractor> locationPickerInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public LocationPickerPresenterImpl_Factory(
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<PlacesInteractor> placesInteractorProvider,
      Provider<LocationPickerInteractor> locationPickerInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.locationInteractorProvider = locationInteractorProvider;
    this.placesInteractorProvider = placesInteractorProvider;
    this.locationPickerInteractorProvider = locationPickerInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The caller's permissionRequestManager goes first, matching the constructor's parameter order,
   * and the four provided dependencies follow. A new presenter is built on every call.
   */
  public LocationPickerPresenterImpl get(PermissionRequestManager permissionRequestManager) {
    return newInstance(permissionRequestManager, locationInteractorProvider.get(), placesInteractorProvider.get(), locationPickerInteractorProvider.get(), schedulersProvider.get());
  }

  public static LocationPickerPresenterImpl_Factory create(
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<PlacesInteractor> placesInteractorProvider,
      Provider<LocationPickerInteractor> locationPickerInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LocationPickerPresenterImpl_Factory(locationInteractorProvider, placesInteractorProvider, locationPickerInteractorProvider, schedulersProvider);
  }

  /**
   * Takes every dependency directly, so a presenter can be built without providers, for example
   * with a test PermissionRequestManager.
   */
  public static LocationPickerPresenterImpl newInstance(
      PermissionRequestManager permissionRequestManager, LocationInteractor locationInteractor,
      PlacesInteractor placesInteractor, LocationPickerInteractor locationPickerInteractor,
      SchedulersProvider schedulersProvider) {
    return new LocationPickerPresenterImpl(permissionRequestManager, locationInteractor, placesInteractor, locationPickerInteractor, schedulersProvider);
  }
}
