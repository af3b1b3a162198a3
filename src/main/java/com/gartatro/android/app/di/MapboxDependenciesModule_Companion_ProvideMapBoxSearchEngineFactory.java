/*
 * Exposes the Mapbox SearchEngine from MapboxDependenciesModule.Companion through Dagger's Factory
 * interface, and has no dependencies of its own.
 */
package com.gartatro.android.app.di;

import com.mapbox.search.SearchEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapboxDependenciesModule_Companion_ProvideMapBoxSearchEngineFactory implements Factory<SearchEngine> {
  @Override
  public SearchEngine get() {
    // Each get() calls the module method anew, and this class keeps no instance of the engine.
    return provideMapBoxSearchEngine();
  }

  public static MapboxDependenciesModule_Companion_ProvideMapBoxSearchEngineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchEngine provideMapBoxSearchEngine() {
    return Preconditions.checkNotNullFromProvides(MapboxDependenciesModule.Companion.provideMapBoxSearchEngine());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, on first access to InstanceHolder, under class-initialization
     * locking.
     */
    private static final MapboxDependenciesModule_Companion_ProvideMapBoxSearchEngineFactory INSTANCE = new MapboxDependenciesModule_Companion_ProvideMapBoxSearchEngineFactory();
  }
}
