/*
 * Supplies the mvikotlin StoreFactory for the map UI stores by calling
 * MapUiModule.Companion.provideStoreFactory and throwing if it returns null. A stateless singleton
 * held in a lazily loaded holder class serves as the factory object, and get() just delegates to
 * the static method, so nothing is cached here.
 */
package com.gartatro.android.app.features.map_ui.impl.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapUiModule_Companion_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  @Override
  public StoreFactory get() {
    return provideStoreFactory();
  }

  public static MapUiModule_Companion_ProvideStoreFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreFactory provideStoreFactory() {
    return Preconditions.checkNotNullFromProvides(MapUiModule.Companion.provideStoreFactory());
  }

  private static final class InstanceHolder {
    private static final MapUiModule_Companion_ProvideStoreFactoryFactory INSTANCE = new MapUiModule_Companion_ProvideStoreFactoryFactory();
  }
}
