/*
 * Builds MapViewStoreFactoryImpl from an MVIKotlin StoreFactory and a MapViewIntentExecutor. get
 * pulls one value from each held Provider and passes them to newInstance, store factory first,
 * which calls the constructor. create only wraps the Providers.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewStoreFactoryImpl_Factory implements Factory<MapViewStoreFactoryImpl> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * This is typed by the executor interface, so the binding for MapViewIntentExecutor decides
   * which executor the store factory is built with.
   */
  private final Provider<MapViewIntentExecutor> mapViewIntentExecutorProvider;

  public MapViewStoreFactoryImpl_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<MapViewIntentExecutor> mapViewIntentExecutorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.mapViewIntentExecutorProvider = mapViewIntentExecutorProvider;
  }

  @Override
  public MapViewStoreFactoryImpl get() {
    return newInstance(storeFactoryProvider.get(), mapViewIntentExecutorProvider.get());
  }

  public static MapViewStoreFactoryImpl_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<MapViewIntentExecutor> mapViewIntentExecutorProvider) {
    return new MapViewStoreFactoryImpl_Factory(storeFactoryProvider, mapViewIntentExecutorProvider);
  }

  public static MapViewStoreFactoryImpl newInstance(StoreFactory storeFactory,
      MapViewIntentExecutor mapViewIntentExecutor) {
    return new MapViewStoreFactoryImpl(storeFactory, mapViewIntentExecutor);
  }
}
