/*
 * Makes UnfollowLocationChannelRepositoryImpl objects for Dagger, giving each the
 * LocationChannelRPCAPI it is built on. The API is not resolved when the factory is set up; the
 * stored Provider is asked for it on each get(), so two repositories share one API object only if
 * the Provider returns the same one.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.location;

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnfollowLocationChannelRepositoryImpl_Factory implements Factory<UnfollowLocationChannelRepositoryImpl> {
  private final Provider<LocationChannelRPCAPI> serviceProvider;

  public UnfollowLocationChannelRepositoryImpl_Factory(
      Provider<LocationChannelRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnfollowLocationChannelRepositoryImpl get() {
    // The Provider lookup happens here, so any failure in building the API shows up on this call.
    return newInstance(serviceProvider.get());
  }

  public static UnfollowLocationChannelRepositoryImpl_Factory create(
      Provider<LocationChannelRPCAPI> serviceProvider) {
    return new UnfollowLocationChannelRepositoryImpl_Factory(serviceProvider);
  }

  public static UnfollowLocationChannelRepositoryImpl newInstance(LocationChannelRPCAPI service) {
    return new UnfollowLocationChannelRepositoryImpl(service);
  }
}
