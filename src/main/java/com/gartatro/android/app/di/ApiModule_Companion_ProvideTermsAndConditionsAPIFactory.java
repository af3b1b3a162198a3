/*
 * Provides TermsAndConditionsAPI by calling ApiModule.Companion and rejecting null. A single
 * shared factory object serves every caller because there is no per-factory state.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.termsandconditions.api.TermsAndConditionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideTermsAndConditionsAPIFactory implements Factory<TermsAndConditionsAPI> {
  @Override
  public TermsAndConditionsAPI get() {
    // Goes through the static method, so the instance and static paths always apply the same null
    // check.
    return provideTermsAndConditionsAPI();
  }

  public static ApiModule_Companion_ProvideTermsAndConditionsAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsAndConditionsAPI provideTermsAndConditionsAPI() {
    // No result is cached here: each call invokes the module method anew, and a null from it
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideTermsAndConditionsAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideTermsAndConditionsAPIFactory INSTANCE = new ApiModule_Companion_ProvideTermsAndConditionsAPIFactory();
  }
}
