/*
 * Exposes GroupMembersAPI to Dagger by forwarding to ApiModule.Companion.provideGroupMembersAPI().
 * The factory has no dependencies and a single shared instance.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideGroupMembersAPIFactory implements Factory<GroupMembersAPI> {
  @Override
  public GroupMembersAPI get() {
    return provideGroupMembersAPI();
  }

  public static ApiModule_Companion_ProvideGroupMembersAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupMembersAPI provideGroupMembersAPI() {
    // If the module returns null, this throws a NullPointerException before the value reaches any
    // injection site, so downstream code can assume a non-null API.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideGroupMembersAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideGroupMembersAPIFactory INSTANCE = new ApiModule_Companion_ProvideGroupMembersAPIFactory();
  }
}
