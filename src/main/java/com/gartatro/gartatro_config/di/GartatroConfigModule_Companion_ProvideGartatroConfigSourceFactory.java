/*
 * Bridges GartatroConfigModule.Companion.provideGartatroConfigSource to a Factory: get pulls a
 * data source factory from the injected provider and passes it to that method. The static
 * provideGartatroConfigSource applies the same null check for callers that already hold a factory.
 */
package com.gartatro.gartatro_config.di;

import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSource;
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts GartatroConfigModule.Companion.provideGartatroConfigSource to a Provider. It caches nothing,
 * and the component wraps it in DoubleCheck for a single instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GartatroConfigModule_Companion_ProvideGartatroConfigSourceFactory implements Factory<GartatroConfigDataSource> {
  private final Provider<GartatroConfigDataSourceFactory> factoryDataProvider;

  public GartatroConfigModule_Companion_ProvideGartatroConfigSourceFactory(
      Provider<GartatroConfigDataSourceFactory> factoryDataProvider) {
    this.factoryDataProvider = factoryDataProvider;
  }

  @Override
  public GartatroConfigDataSource get() {
    // Fetches factoryData anew on each get; whether that yields a new instance depends on the
    // provider passed in.
    return provideGartatroConfigSource(factoryDataProvider.get());
  }

  public static GartatroConfigModule_Companion_ProvideGartatroConfigSourceFactory create(
      Provider<GartatroConfigDataSourceFactory> factoryDataProvider) {
    return new GartatroConfigModule_Companion_ProvideGartatroConfigSourceFactory(factoryDataProvider);
  }

  public static GartatroConfigDataSource provideGartatroConfigSource(
      GartatroConfigDataSourceFactory factoryData) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // data source never reaches the component.
    return Preconditions.checkNotNullFromProvides(GartatroConfigModule.Companion.provideGartatroConfigSource(factoryData));
  }
}
