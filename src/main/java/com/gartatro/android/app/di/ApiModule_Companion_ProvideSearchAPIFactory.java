/*
 * Provides SearchAPI by delegating to ApiModule.Companion with a non-null check. Because it takes
 * no dependencies, every create() call returns the same stateless factory.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.searchposts.SearchAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideSearchAPIFactory implements Factory<SearchAPI> {
  @Override
  public SearchAPI get() {
    return provideSearchAPI();
  }

  public static ApiModule_Companion_ProvideSearchAPIFactory create() {
    // Returns the holder's single instance instead of allocating, so repeated calls yield the
    // identical object.
    return InstanceHolder.INSTANCE;
  }

  public static SearchAPI provideSearchAPI() {
    // A null return from the module method ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideSearchAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideSearchAPIFactory INSTANCE = new ApiModule_Companion_ProvideSearchAPIFactory();
  }
}
