/*
 * Builds MapActivityLauncherImpl for Dagger from two providers, an ExternalLauncher and a
 * MapInteractor. The factory keeps only the providers; get asks each one for a value at call time
 * and passes both, in constructor order, to newInstance, which calls the constructor.
 */
package com.gartatro.android.app.features.map_ui.impl;

import com.gartatro.android.app.features.map_domain.domain.MapInteractor;
import com.gartatro.android.app.features.map_ui.ExternalLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapActivityLauncherImpl_Factory implements Factory<MapActivityLauncherImpl> {
  private final Provider<ExternalLauncher> externalLauncherProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  public MapActivityLauncherImpl_Factory(Provider<ExternalLauncher> externalLauncherProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.externalLauncherProvider = externalLauncherProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  @Override
  public MapActivityLauncherImpl get() {
    // Both providers are asked again on every call, so whether the launcher's dependencies are
    // shared depends on how those providers are scoped.
    return newInstance(externalLauncherProvider.get(), mapInteractorProvider.get());
  }

  public static MapActivityLauncherImpl_Factory create(
      Provider<ExternalLauncher> externalLauncherProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    return new MapActivityLauncherImpl_Factory(externalLauncherProvider, mapInteractorProvider);
  }

  public static MapActivityLauncherImpl newInstance(ExternalLauncher externalLauncher,
      MapInteractor mapInteractor) {
    return new MapActivityLauncherImpl(externalLauncher, mapInteractor);
  }
}
