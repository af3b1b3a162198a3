/*
 * Adapts the module's provideEditLocationNamePresenterFactory method to Dagger's Factory
 * interface. get() pulls an EditLocationNamePresenterImpl.Factory from the held provider and
 * passes it, together with the module, to the static helper. The helper calls the module and
 * rejects a null return. The component also calls the static helper directly, so the null check
 * applies on both paths. Nothing is cached here.
 */
package com.gartatro.android.location_channel.impl.di;

import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNamePresenterFactory;
import com.gartatro.android.location_channel.impl.ui.edit.presenter.EditLocationNamePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationChannelFactoryModule_ProvideEditLocationNamePresenterFactoryFactory implements Factory<EditLocationNamePresenterFactory> {
  private final LocationChannelFactoryModule module;

  private final Provider<EditLocationNamePresenterImpl.Factory> factoryProvider;

  public LocationChannelFactoryModule_ProvideEditLocationNamePresenterFactoryFactory(
      LocationChannelFactoryModule module,
      Provider<EditLocationNamePresenterImpl.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditLocationNamePresenterFactory get() {
    // Each call asks the provider for a value again and invokes the module again.
    return provideEditLocationNamePresenterFactory(module, factoryProvider.get());
  }

  public static LocationChannelFactoryModule_ProvideEditLocationNamePresenterFactoryFactory create(
      LocationChannelFactoryModule module,
      Provider<EditLocationNamePresenterImpl.Factory> factoryProvider) {
    return new LocationChannelFactoryModule_ProvideEditLocationNamePresenterFactoryFactory(module, factoryProvider);
  }

  public static EditLocationNamePresenterFactory provideEditLocationNamePresenterFactory(
      LocationChannelFactoryModule instance, EditLocationNamePresenterImpl.Factory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditLocationNamePresenterFactory(factory));
  }
}
