/*
 * Provides MultichannelRPCAPI by calling ApiModule.Companion.provideMultichannelAPI() through a
 * stateless Dagger factory, although the factory and its methods use the shorter name
 * MultichannelAPI.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideMultichannelAPIFactory implements Factory<MultichannelRPCAPI> {
  @Override
  public MultichannelRPCAPI get() {
    return provideMultichannelAPI();
  }

  public static ApiModule_Companion_ProvideMultichannelAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultichannelRPCAPI provideMultichannelAPI() {
    // The value returned is a MultichannelRPCAPI despite the method's name. If the module returns
    // null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideMultichannelAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideMultichannelAPIFactory INSTANCE = new ApiModule_Companion_ProvideMultichannelAPIFactory();
  }
}
