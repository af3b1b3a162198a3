/*
 * Builds CurrentLocationInteractorImpl objects from a PermissionRequestAppManager and a
 * LocationInteractor, each taken from its own provider. The factory stores both providers when it
 * is created and resolves them on every get. It then routes them through newInstance, which can
 * also be called directly when both collaborators are already at hand.
 */
package com.gartatro.android.app.features.map.repository;

import com.gartatro.android.common.permissions.PermissionRequestAppManager;
import com.gartatro.android.core_new.domain.location.LocationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLocationInteractorImpl_Factory implements Factory<CurrentLocationInteractorImpl> {
  /**
   * Resolved in get before the location interactor provider, because the permission manager is the
   * constructor's first parameter.
   */
  private final Provider<PermissionRequestAppManager> permissionRequestManagerProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public CurrentLocationInteractorImpl_Factory(
      Provider<PermissionRequestAppManager> permissionRequestManagerProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.permissionRequestManagerProvider = permissionRequestManagerProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public CurrentLocationInteractorImpl get() {
    // Nothing is cached here, so two get calls can yield two separate interactors unless the
    // providers themselves return shared instances.
    return newInstance(permissionRequestManagerProvider.get(), locationInteractorProvider.get());
  }

  public static CurrentLocationInteractorImpl_Factory create(
      Provider<PermissionRequestAppManager> permissionRequestManagerProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new CurrentLocationInteractorImpl_Factory(permissionRequestManagerProvider, locationInteractorProvider);
  }

  public static CurrentLocationInteractorImpl newInstance(
      PermissionRequestAppManager permissionRequestManager,
      LocationInteractor locationInteractor) {
    return new CurrentLocationInteractorImpl(permissionRequestManager, locationInteractor);
  }
}
