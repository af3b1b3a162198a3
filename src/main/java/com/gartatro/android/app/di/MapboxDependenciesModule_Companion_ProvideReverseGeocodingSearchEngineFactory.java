/*
 * Supplies the ReverseGeocodingSearchEngine from MapboxDependenciesModule.Companion, routing get()
 * and the static provide method through the same non-null check.
 */
package com.gartatro.android.app.di;

import com.mapbox.search.ReverseGeocodingSearchEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapboxDependenciesModule_Companion_ProvideReverseGeocodingSearchEngineFactory implements Factory<ReverseGeocodingSearchEngine> {
  @Override
  public ReverseGeocodingSearchEngine get() {
    return provideReverseGeocodingSearchEngine();
  }

  /**
   * Returns the single stateless factory instance rather than a new object, since there are no
   * providers to hold.
   */
  public static MapboxDependenciesModule_Companion_ProvideReverseGeocodingSearchEngineFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ReverseGeocodingSearchEngine provideReverseGeocodingSearchEngine() {
    // A null from the module surfaces here as a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(MapboxDependenciesModule.Companion.provideReverseGeocodingSearchEngine());
  }

  private static final class InstanceHolder {
    private static final MapboxDependenciesModule_Companion_ProvideReverseGeocodingSearchEngineFactory INSTANCE = new MapboxDependenciesModule_Companion_ProvideReverseGeocodingSearchEngineFactory();
  }
}
