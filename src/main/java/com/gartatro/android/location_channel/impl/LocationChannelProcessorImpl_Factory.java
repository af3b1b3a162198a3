/*
 * Builds LocationChannelProcessorImpl objects from four injected providers for a Dagger graph. The
 * static create method wraps the providers, and get() pulls one value from each provider on every
 * call and hands them to newInstance. newInstance is the only place that calls the constructor, so
 * the argument order only has to be kept right there. Nothing is cached: each get() yields a fresh
 * processor, and whether its collaborators are shared depends only on how the given providers
 * behave.
 */
package com.gartatro.android.location_channel.impl;

import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus;
import com.gartatro.android.location_channel.CreateLocationChannelConfigSetter;
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultMonitor;
import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationChannelProcessorImpl_Factory implements Factory<LocationChannelProcessorImpl> {
  private final Provider<LocationChannelResultMonitor> locationChannelResultMonitorProvider;

  private final Provider<CreateLocationChannelConfigSetter> locationChannelConfigSetterProvider;

  private final Provider<ChannelsUpdateBus> channelsUpdateBusProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public LocationChannelProcessorImpl_Factory(
      Provider<LocationChannelResultMonitor> locationChannelResultMonitorProvider,
      Provider<CreateLocationChannelConfigSetter> locationChannelConfigSetterProvider,
      Provider<ChannelsUpdateBus> channelsUpdateBusProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.locationChannelResultMonitorProvider = locationChannelResultMonitorProvider;
    this.locationChannelConfigSetterProvider = locationChannelConfigSetterProvider;
    this.channelsUpdateBusProvider = channelsUpdateBusProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public LocationChannelProcessorImpl get() {
    // Providers are queried in constructor order: monitor, config setter, update bus, navigator.
    // If one provider throws, construction stops before the later providers are queried.
    return newInstance(locationChannelResultMonitorProvider.get(), locationChannelConfigSetterProvider.get(), channelsUpdateBusProvider.get(), activityNavigatorProvider.get());
  }

  public static LocationChannelProcessorImpl_Factory create(
      Provider<LocationChannelResultMonitor> locationChannelResultMonitorProvider,
      Provider<CreateLocationChannelConfigSetter> locationChannelConfigSetterProvider,
      Provider<ChannelsUpdateBus> channelsUpdateBusProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    // The providers are stored as given, so no values are resolved until get() is called.
    return new LocationChannelProcessorImpl_Factory(locationChannelResultMonitorProvider, locationChannelConfigSetterProvider, channelsUpdateBusProvider, activityNavigatorProvider);
  }

  /**
   * This is static so that a caller that already holds the four instances can build a processor
   * without creating a factory or Provider wrappers.
   */
  public static LocationChannelProcessorImpl newInstance(
      LocationChannelResultMonitor locationChannelResultMonitor,
      CreateLocationChannelConfigSetter locationChannelConfigSetter,
      ChannelsUpdateBus channelsUpdateBus, ActivityNavigator activityNavigator) {
    return new LocationChannelProcessorImpl(locationChannelResultMonitor, locationChannelConfigSetter, channelsUpdateBus, activityNavigator);
  }
}
