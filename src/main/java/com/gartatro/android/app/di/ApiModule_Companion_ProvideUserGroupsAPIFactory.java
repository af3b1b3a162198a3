/*
 * Supplies UserGroupsAPI from ApiModule.Companion. One stateless factory is shared, and every
 * get() goes through the same null-checked static method.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.profile.api.UserGroupsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideUserGroupsAPIFactory implements Factory<UserGroupsAPI> {
  @Override
  public UserGroupsAPI get() {
    return provideUserGroupsAPI();
  }

  public static ApiModule_Companion_ProvideUserGroupsAPIFactory create() {
    // Returns the single InstanceHolder object, so factories obtained by separate calls are
    // identical.
    return InstanceHolder.INSTANCE;
  }

  public static UserGroupsAPI provideUserGroupsAPI() {
    // A null from the module method causes NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideUserGroupsAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideUserGroupsAPIFactory INSTANCE = new ApiModule_Companion_ProvideUserGroupsAPIFactory();
  }
}
