/*
 * Hands Dagger the HistoryDataProvider built by MapboxDependenciesModule.Companion. The factory
 * needs no inputs, so one shared factory instance serves every caller.
 */
package com.gartatro.android.app.di;

import com.mapbox.search.record.HistoryDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapboxDependenciesModule_Companion_ProvideHistoryDataProviderFactory implements Factory<HistoryDataProvider> {
  @Override
  public HistoryDataProvider get() {
    return provideHistoryDataProvider();
  }

  public static MapboxDependenciesModule_Companion_ProvideHistoryDataProviderFactory create() {
    // Every call returns the same factory, created lazily when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static HistoryDataProvider provideHistoryDataProvider() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MapboxDependenciesModule.Companion.provideHistoryDataProvider());
  }

  private static final class InstanceHolder {
    private static final MapboxDependenciesModule_Companion_ProvideHistoryDataProviderFactory INSTANCE = new MapboxDependenciesModule_Companion_ProvideHistoryDataProviderFactory();
  }
}
