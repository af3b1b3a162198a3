/*
 * Builds HotspotPropertyEditorViewStoreFactoryImpl from an MVIKotlin StoreFactory and the
 * property-editor intent executor. create only stores the two Providers. get asks each for a value
 * and passes them to newInstance, store factory first, which calls the constructor.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotPropertyEditorViewStoreFactoryImpl_Factory implements Factory<HotspotPropertyEditorViewStoreFactoryImpl> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * This is typed by the executor interface, so the graph's binding for that interface decides
   * which executor the store factory receives.
   */
  private final Provider<HotspotPropertyEditorViewIntentExecutor> intentExecutorProvider;

  public HotspotPropertyEditorViewStoreFactoryImpl_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<HotspotPropertyEditorViewIntentExecutor> intentExecutorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.intentExecutorProvider = intentExecutorProvider;
  }

  @Override
  public HotspotPropertyEditorViewStoreFactoryImpl get() {
    // A new store factory object is made on every call, and the providers are asked again each
    // time.
    return newInstance(storeFactoryProvider.get(), intentExecutorProvider.get());
  }

  public static HotspotPropertyEditorViewStoreFactoryImpl_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<HotspotPropertyEditorViewIntentExecutor> intentExecutorProvider) {
    return new HotspotPropertyEditorViewStoreFactoryImpl_Factory(storeFactoryProvider, intentExecutorProvider);
  }

  public static HotspotPropertyEditorViewStoreFactoryImpl newInstance(StoreFactory storeFactory,
      HotspotPropertyEditorViewIntentExecutor intentExecutor) {
    return new HotspotPropertyEditorViewStoreFactoryImpl(storeFactory, intentExecutor);
  }
}
