/*
 * Fills four dependency fields of an already created MapFragment: the map view store factory,
 * hotspot selector view holder builder, hotspot toast view manager and external launcher. An
 * instance built by create keeps one Provider per field; injectMembers asks each provider for a
 * value and writes it through the matching static inject method. The static methods can also be
 * called alone to set a single field. Injection has to run before the fragment reads any of these
 * fields, since they are plain assignments with no lazy lookup.
 */
package com.gartatro.android.app.features.map_ui.fragment;

import com.gartatro.android.app.features.map_ui.ExternalLauncher;
import com.gartatro.android.app.features.map_ui.HotspotToastViewManager;
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStoreFactory;
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorViewHolderBuilder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  // Providers are stored and queried on every injectMembers call, so whether two fragments share
  // an instance depends on each provider's binding, not on this class.
  private final Provider<MapViewStoreFactory> mapViewStoreFactoryProvider;

  private final Provider<HotspotSelectorViewHolderBuilder> hotspotSelectorViewHolderBuilderProvider;

  private final Provider<HotspotToastViewManager> hotspotToastViewManagerProvider;

  private final Provider<ExternalLauncher> externalLauncherProvider;

  public MapFragment_MembersInjector(Provider<MapViewStoreFactory> mapViewStoreFactoryProvider,
      Provider<HotspotSelectorViewHolderBuilder> hotspotSelectorViewHolderBuilderProvider,
      Provider<HotspotToastViewManager> hotspotToastViewManagerProvider,
      Provider<ExternalLauncher> externalLauncherProvider) {
    this.mapViewStoreFactoryProvider = mapViewStoreFactoryProvider;
    this.hotspotSelectorViewHolderBuilderProvider = hotspotSelectorViewHolderBuilderProvider;
    this.hotspotToastViewManagerProvider = hotspotToastViewManagerProvider;
    this.externalLauncherProvider = externalLauncherProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapViewStoreFactory> mapViewStoreFactoryProvider,
      Provider<HotspotSelectorViewHolderBuilder> hotspotSelectorViewHolderBuilderProvider,
      Provider<HotspotToastViewManager> hotspotToastViewManagerProvider,
      Provider<ExternalLauncher> externalLauncherProvider) {
    // Only wraps the four providers; nothing is fetched from them until injectMembers runs.
    return new MapFragment_MembersInjector(mapViewStoreFactoryProvider, hotspotSelectorViewHolderBuilderProvider, hotspotToastViewManagerProvider, externalLauncherProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Fields are set in this fixed order, one provider get per field; a provider that throws
    // leaves the later fields unset.
    injectMapViewStoreFactory(instance, mapViewStoreFactoryProvider.get());
    injectHotspotSelectorViewHolderBuilder(instance, hotspotSelectorViewHolderBuilderProvider.get());
    injectHotspotToastViewManager(instance, hotspotToastViewManagerProvider.get());
    injectExternalLauncher(instance, externalLauncherProvider.get());
  }

  // The annotation records the exact fragment field this method writes.
  @InjectedFieldSignature("com.gartatro.android.app.features.map_ui.fragment.MapFragment.mapViewStoreFactory")
  public static void injectMapViewStoreFactory(MapFragment instance,
      MapViewStoreFactory mapViewStoreFactory) {
    // The value is stored as given, with no null check, into a field that must be visible from
    // this package.
    instance.mapViewStoreFactory = mapViewStoreFactory;
  }

  @InjectedFieldSignature("com.gartatro.android.app.features.map_ui.fragment.MapFragment.hotspotSelectorViewHolderBuilder")
  public static void injectHotspotSelectorViewHolderBuilder(MapFragment instance,
      HotspotSelectorViewHolderBuilder hotspotSelectorViewHolderBuilder) {
    instance.hotspotSelectorViewHolderBuilder = hotspotSelectorViewHolderBuilder;
  }

  @InjectedFieldSignature("com.gartatro.android.app.features.map_ui.fragment.MapFragment.hotspotToastViewManager")
  public static void injectHotspotToastViewManager(MapFragment instance,
      HotspotToastViewManager hotspotToastViewManager) {
    instance.hotspotToastViewManager = hotspotToastViewManager;
  }

  @InjectedFieldSignature("com.gartatro.android.app.features.map_ui.fragment.MapFragment.externalLauncher")
  public static void injectExternalLauncher(MapFragment instance,
      ExternalLauncher externalLauncher) {
    instance.externalLauncher = externalLauncher;
  }
}
