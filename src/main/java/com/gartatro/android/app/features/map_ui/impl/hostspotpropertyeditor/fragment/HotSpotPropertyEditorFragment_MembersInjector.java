/*
 * Sets the view-store factory field on an already constructed HotSpotPropertyEditorFragment, using
 * a Provider held since this injector was made. injectMembers takes one value from that provider
 * and passes it to the static setter. The setter writes the field directly, so the field has to be
 * reachable from this package. It can also be called with a ready value, skipping the provider.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.fragment;

import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store.HotspotPropertyEditorViewStoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSpotPropertyEditorFragment_MembersInjector implements MembersInjector<HotSpotPropertyEditorFragment> {
  /**
   * The provider is asked again on every injectMembers call; nothing is cached here.
   */
  private final Provider<HotspotPropertyEditorViewStoreFactory> hotspotPropertyEditorViewStoreFactoryProvider;

  public HotSpotPropertyEditorFragment_MembersInjector(
      Provider<HotspotPropertyEditorViewStoreFactory> hotspotPropertyEditorViewStoreFactoryProvider) {
    this.hotspotPropertyEditorViewStoreFactoryProvider = hotspotPropertyEditorViewStoreFactoryProvider;
  }

  public static MembersInjector<HotSpotPropertyEditorFragment> create(
      Provider<HotspotPropertyEditorViewStoreFactory> hotspotPropertyEditorViewStoreFactoryProvider) {
    return new HotSpotPropertyEditorFragment_MembersInjector(hotspotPropertyEditorViewStoreFactoryProvider);
  }

  @Override
  public void injectMembers(HotSpotPropertyEditorFragment instance) {
    injectHotspotPropertyEditorViewStoreFactory(instance, hotspotPropertyEditorViewStoreFactoryProvider.get());
  }

  /**
   * Assigns straight to the fragment's field with no null check, replacing any earlier value.
   */
  public static void injectHotspotPropertyEditorViewStoreFactory(HotSpotPropertyEditorFragment instance,
      HotspotPropertyEditorViewStoreFactory hotspotPropertyEditorViewStoreFactory) {
    instance.hotspotPropertyEditorViewStoreFactory = hotspotPropertyEditorViewStoreFactory;
  }
}
