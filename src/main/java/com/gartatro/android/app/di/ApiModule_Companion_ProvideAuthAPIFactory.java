/*
 * Exposes the AuthAPI returned by ApiModule.Companion.provideAuthAPI() as a Dagger factory with no
 * inputs; create() hands every caller one shared factory object.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.auth.AuthAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideAuthAPIFactory implements Factory<AuthAPI> {
  @Override
  public AuthAPI get() {
    return provideAuthAPI();
  }

  public static ApiModule_Companion_ProvideAuthAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthAPI provideAuthAPI() {
    // checkNotNullFromProvides throws if the module returns null, so a missing AuthAPI fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideAuthAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideAuthAPIFactory INSTANCE = new ApiModule_Companion_ProvideAuthAPIFactory();
  }
}
