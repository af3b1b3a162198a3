/*
 * Supplies MediaAPI to Dagger from ApiModule.Companion.provideMediaAPI(). create() returns a
 * single stateless factory, and get() forwards to the static method.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.media.MediaAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideMediaAPIFactory implements Factory<MediaAPI> {
  @Override
  public MediaAPI get() {
    return provideMediaAPI();
  }

  public static ApiModule_Companion_ProvideMediaAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaAPI provideMediaAPI() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideMediaAPI());
  }

  /**
   * INSTANCE is created on the first create() call and reused after that.
   */
  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideMediaAPIFactory INSTANCE = new ApiModule_Companion_ProvideMediaAPIFactory();
  }
}
