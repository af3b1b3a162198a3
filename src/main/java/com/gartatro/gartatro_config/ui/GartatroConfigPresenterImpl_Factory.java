/*
 * Builds GartatroConfigPresenterImpl from a GartatroConfigProvider and a GartatroConfigManager.
 * The activity's members injector pulls a presenter through a provider. When that provider is
 * backed by this factory, each get() makes a new presenter, resolving the config provider first
 * and the manager second.
 */
package com.gartatro.gartatro_config.ui;

import com.gartatro.gartatro_config.GartatroConfigManager;
import com.gartatro.gartatro_config.provider.GartatroConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GartatroConfigPresenterImpl_Factory implements Factory<GartatroConfigPresenterImpl> {
  /**
   * The name lacks the usual Provider suffix, yet this field still holds a Provider that yields
   * GartatroConfigProvider instances.
   */
  private final Provider<GartatroConfigProvider> gartatroConfigProvider;

  private final Provider<GartatroConfigManager> gartatroConfigManagerProvider;

  public GartatroConfigPresenterImpl_Factory(Provider<GartatroConfigProvider> gartatroConfigProvider,
      Provider<GartatroConfigManager> gartatroConfigManagerProvider) {
    this.gartatroConfigProvider = gartatroConfigProvider;
    this.gartatroConfigManagerProvider = gartatroConfigManagerProvider;
  }

  @Override
  public GartatroConfigPresenterImpl get() {
    return newInstance(gartatroConfigProvider.get(), gartatroConfigManagerProvider.get());
  }

  public static GartatroConfigPresenterImpl_Factory create(
      Provider<GartatroConfigProvider> gartatroConfigProvider,
      Provider<GartatroConfigManager> gartatroConfigManagerProvider) {
    return new GartatroConfigPresenterImpl_Factory(gartatroConfigProvider, gartatroConfigManagerProvider);
  }

  public static GartatroConfigPresenterImpl newInstance(GartatroConfigProvider gartatroConfigProvider,
      GartatroConfigManager gartatroConfigManager) {
    return new GartatroConfigPresenterImpl(gartatroConfigProvider, gartatroConfigManager);
  }
}
