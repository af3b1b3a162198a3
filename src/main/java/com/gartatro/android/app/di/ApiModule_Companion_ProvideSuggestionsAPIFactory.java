/*
 * Supplies SuggestionsAPI from ApiModule.Companion. The factory has no fields, so one lazily
 * created instance is shared, and each get() asks the module again.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.channels.SuggestionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideSuggestionsAPIFactory implements Factory<SuggestionsAPI> {
  @Override
  public SuggestionsAPI get() {
    return provideSuggestionsAPI();
  }

  public static ApiModule_Companion_ProvideSuggestionsAPIFactory create() {
    // Reading INSTANCE first triggers InstanceHolder initialisation, which the JVM runs exactly
    // once even under concurrent access.
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionsAPI provideSuggestionsAPI() {
    // checkNotNullFromProvides passes a non-null value straight through and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideSuggestionsAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideSuggestionsAPIFactory INSTANCE = new ApiModule_Companion_ProvideSuggestionsAPIFactory();
  }
}
