/*
 * Creates LocationChannelDataValidatorPresenterDelegateImpl objects around a
 * LocationChannelDataValidator taken from a stored provider. Unlike the factories with no
 * dependencies, it keeps no shared factory: each create call builds a new one.
 */
package com.gartatro.android.location_channel.impl.ui.delegates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationChannelDataValidatorPresenterDelegateImpl_Factory implements Factory<LocationChannelDataValidatorPresenterDelegateImpl> {

  private final Provider<LocationChannelDataValidator> dataValidatorProvider;

  public LocationChannelDataValidatorPresenterDelegateImpl_Factory(
      Provider<LocationChannelDataValidator> dataValidatorProvider) {
    this.dataValidatorProvider = dataValidatorProvider;
  }

  @Override
  public LocationChannelDataValidatorPresenterDelegateImpl get() {
    // The validator is requested on each get, so each delegate receives whatever validator the
    // provider's binding returns at that moment.
    return newInstance(dataValidatorProvider.get());
  }

  public static LocationChannelDataValidatorPresenterDelegateImpl_Factory create(
      Provider<LocationChannelDataValidator> dataValidatorProvider) {
    return new LocationChannelDataValidatorPresenterDelegateImpl_Factory(dataValidatorProvider);
  }

  public static LocationChannelDataValidatorPresenterDelegateImpl newInstance(
      LocationChannelDataValidator dataValidator) {
    return new LocationChannelDataValidatorPresenterDelegateImpl(dataValidator);
  }
}
