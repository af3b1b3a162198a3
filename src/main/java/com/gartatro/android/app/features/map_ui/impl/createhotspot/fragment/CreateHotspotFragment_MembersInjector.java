/*
 * Sets the two injectable fields of a CreateHotspotFragment from Dagger providers. The providers
 * are stored when the object is built. Each injectMembers call asks both providers for a value and
 * passes each one to a static setter, which writes the fragment field directly.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.fragment;

import com.gartatro.android.app.features.map_ui.HotspotToastViewManager;
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateHotspotFragment_MembersInjector implements MembersInjector<CreateHotspotFragment> {
  private final Provider<HotspotToastViewManager> hotspotToastViewManagerProvider;

  private final Provider<CreateHotspotViewStoreFactory> createHotspotViewStoreFactoryProvider;

  public CreateHotspotFragment_MembersInjector(
      Provider<HotspotToastViewManager> hotspotToastViewManagerProvider,
      Provider<CreateHotspotViewStoreFactory> createHotspotViewStoreFactoryProvider) {
    this.hotspotToastViewManagerProvider = hotspotToastViewManagerProvider;
    this.createHotspotViewStoreFactoryProvider = createHotspotViewStoreFactoryProvider;
  }

  public static MembersInjector<CreateHotspotFragment> create(
      Provider<HotspotToastViewManager> hotspotToastViewManagerProvider,
      Provider<CreateHotspotViewStoreFactory> createHotspotViewStoreFactoryProvider) {
    return new CreateHotspotFragment_MembersInjector(hotspotToastViewManagerProvider,
        createHotspotViewStoreFactoryProvider);
  }

  @Override
  public void injectMembers(CreateHotspotFragment instance) {
    // The toast manager's provider is queried before the store factory's. Neither setter reads the
    // other field, so this order only decides which get() runs first.
    injectHotspotToastViewManager(instance, hotspotToastViewManagerProvider.get());
    injectCreateHotspotViewStoreFactory(instance, createHotspotViewStoreFactoryProvider.get());
  }

  /**
   * Static, so code that already holds a HotspotToastViewManager can set the field without a
   * provider. Because it assigns the field from another class, the field in CreateHotspotFragment
   * must not be private.
   */
  public static void injectHotspotToastViewManager(CreateHotspotFragment instance,
      HotspotToastViewManager hotspotToastViewManager) {
    instance.hotspotToastViewManager = hotspotToastViewManager;
  }

  /**
   * Works like the toast-manager setter: a plain field assignment with no null check, so a null
   * argument leaves the field null.
   */
  public static void injectCreateHotspotViewStoreFactory(CreateHotspotFragment instance,
      CreateHotspotViewStoreFactory createHotspotViewStoreFactory) {
    instance.createHotspotViewStoreFactory = createHotspotViewStoreFactory;
  }
}
