/*
 * Supplies ProfileNavigatorImpl objects built from an ActivityProvider and a
 * LazyComponentApiGetter for MapUiFeatureApi. The factory keeps a provider for each, and get
 * resolves both and passes them to newInstance, which calls the constructor.
 */
package com.gartatro.android.app.features.comments.navigator.impl;

import com.gartatro.android.app.features.map_ui.MapUiFeatureApi;
import com.gartatro.android.common.componentholder.LazyComponentApiGetter;
import com.gartatro.android.navigation.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNavigatorImpl_Factory implements Factory<ProfileNavigatorImpl> {
  private final Provider<ActivityProvider> activityProvider;

  /**
   * Provides the getter object rather than MapUiFeatureApi itself, and the navigator receives that
   * getter.
   */
  private final Provider<LazyComponentApiGetter<MapUiFeatureApi>> mapUiFeatureApiProvider;

  public ProfileNavigatorImpl_Factory(Provider<ActivityProvider> activityProvider,
      Provider<LazyComponentApiGetter<MapUiFeatureApi>> mapUiFeatureApiProvider) {
    this.activityProvider = activityProvider;
    this.mapUiFeatureApiProvider = mapUiFeatureApiProvider;
  }

  @Override
  public ProfileNavigatorImpl get() {
    // Both providers are queried on every call, so each get yields a new navigator. create and
    // newInstance are static alternatives for building the factory or the navigator directly.
    return newInstance(activityProvider.get(), mapUiFeatureApiProvider.get());
  }

  public static ProfileNavigatorImpl_Factory create(Provider<ActivityProvider> activityProvider,
      Provider<LazyComponentApiGetter<MapUiFeatureApi>> mapUiFeatureApiProvider) {
    return new ProfileNavigatorImpl_Factory(activityProvider, mapUiFeatureApiProvider);
  }

  public static ProfileNavigatorImpl newInstance(ActivityProvider activityProvider,
      LazyComponentApiGetter<MapUiFeatureApi> mapUiFeatureApiGetter) {
    return new ProfileNavigatorImpl(activityProvider, mapUiFeatureApiGetter);
  }
}
