/*
 * Wraps ApiModule.Companion.provideAuthRPCAPI() as a Dagger factory that takes no arguments. get()
 * and the static provideAuthRPCAPI() both call the module method on every call.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.auth.api.AuthRPCAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideAuthRPCAPIFactory implements Factory<AuthRPCAPI> {
  @Override
  public AuthRPCAPI get() {
    return provideAuthRPCAPI();
  }

  public static ApiModule_Companion_ProvideAuthRPCAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthRPCAPI provideAuthRPCAPI() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideAuthRPCAPI());
  }

  /**
   * The nested holder delays creating the single factory until create() first touches it; JVM
   * class initialization runs exactly once, so only one instance is made.
   */
  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideAuthRPCAPIFactory INSTANCE = new ApiModule_Companion_ProvideAuthRPCAPIFactory();
  }
}
