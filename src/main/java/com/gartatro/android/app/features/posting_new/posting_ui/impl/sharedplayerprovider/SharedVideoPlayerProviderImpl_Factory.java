/*
 * Creates SharedVideoPlayerProviderImpl objects for Dagger from three providers: a player data
 * source fabric, the app context provider and a schedulers provider. create stores these in a new
 * factory without calling them. get asks each provider for its value and forwards the values to
 * newInstance, which calls the constructor in the same parameter order. Each get produces a
 * separate SharedVideoPlayerProviderImpl, and this factory holds no instance of its own to reuse.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.PlayerDataSourceFabric;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedVideoPlayerProviderImpl_Factory
        implements Factory<SharedVideoPlayerProviderImpl> {
  private final Provider<PlayerDataSourceFabric> playerDataSourceFabricProvider;

  private final Provider<AppContextProvider> contextProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public SharedVideoPlayerProviderImpl_Factory(
      Provider<PlayerDataSourceFabric> playerDataSourceFabricProvider,
      Provider<AppContextProvider> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.playerDataSourceFabricProvider = playerDataSourceFabricProvider;
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SharedVideoPlayerProviderImpl get() {
    // The three dependencies are resolved on every call, in declaration order: fabric, then
    // context, then schedulers.
    return newInstance(playerDataSourceFabricProvider.get(), contextProvider.get(), schedulersProvider.get());
  }

  public static SharedVideoPlayerProviderImpl_Factory create(
      Provider<PlayerDataSourceFabric> playerDataSourceFabricProvider,
      Provider<AppContextProvider> contextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SharedVideoPlayerProviderImpl_Factory(playerDataSourceFabricProvider, contextProvider, schedulersProvider);
  }

  public static SharedVideoPlayerProviderImpl newInstance(
      PlayerDataSourceFabric playerDataSourceFabric, AppContextProvider contextProvider,
      SchedulersProvider schedulersProvider) {
    return new SharedVideoPlayerProviderImpl(playerDataSourceFabric, contextProvider, schedulersProvider);
  }
}
