/*
 * Supplies CreateHotspotViewStoreFactoryImpl for Dagger by pairing an MVIKotlin StoreFactory with
 * a CreateHotspotViewIntentExecutor. get() queries both providers and passes the results to
 * newInstance, so each call gives a new factory object.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateHotspotViewStoreFactoryImpl_Factory implements Factory<CreateHotspotViewStoreFactoryImpl> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Typed by the executor interface rather than an implementation, so whichever binding supplies
   * this provider decides which executor the store factory receives.
   */
  private final Provider<CreateHotspotViewIntentExecutor> intentExecutorProvider;

  public CreateHotspotViewStoreFactoryImpl_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CreateHotspotViewIntentExecutor> intentExecutorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.intentExecutorProvider = intentExecutorProvider;
  }

  @Override
  public CreateHotspotViewStoreFactoryImpl get() {
    return newInstance(storeFactoryProvider.get(), intentExecutorProvider.get());
  }

  public static CreateHotspotViewStoreFactoryImpl_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CreateHotspotViewIntentExecutor> intentExecutorProvider) {
    return new CreateHotspotViewStoreFactoryImpl_Factory(storeFactoryProvider, intentExecutorProvider);
  }

  public static CreateHotspotViewStoreFactoryImpl newInstance(StoreFactory storeFactory,
      CreateHotspotViewIntentExecutor intentExecutor) {
    return new CreateHotspotViewStoreFactoryImpl(storeFactory, intentExecutor);
  }
}
