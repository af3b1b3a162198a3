/*
 * Supplies a FeedsAPI by calling provideFeedsAPI on the ApiModule singleton and rejecting a null
 * result through Preconditions. The factory holds no state, so create returns one shared instance
 * kept in a nested holder class.
 */
package com.gartatro.android.app.network.di;

import com.gartatro.android.app.network.api.FeedsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideFeedsAPIFactory implements Factory<FeedsAPI> {
  @Override
  public FeedsAPI get() {
    return provideFeedsAPI();
  }

  public static ApiModule_ProvideFeedsAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedsAPI provideFeedsAPI() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFeedsAPI());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only when create first touches it, so the shared factory is
     * built once, on demand.
     */
    private static final ApiModule_ProvideFeedsAPIFactory INSTANCE = new ApiModule_ProvideFeedsAPIFactory();
  }
}
