/*
 * Builds ActiveChannelsViewStoreFactoryImpl for Dagger by pairing an MVIKotlin StoreFactory with
 * an ActiveChannelsViewIntentExecutor. The providers are kept, resolved only when get runs, then
 * passed to newInstance and on to the constructor.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveChannelsViewStoreFactoryImpl_Factory implements Factory<ActiveChannelsViewStoreFactoryImpl> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ActiveChannelsViewIntentExecutor> intentExecutorProvider;

  public ActiveChannelsViewStoreFactoryImpl_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ActiveChannelsViewIntentExecutor> intentExecutorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.intentExecutorProvider = intentExecutorProvider;
  }

  @Override
  public ActiveChannelsViewStoreFactoryImpl get() {
    // The store factory is resolved before the intent executor. Each call returns a new
    // ActiveChannelsViewStoreFactoryImpl built from whatever instances the providers return at
    // that moment.
    return newInstance(storeFactoryProvider.get(), intentExecutorProvider.get());
  }

  public static ActiveChannelsViewStoreFactoryImpl_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ActiveChannelsViewIntentExecutor> intentExecutorProvider) {
    return new ActiveChannelsViewStoreFactoryImpl_Factory(storeFactoryProvider, intentExecutorProvider);
  }

  public static ActiveChannelsViewStoreFactoryImpl newInstance(StoreFactory storeFactory,
      ActiveChannelsViewIntentExecutor intentExecutor) {
    return new ActiveChannelsViewStoreFactoryImpl(storeFactory, intentExecutor);
  }
}
