/*
 * Sets a fragment's presenter field from a Provider. create wraps the Provider. Each call to
 * injectMembers fetches one presenter from it and passes it to the static injectPresenter, which
 * writes the field directly.
 */
package com.gartatro.android.location_channel.impl.ui.map.view;

import com.gartatro.android.location_channel.impl.ui.map.LocationChannelMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationChannelMapFragment_MembersInjector implements MembersInjector<LocationChannelMapFragment> {

  private final Provider<LocationChannelMapPresenter> presenterProvider;

  public LocationChannelMapFragment_MembersInjector(Provider<LocationChannelMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationChannelMapFragment> create(Provider<LocationChannelMapPresenter> presenterProvider) {
    return new LocationChannelMapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocationChannelMapFragment instance) {
    // The presenter is fetched on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LocationChannelMapFragment instance, LocationChannelMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
