/*
 * Supplies GroupMembersRPCAPI through a Dagger factory that takes no arguments. Its get() and its
 * static provideGroupMembersRPCAPI() both call ApiModule.Companion.provideGroupMembersRPCAPI().
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRPCAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideGroupMembersRPCAPIFactory implements Factory<GroupMembersRPCAPI> {
  @Override
  public GroupMembersRPCAPI get() {
    return provideGroupMembersRPCAPI();
  }

  public static ApiModule_Companion_ProvideGroupMembersRPCAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupMembersRPCAPI provideGroupMembersRPCAPI() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideGroupMembersRPCAPI());
  }

  /**
   * The holder class is not initialized until create() is first called, so the single factory is
   * not created before then. The JVM initializes the class once, so all callers share one object.
   */
  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideGroupMembersRPCAPIFactory INSTANCE = new ApiModule_Companion_ProvideGroupMembersRPCAPIFactory();
  }
}
