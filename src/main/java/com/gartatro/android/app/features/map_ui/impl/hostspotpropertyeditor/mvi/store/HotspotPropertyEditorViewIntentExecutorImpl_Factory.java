/*
 * Builds HotspotPropertyEditorViewIntentExecutorImpl from a dispatchers provider and a
 * MapInteractor. create only wraps the two Providers in a factory. get takes one value from each
 * and passes them to newInstance, dispatchers first, which calls the constructor in that order.
 * newInstance can also be used alone when both dependencies are already at hand.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store;

import com.gartatro.android.app.features.map_domain.domain.MapInteractor;
import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotPropertyEditorViewIntentExecutorImpl_Factory implements Factory<HotspotPropertyEditorViewIntentExecutorImpl> {
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  public HotspotPropertyEditorViewIntentExecutorImpl_Factory(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  @Override
  public HotspotPropertyEditorViewIntentExecutorImpl get() {
    // Nothing is cached, so each get call builds a separate executor from whatever the providers
    // return at that moment.
    return newInstance(dispatcherProvider.get(), mapInteractorProvider.get());
  }

  public static HotspotPropertyEditorViewIntentExecutorImpl_Factory create(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    return new HotspotPropertyEditorViewIntentExecutorImpl_Factory(dispatcherProvider, mapInteractorProvider);
  }

  public static HotspotPropertyEditorViewIntentExecutorImpl newInstance(
      DispatchersProvider dispatcherProvider, MapInteractor mapInteractor) {
    return new HotspotPropertyEditorViewIntentExecutorImpl(dispatcherProvider, mapInteractor);
  }
}
