/*
 * Builds HotspotToastPresenterImpl from a MapInteractor and a dispatchers provider. get draws one
 * value from each held Provider and forwards them to newInstance, interactor first, matching the
 * constructor's order. create only wraps the Providers.
 */
package com.gartatro.android.app.features.map_ui.impl.hotspottoastview;

import com.gartatro.android.app.features.map_domain.domain.MapInteractor;
import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotToastPresenterImpl_Factory implements Factory<HotspotToastPresenterImpl> {
  private final Provider<MapInteractor> mapInteractorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public HotspotToastPresenterImpl_Factory(Provider<MapInteractor> mapInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.mapInteractorProvider = mapInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HotspotToastPresenterImpl get() {
    // The providers are queried on every call and nothing is kept, so each call constructs a
    // separate presenter.
    return newInstance(mapInteractorProvider.get(), dispatchersProvider.get());
  }

  public static HotspotToastPresenterImpl_Factory create(
      Provider<MapInteractor> mapInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new HotspotToastPresenterImpl_Factory(mapInteractorProvider, dispatchersProvider);
  }

  /**
   * This lets a presenter be built without Providers when both dependencies are already in hand.
   */
  public static HotspotToastPresenterImpl newInstance(MapInteractor mapInteractor,
      DispatchersProvider dispatchersProvider) {
    return new HotspotToastPresenterImpl(mapInteractor, dispatchersProvider);
  }
}
