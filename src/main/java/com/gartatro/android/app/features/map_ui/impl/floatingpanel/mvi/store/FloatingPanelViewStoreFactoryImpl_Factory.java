/*
 * Creates FloatingPanelViewStoreFactoryImpl objects from a StoreFactory provider and a
 * FloatingPanelViewIntentExecutor provider. Each get() asks both providers for a value, the store
 * factory first, and passes them to the constructor through newInstance. create only captures the
 * providers and calls neither of them.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloatingPanelViewStoreFactoryImpl_Factory implements Factory<FloatingPanelViewStoreFactoryImpl> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Asks for the executor interface, so this factory does not depend on which implementation is
   * bound.
   */
  private final Provider<FloatingPanelViewIntentExecutor> floatingPanelViewIntentExecutorProvider;

  public FloatingPanelViewStoreFactoryImpl_Factory(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<FloatingPanelViewIntentExecutor> floatingPanelViewIntentExecutorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.floatingPanelViewIntentExecutorProvider = floatingPanelViewIntentExecutorProvider;
  }

  @Override
  public FloatingPanelViewStoreFactoryImpl get() {
    return newInstance(storeFactoryProvider.get(), floatingPanelViewIntentExecutorProvider.get());
  }

  public static FloatingPanelViewStoreFactoryImpl_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<FloatingPanelViewIntentExecutor> floatingPanelViewIntentExecutorProvider) {
    return new FloatingPanelViewStoreFactoryImpl_Factory(storeFactoryProvider, floatingPanelViewIntentExecutorProvider);
  }

  /**
   * Lets callers that already hold both objects build an instance without any providers.
   */
  public static FloatingPanelViewStoreFactoryImpl newInstance(StoreFactory storeFactory,
      FloatingPanelViewIntentExecutor floatingPanelViewIntentExecutor) {
    return new FloatingPanelViewStoreFactoryImpl(storeFactory, floatingPanelViewIntentExecutor);
  }
}
