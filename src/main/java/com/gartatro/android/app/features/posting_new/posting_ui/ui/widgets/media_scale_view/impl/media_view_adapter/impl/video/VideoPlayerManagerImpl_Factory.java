/*
 * Builds VideoPlayerManagerImpl from three dependencies: a player data source fabric, an app
 * context provider and a schedulers provider. The factory stores the three providers and resolves
 * them only when get runs. Each manager therefore receives whatever the providers yield at that
 * moment rather than values captured when the factory was wired.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video;

import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerManagerImpl_Factory
    implements Factory<VideoPlayerManagerImpl> {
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
    // The providers are called in constructor-argument order. Each call to get resolves all three
    // afresh and returns a new manager.
    return newInstance(playerDataSourceFabricProvider.get(), contextProvider.get(), schedulersProvider.get());
  }

  /**
   * Unlike the argument-free factories, create builds a new factory on every call because that
   * factory must hold the given providers.
   */
  public static VideoPlayerManagerImpl_Factory create(
      Provider<PlayerDataSourceFabric> playerDataSourceFabricProvider,
      Provider<AppContextProvider> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new VideoPlayerManagerImpl_Factory(playerDataSourceFabricProvider, contextProvider, schedulersProvider);
  }

  public static VideoPlayerManagerImpl newInstance(
      PlayerDataSourceFabric playerDataSourceFabric, AppContextProvider contextProvider,
      SchedulersProvider schedulersProvider) {
    return new VideoPlayerManagerImpl(playerDataSourceFabric, contextProvider, schedulersProvider);
  }
}
