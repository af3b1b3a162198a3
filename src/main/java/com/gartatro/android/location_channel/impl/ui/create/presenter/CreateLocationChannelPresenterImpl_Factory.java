/*
 * Builds CreateLocationChannelPresenterImpl objects whose single dependency, a
 * LocationChannelResultMonitor, comes from a Provider stored at construction. The constructor and
 * create only keep the provider, and each get asks it again and constructs a new presenter.
 */
package com.gartatro.android.location_channel.impl.ui.create.presenter;

import com.gartatro.android.location_channel.impl.domain.LocationChannelResultMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLocationChannelPresenterImpl_Factory implements Factory<CreateLocationChannelPresenterImpl> {

  private final Provider<LocationChannelResultMonitor> locationChannelResultMonitorProvider;

  public CreateLocationChannelPresenterImpl_Factory(
      Provider<LocationChannelResultMonitor> locationChannelResultMonitorProvider) {
    this.locationChannelResultMonitorProvider = locationChannelResultMonitorProvider;
  }

  @Override
  public CreateLocationChannelPresenterImpl get() {
    // The monitor is fetched when get runs, not when the factory is built, so whether presenters
    // share one monitor depends on how its provider is bound.
    return newInstance(locationChannelResultMonitorProvider.get());
  }

  public static CreateLocationChannelPresenterImpl_Factory create(
      Provider<LocationChannelResultMonitor> locationChannelResultMonitorProvider) {
    return new CreateLocationChannelPresenterImpl_Factory(locationChannelResultMonitorProvider);
  }

  /**
   * Builds a presenter straight from a monitor the caller already holds, without touching the
   * provider.
   */
  public static CreateLocationChannelPresenterImpl newInstance(
      LocationChannelResultMonitor locationChannelResultMonitor) {
    return new CreateLocationChannelPresenterImpl(locationChannelResultMonitor);
  }
}
