/*
 * Provides GroupEditorRPCAPI, a type from the group-members repository package, by wrapping
 * ApiModule.Companion.provideGroupEditorRPCAPI() in a Dagger factory that takes no inputs.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideGroupEditorRPCAPIFactory implements Factory<GroupEditorRPCAPI> {
  @Override
  public GroupEditorRPCAPI get() {
    return provideGroupEditorRPCAPI();
  }

  /**
   * The factory needs no providers, so every create() call returns the same holder-owned instance
   * rather than allocating a new factory.
   */
  public static ApiModule_Companion_ProvideGroupEditorRPCAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupEditorRPCAPI provideGroupEditorRPCAPI() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideGroupEditorRPCAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideGroupEditorRPCAPIFactory INSTANCE = new ApiModule_Companion_ProvideGroupEditorRPCAPIFactory();
  }
}
