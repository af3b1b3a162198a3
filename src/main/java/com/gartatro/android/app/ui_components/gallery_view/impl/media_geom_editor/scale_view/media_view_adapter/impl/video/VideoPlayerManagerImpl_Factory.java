/*
 * Builds a VideoPlayerManagerImpl from three dependencies, each fetched from its own Provider.
 * Unlike the argument-free factories, create makes a new factory on every call and keeps the
 * providers in fields. get then asks each provider for a value in the fixed order data-source
 * fabric, context provider, schedulers, and passes the three values to newInstance.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video;

import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerManagerImpl_Factory implements Factory<VideoPlayerManagerImpl> {
  private final Provider<PlayerDataSourceFabric> playerDataSourceFabricProvider;

  private final Provider<AppContextProvider> contextProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public VideoPlayerManagerImpl_Factory(
      Provider<PlayerDataSourceFabric> playerDataSourceFabricProvider,
      Provider<AppContextProvider> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.playerDataSourceFabricProvider = playerDataSourceFabricProvider;
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public VideoPlayerManagerImpl get() {
    // The providers are read again on every get, so whether the three dependencies are shared or
    // new each time depends on how each provider was bound.
    return newInstance(playerDataSourceFabricProvider.get(), contextProvider.get(), schedulersProvider.get());
  }

  public static VideoPlayerManagerImpl_Factory create(
      Provider<PlayerDataSourceFabric> playerDataSourceFabricProvider,
      Provider<AppContextProvider> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new VideoPlayerManagerImpl_Factory(playerDataSourceFabricProvider, contextProvider, schedulersProvider);
  }

  /**
   * Direct constructor call for callers that already hold the three dependencies, skipping the
   * providers.
   */
  public static VideoPlayerManagerImpl newInstance(PlayerDataSourceFabric playerDataSourceFabric,
      AppContextProvider contextProvider, SchedulersProvider schedulersProvider) {
    return new VideoPlayerManagerImpl(playerDataSourceFabric, contextProvider, schedulersProvider);
  }
}
