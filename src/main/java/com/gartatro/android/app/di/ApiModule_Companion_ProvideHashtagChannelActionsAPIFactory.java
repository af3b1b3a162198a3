/*
 * Makes HashtagChannelActionsAPI injectable from
 * ApiModule.Companion.provideHashtagChannelActionsAPI(). create() returns a shared, stateless
 * factory, and get() forwards to the static method.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.channels.channelactions.api.HashtagChannelActionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideHashtagChannelActionsAPIFactory implements Factory<HashtagChannelActionsAPI> {
  @Override
  public HashtagChannelActionsAPI get() {
    return provideHashtagChannelActionsAPI();
  }

  public static ApiModule_Companion_ProvideHashtagChannelActionsAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HashtagChannelActionsAPI provideHashtagChannelActionsAPI() {
    // checkNotNullFromProvides returns a non-null API unchanged and throws a NullPointerException
    // otherwise, so a module that returns null fails where the binding is resolved.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideHashtagChannelActionsAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideHashtagChannelActionsAPIFactory INSTANCE = new ApiModule_Companion_ProvideHashtagChannelActionsAPIFactory();
  }
}
