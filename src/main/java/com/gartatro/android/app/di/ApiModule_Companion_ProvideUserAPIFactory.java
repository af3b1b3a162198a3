/*
 * Supplies UserAPI from ApiModule.Companion with a non-null check. A single dependency-free
 * factory instance is reused for every request.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.profile.api.UserAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideUserAPIFactory implements Factory<UserAPI> {
  @Override
  public UserAPI get() {
    return provideUserAPI();
  }

  public static ApiModule_Companion_ProvideUserAPIFactory create() {
    // Always returns the same lazily built object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static UserAPI provideUserAPI() {
    // Calls the module each time and throws NullPointerException if it yields null.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideUserAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideUserAPIFactory INSTANCE = new ApiModule_Companion_ProvideUserAPIFactory();
  }
}
