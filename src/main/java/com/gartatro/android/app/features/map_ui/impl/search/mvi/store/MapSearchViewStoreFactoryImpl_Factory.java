/*
 * Constructs MapSearchViewStoreFactoryImpl for Dagger by pairing an MVIKotlin StoreFactory with a
 * MapSearchViewIntentExecutor. get resolves both providers and forwards them to newInstance,
 * producing a new store factory on each call.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSearchViewStoreFactoryImpl_Factory implements Factory<MapSearchViewStoreFactoryImpl> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Typed to the executor interface, so whichever implementation Dagger binds to it is what the
   * store factory receives.
   */
  private final Provider<MapSearchViewIntentExecutor> mapSearchViewIntentExecutorProvider;

  public MapSearchViewStoreFactoryImpl_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<MapSearchViewIntentExecutor> mapSearchViewIntentExecutorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.mapSearchViewIntentExecutorProvider = mapSearchViewIntentExecutorProvider;
  }

  @Override
  public MapSearchViewStoreFactoryImpl get() {
    // The StoreFactory provider is resolved before the executor provider, following Java's
    // left-to-right argument evaluation.
    return newInstance(storeFactoryProvider.get(), mapSearchViewIntentExecutorProvider.get());
  }

  public static MapSearchViewStoreFactoryImpl_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<MapSearchViewIntentExecutor> mapSearchViewIntentExecutorProvider) {
    return new MapSearchViewStoreFactoryImpl_Factory(storeFactoryProvider, mapSearchViewIntentExecutorProvider);
  }

  public static MapSearchViewStoreFactoryImpl newInstance(StoreFactory storeFactory,
      MapSearchViewIntentExecutor mapSearchViewIntentExecutor) {
    return new MapSearchViewStoreFactoryImpl(storeFactory, mapSearchViewIntentExecutor);
  }
}
