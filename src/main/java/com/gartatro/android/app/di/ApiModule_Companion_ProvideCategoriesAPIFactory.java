/*
 * Provides CategoriesAPI through a stateless Dagger factory. create() returns one shared instance,
 * and each get() calls ApiModule.Companion.provideCategoriesAPI() again.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.categories.CategoriesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideCategoriesAPIFactory implements Factory<CategoriesAPI> {
  @Override
  public CategoriesAPI get() {
    return provideCategoriesAPI();
  }

  public static ApiModule_Companion_ProvideCategoriesAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesAPI provideCategoriesAPI() {
    // If the module method returns null, this throws a NullPointerException immediately instead of
    // letting null reach the code being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideCategoriesAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideCategoriesAPIFactory INSTANCE = new ApiModule_Companion_ProvideCategoriesAPIFactory();
  }
}
