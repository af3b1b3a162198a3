/*
 * Produces FloatingPanelViewIntentExecutorImpl objects from four providers: the floating-panel
 * interactor, a content builder, a dispatchers provider and a map-filters interactor. create only
 * stores the providers. Each get() call reads all four in declaration order and forwards the
 * values to newInstance, which calls the constructor. The factory keeps no other state, so the
 * lifetime of each dependency is decided by its provider.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store;

import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor;
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor;
import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloatingPanelViewIntentExecutorImpl_Factory implements Factory<FloatingPanelViewIntentExecutorImpl> {
  private final Provider<FloatingPanelInteractor> floatingPanelInteractorProvider;

  /**
   * Asks for the FloatingPanelContentBuilder interface, so the concrete builder class is decided
   * by whatever binding supplies it.
   */
  private final Provider<FloatingPanelContentBuilder> contentBuilderProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<MapFiltersInteractor> mapFiltersInteractorProvider;

  public FloatingPanelViewIntentExecutorImpl_Factory(
      Provider<FloatingPanelInteractor> floatingPanelInteractorProvider,
      Provider<FloatingPanelContentBuilder> contentBuilderProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<MapFiltersInteractor> mapFiltersInteractorProvider) {
    this.floatingPanelInteractorProvider = floatingPanelInteractorProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapFiltersInteractorProvider = mapFiltersInteractorProvider;
  }

  @Override
  public FloatingPanelViewIntentExecutorImpl get() {
    // A new executor is built on every call and nothing is cached here. If any of the four
    // providers throws, no executor is built.
    return newInstance(floatingPanelInteractorProvider.get(), contentBuilderProvider.get(), dispatcherProvider.get(), mapFiltersInteractorProvider.get());
  }

  public static FloatingPanelViewIntentExecutorImpl_Factory create(
      Provider<FloatingPanelInteractor> floatingPanelInteractorProvider,
      Provider<FloatingPanelContentBuilder> contentBuilderProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<MapFiltersInteractor> mapFiltersInteractorProvider) {
    return new FloatingPanelViewIntentExecutorImpl_Factory(floatingPanelInteractorProvider, contentBuilderProvider, dispatcherProvider, mapFiltersInteractorProvider);
  }

  /**
   * Arguments reach the constructor in the same order as the parameters. The dispatcher parameter
   * carries the DispatchersProvider value unchanged.
   */
  public static FloatingPanelViewIntentExecutorImpl newInstance(
      FloatingPanelInteractor floatingPanelInteractor,
      FloatingPanelContentBuilder contentBuilder, DispatchersProvider dispatcher,
      MapFiltersInteractor mapFiltersInteractor) {
    return new FloatingPanelViewIntentExecutorImpl(floatingPanelInteractor, contentBuilder, dispatcher, mapFiltersInteractor);
  }
}
