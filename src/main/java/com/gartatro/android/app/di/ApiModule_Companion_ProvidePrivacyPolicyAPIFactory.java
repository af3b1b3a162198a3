/*
 * Hands out PrivacyPolicyAPI from ApiModule.Companion through a single shared factory. Both get()
 * and the static method take the same null-checked path.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.termsandconditions.api.PrivacyPolicyAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvidePrivacyPolicyAPIFactory implements Factory<PrivacyPolicyAPI> {
  @Override
  public PrivacyPolicyAPI get() {
    return providePrivacyPolicyAPI();
  }

  public static ApiModule_Companion_ProvidePrivacyPolicyAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyPolicyAPI providePrivacyPolicyAPI() {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.providePrivacyPolicyAPI());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder. JVM class initialisation makes this lazy and
     * thread-safe without explicit locking.
     */
    private static final ApiModule_Companion_ProvidePrivacyPolicyAPIFactory INSTANCE = new ApiModule_Companion_ProvidePrivacyPolicyAPIFactory();
  }
}
