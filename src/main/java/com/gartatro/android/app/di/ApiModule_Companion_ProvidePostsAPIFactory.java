/*
 * Supplies PostsAPI by calling ApiModule.Companion and refusing a null result. One stateless
 * factory object is shared by every caller, and no inputs are needed.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.post.PostsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvidePostsAPIFactory implements Factory<PostsAPI> {
  @Override
  public PostsAPI get() {
    return providePostsAPI();
  }

  public static ApiModule_Companion_ProvidePostsAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostsAPI providePostsAPI() {
    // The module method runs again on every call, so this class keeps no PostsAPI of its own
    // between requests.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.providePostsAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvidePostsAPIFactory INSTANCE = new ApiModule_Companion_ProvidePostsAPIFactory();
  }
}
