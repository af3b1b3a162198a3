/*
 * Builds HotspotsSourceFactoryImpl instances from six hotspots collaborators: state manager,
 * repository, reducer, mediator-result reducer, remote mediator and local mediator. create stores
 * six providers, and get resolves each in that order and passes the results to newInstance, the
 * single call site of the constructor. If the two reducer providers are backed by the
 * HotspotsReducerImpl and HotspotsMediatorResultReducerImpl factories, each get yields new reducer
 * objects, unless those bindings are scoped.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots.impl;

import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsLocalMediator;
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsMediatorResultReducer;
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsReducer;
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsRemoteMediator;
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsRepository;
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotsSourceFactoryImpl_Factory implements Factory<HotspotsSourceFactoryImpl> {
  /**
   * Kept as providers so that resolution waits until get and happens again on every call.
   */
  private final Provider<HotspotsStateManager> hotspotsStateManagerProvider;

  private final Provider<HotspotsRepository> hotspotsRepositoryProvider;

  private final Provider<HotspotsReducer> hotspotsReducerProvider;

  /**
   * Kept apart from hotspotsReducerProvider. The two are distinct interfaces, so they cannot be
   * swapped by mistake in the calls below.
   */
  private final Provider<HotspotsMediatorResultReducer> hotspotsMediatorResultReducerProvider;

  private final Provider<HotspotsRemoteMediator> hotspotsRemoteMediatorProvider;

  private final Provider<HotspotsLocalMediator> hotspotsLocalMediatorProvider;

  public HotspotsSourceFactoryImpl_Factory(Provider<HotspotsStateManager> hotspotsStateManagerProvider,
      Provider<HotspotsRepository> hotspotsRepositoryProvider,
      Provider<HotspotsReducer> hotspotsReducerProvider,
      Provider<HotspotsMediatorResultReducer> hotspotsMediatorResultReducerProvider,
      Provider<HotspotsRemoteMediator> hotspotsRemoteMediatorProvider,
      Provider<HotspotsLocalMediator> hotspotsLocalMediatorProvider) {
    this.hotspotsStateManagerProvider = hotspotsStateManagerProvider;
    this.hotspotsRepositoryProvider = hotspotsRepositoryProvider;
    this.hotspotsReducerProvider = hotspotsReducerProvider;
    this.hotspotsMediatorResultReducerProvider = hotspotsMediatorResultReducerProvider;
    this.hotspotsRemoteMediatorProvider = hotspotsRemoteMediatorProvider;
    this.hotspotsLocalMediatorProvider = hotspotsLocalMediatorProvider;
  }

  @Override
  public HotspotsSourceFactoryImpl get() {
    // The argument order must follow newInstance's parameter list: state manager, repository,
    // reducer, mediator-result reducer, remote mediator, local mediator.
    return newInstance(hotspotsStateManagerProvider.get(), hotspotsRepositoryProvider.get(), hotspotsReducerProvider.get(), hotspotsMediatorResultReducerProvider.get(), hotspotsRemoteMediatorProvider.get(), hotspotsLocalMediatorProvider.get());
  }

  public static HotspotsSourceFactoryImpl_Factory create(Provider<HotspotsStateManager> hotspotsStateManagerProvider,
      Provider<HotspotsRepository> hotspotsRepositoryProvider,
      Provider<HotspotsReducer> hotspotsReducerProvider,
      Provider<HotspotsMediatorResultReducer> hotspotsMediatorResultReducerProvider,
      Provider<HotspotsRemoteMediator> hotspotsRemoteMediatorProvider,
      Provider<HotspotsLocalMediator> hotspotsLocalMediatorProvider) {
    return new HotspotsSourceFactoryImpl_Factory(hotspotsStateManagerProvider, hotspotsRepositoryProvider, hotspotsReducerProvider, hotspotsMediatorResultReducerProvider, hotspotsRemoteMediatorProvider, hotspotsLocalMediatorProvider);
  }

  /**
   * Builds the source factory straight from collaborators that are already resolved, with no
   * provider lookup.
   */
  public static HotspotsSourceFactoryImpl newInstance(HotspotsStateManager hotspotsStateManager,
      HotspotsRepository hotspotsRepository, HotspotsReducer hotspotsReducer,
      HotspotsMediatorResultReducer hotspotsMediatorResultReducer,
      HotspotsRemoteMediator hotspotsRemoteMediator, HotspotsLocalMediator hotspotsLocalMediator) {
    return new HotspotsSourceFactoryImpl(hotspotsStateManager, hotspotsRepository, hotspotsReducer, hotspotsMediatorResultReducer, hotspotsRemoteMediator, hotspotsLocalMediator);
  }
}
