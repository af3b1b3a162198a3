/*
 * Fills the two injectable fields of a LocationPickerFragment after the fragment already exists,
 * rather than through a constructor. injectMembers reads the location engine provider first and
 * the map config provider second, writing each result directly into the fragment's fields. Those
 * fields stay unset until that call is made.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.view;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.MapBoxConfig;
import com.gartatro.android.core_new.domain.location.LocationEngineProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPickerFragment_MembersInjector implements MembersInjector<LocationPickerFragment> {
  private final Provider<LocationEngineProvider> locationEngineProvider;

  private final Provider<MapBoxConfig> mapBoxConfigProvider;

  public LocationPickerFragment_MembersInjector(
      Provider<LocationEngineProvider> locationEngineProvider,
      Provider<MapBoxConfig> mapBoxConfigProvider) {
    this.locationEngineProvider = locationEngineProvider;
    this.mapBoxConfigProvider = mapBoxConfigProvider;
  }

  public static MembersInjector<LocationPickerFragment> create(
      Provider<LocationEngineProvider> locationEngineProvider,
      Provider<MapBoxConfig> mapBoxConfigProvider) {
    return new LocationPickerFragment_MembersInjector(locationEngineProvider, mapBoxConfigProvider);
  }

  /**
   * Must run before the fragment reads locationEngine or mapBoxConfig. Each call fetches fresh
   * values from both providers, so re-injecting the same fragment overwrites both fields.
   */
  @Override
  public void injectMembers(LocationPickerFragment instance) {
    injectLocationEngine(instance, locationEngineProvider.get());
    injectMapBoxConfig(instance, mapBoxConfigProvider.get());
  }

  /**
   * Static setters let a field be assigned without an injector instance. Because they write the
   * field directly, it must be accessible from this package.
   */
  public static void injectLocationEngine(LocationPickerFragment instance,
      LocationEngineProvider locationEngine) {
    instance.locationEngine = locationEngine;
  }

  public static void injectMapBoxConfig(LocationPickerFragment instance, MapBoxConfig mapBoxConfig) {
    instance.mapBoxConfig = mapBoxConfig;
  }
}
