/*
 * Delivers the ChannelsAPI from ApiModule.Companion to Dagger. The factory has no fields, so the
 * one shared instance from create() carries no state between calls.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.channels.ChannelsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideChannelsAPIFactory implements Factory<ChannelsAPI> {
  @Override
  public ChannelsAPI get() {
    // This delegates to the static method, so both ways of getting the API go through the same
    // null check.
    return provideChannelsAPI();
  }

  public static ApiModule_Companion_ProvideChannelsAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelsAPI provideChannelsAPI() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideChannelsAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideChannelsAPIFactory INSTANCE = new ApiModule_Companion_ProvideChannelsAPIFactory();
  }
}
