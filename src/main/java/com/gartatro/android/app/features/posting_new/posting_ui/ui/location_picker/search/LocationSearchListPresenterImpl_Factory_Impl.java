/*
 * Adapts the provider-based factory to the LocationSearchListPresenterImpl.Factory interface, so
 * callers ask for a presenter with only a Coordinates value and the delegate fills in the rest.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search;

import com.gartatro.android.common.location.Coordinates;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationSearchListPresenterImpl_Factory_Impl implements LocationSearchListPresenterImpl.Factory {
  private final LocationSearchListPresenterImpl_Factory delegateFactory;

  LocationSearchListPresenterImpl_Factory_Impl(LocationSearchListPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards straight to the delegate, so each call builds a new presenter.
   */
  @Override
  public LocationSearchListPresenterImpl create(Coordinates currentUserLocation) {
    return delegateFactory.get(currentUserLocation);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned provider hands out that same adapter
   * object on every get.
   */
  public static Provider<LocationSearchListPresenterImpl.Factory> create(
      LocationSearchListPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new LocationSearchListPresenterImpl_Factory_Impl(delegateFactory));
  }
}
