/*
 * Makes GroupChannelActionsAPI injectable: get() returns whatever
 * ApiModule.Companion.provideGroupChannelActionsAPI() gives, after checking that it is not null.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideGroupChannelActionsAPIFactory implements Factory<GroupChannelActionsAPI> {
  @Override
  public GroupChannelActionsAPI get() {
    return provideGroupChannelActionsAPI();
  }

  public static ApiModule_Companion_ProvideGroupChannelActionsAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupChannelActionsAPI provideGroupChannelActionsAPI() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideGroupChannelActionsAPI());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which happens on the first
   * create() call. Later calls return that same object, since the factory has no state that could
   * differ.
   */
  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideGroupChannelActionsAPIFactory INSTANCE = new ApiModule_Companion_ProvideGroupChannelActionsAPIFactory();
  }
}
