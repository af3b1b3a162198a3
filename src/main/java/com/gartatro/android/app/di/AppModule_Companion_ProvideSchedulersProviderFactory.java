/*
 * Supplies a SchedulersProvider from AppModule.Companion with a non-null check. No dependencies
 * are needed, so one shared factory instance serves all callers.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider();
  }

  public static AppModule_Companion_ProvideSchedulersProviderFactory create() {
    // Returns the lazily initialised singleton from InstanceHolder rather than a new object.
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProvider provideSchedulersProvider() {
    // The module method runs on every call and the result is not kept here; a null throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSchedulersProvider());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideSchedulersProviderFactory INSTANCE = new AppModule_Companion_ProvideSchedulersProviderFactory();
  }
}
