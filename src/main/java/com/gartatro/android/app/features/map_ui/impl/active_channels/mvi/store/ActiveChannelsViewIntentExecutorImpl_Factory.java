/*
 * Builds ActiveChannelsViewIntentExecutorImpl for Dagger from three providers: a MapInteractor, a
 * FloatingPanelInteractor and a DispatchersProvider. The factory stores the providers, and get
 * resolves them at call time and hands the values to newInstance in constructor order.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store;

import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor;
import com.gartatro.android.app.features.map_domain.domain.MapInteractor;
import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveChannelsViewIntentExecutorImpl_Factory implements Factory<ActiveChannelsViewIntentExecutorImpl> {
  private final Provider<MapInteractor> mapInteractorProvider;

  private final Provider<FloatingPanelInteractor> floatingPanelInteractorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ActiveChannelsViewIntentExecutorImpl_Factory(
      Provider<MapInteractor> mapInteractorProvider,
      Provider<FloatingPanelInteractor> floatingPanelInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.mapInteractorProvider = mapInteractorProvider;
    this.floatingPanelInteractorProvider = floatingPanelInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ActiveChannelsViewIntentExecutorImpl get() {
    // Arguments are resolved left to right, map interactor first. Each call builds a new executor,
    // and whether its dependencies are shared depends on the providers' scopes.
    return newInstance(mapInteractorProvider.get(), floatingPanelInteractorProvider.get(), dispatchersProvider.get());
  }

  public static ActiveChannelsViewIntentExecutorImpl_Factory create(
      Provider<MapInteractor> mapInteractorProvider,
      Provider<FloatingPanelInteractor> floatingPanelInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ActiveChannelsViewIntentExecutorImpl_Factory(mapInteractorProvider, floatingPanelInteractorProvider, dispatchersProvider);
  }

  /**
   * Builds the executor from values already at hand, without going through any provider; the
   * argument order must match the constructor.
   */
  public static ActiveChannelsViewIntentExecutorImpl newInstance(MapInteractor mapInteractor,
      FloatingPanelInteractor floatingPanelInteractor, DispatchersProvider dispatchersProvider) {
    return new ActiveChannelsViewIntentExecutorImpl(mapInteractor, floatingPanelInteractor, dispatchersProvider);
  }
}
