/*
 * Provides HashtagsAPI to Dagger by delegating to ApiModule.Companion.provideHashtagsAPI(). The
 * factory has no injected inputs and one shared instance.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.hashtag.api.HashtagsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideHashtagsAPIFactory implements Factory<HashtagsAPI> {
  @Override
  public HashtagsAPI get() {
    // Each get() runs the module method again; this factory stores no result.
    return provideHashtagsAPI();
  }

  public static ApiModule_Companion_ProvideHashtagsAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HashtagsAPI provideHashtagsAPI() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideHashtagsAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideHashtagsAPIFactory INSTANCE = new ApiModule_Companion_ProvideHashtagsAPIFactory();
  }
}
