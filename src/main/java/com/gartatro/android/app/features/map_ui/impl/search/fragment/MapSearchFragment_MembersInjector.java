/*
 * Fills the mapSearchViewStoreFactory field of an already created MapSearchFragment. Dagger calls
 * injectMembers, which pulls one value from the provider and hands it to the static setter.
 */
package com.gartatro.android.app.features.map_ui.impl.search.fragment;

import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSearchFragment_MembersInjector implements MembersInjector<MapSearchFragment> {
  private final Provider<MapSearchViewStoreFactory> mapSearchViewStoreFactoryProvider;

  public MapSearchFragment_MembersInjector(
      Provider<MapSearchViewStoreFactory> mapSearchViewStoreFactoryProvider) {
    this.mapSearchViewStoreFactoryProvider = mapSearchViewStoreFactoryProvider;
  }

  public static MembersInjector<MapSearchFragment> create(
      Provider<MapSearchViewStoreFactory> mapSearchViewStoreFactoryProvider) {
    return new MapSearchFragment_MembersInjector(mapSearchViewStoreFactoryProvider);
  }

  @Override
  public void injectMembers(MapSearchFragment instance) {
    // Provider.get runs on each injection, so whether fragments share one store factory depends on
    // the provider's binding scope.
    injectMapSearchViewStoreFactory(instance, mapSearchViewStoreFactoryProvider.get());
  }

  public static void injectMapSearchViewStoreFactory(MapSearchFragment instance,
      MapSearchViewStoreFactory mapSearchViewStoreFactory) {
    // This direct field write requires the field to be non-private and visible from this package.
    instance.mapSearchViewStoreFactory = mapSearchViewStoreFactory;
  }
}
