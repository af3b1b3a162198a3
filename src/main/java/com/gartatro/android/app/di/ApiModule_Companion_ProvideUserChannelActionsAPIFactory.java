/*
 * Provides UserChannelActionsAPI by delegating to ApiModule.Companion and rejecting a null result.
 * Having no inputs, the factory exists once and is shared.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideUserChannelActionsAPIFactory implements Factory<UserChannelActionsAPI> {
  @Override
  public UserChannelActionsAPI get() {
    return provideUserChannelActionsAPI();
  }

  public static ApiModule_Companion_ProvideUserChannelActionsAPIFactory create() {
    // No allocation happens here: the holder's instance is returned, created on first use under
    // JVM class-initialisation guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static UserChannelActionsAPI provideUserChannelActionsAPI() {
    // Runs the module method on each call, so whether callers share one UserChannelActionsAPI is
    // decided by that method, not by this class.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideUserChannelActionsAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideUserChannelActionsAPIFactory INSTANCE = new ApiModule_Companion_ProvideUserChannelActionsAPIFactory();
  }
}
