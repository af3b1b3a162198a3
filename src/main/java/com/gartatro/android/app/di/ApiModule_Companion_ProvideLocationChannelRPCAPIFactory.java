/*
 * Exposes LocationChannelRPCAPI for injection by wrapping
 * ApiModule.Companion.provideLocationChannelRPCAPI(). The factory has no fields, so one shared
 * instance serves every request.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideLocationChannelRPCAPIFactory implements Factory<LocationChannelRPCAPI> {
  @Override
  public LocationChannelRPCAPI get() {
    return provideLocationChannelRPCAPI();
  }

  public static ApiModule_Companion_ProvideLocationChannelRPCAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationChannelRPCAPI provideLocationChannelRPCAPI() {
    // If the module returns null, a NullPointerException is thrown here, so the failure shows up
    // at the injection that needed the API.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideLocationChannelRPCAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideLocationChannelRPCAPIFactory INSTANCE = new ApiModule_Companion_ProvideLocationChannelRPCAPIFactory();
  }
}
