/*
 * Serves HashtagsRPCAPI from ApiModule.Companion.provideHashtagsRPCAPI() through a Dagger factory
 * that has no dependencies and is shared through create().
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.hashtag.api.HashtagsRPCAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideHashtagsRPCAPIFactory implements Factory<HashtagsRPCAPI> {
  @Override
  public HashtagsRPCAPI get() {
    return provideHashtagsRPCAPI();
  }

  public static ApiModule_Companion_ProvideHashtagsRPCAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HashtagsRPCAPI provideHashtagsRPCAPI() {
    // get() calls this static method, so the null check here applies both to direct calls and to
    // calls through the factory.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideHashtagsRPCAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideHashtagsRPCAPIFactory INSTANCE = new ApiModule_Companion_ProvideHashtagsRPCAPIFactory();
  }
}
