/*
 * Creates GartatroConfigProviderImpl from a GartatroConfigDataSource. create() wraps the provider
 * once, and each get() resolves it and calls newInstance().
 */
package com.gartatro.gartatro_config.provider.impl;

import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GartatroConfigProviderImpl_Factory implements Factory<GartatroConfigProviderImpl> {
  private final Provider<GartatroConfigDataSource> dataSourceProvider;

  public GartatroConfigProviderImpl_Factory(Provider<GartatroConfigDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GartatroConfigProviderImpl get() {
    // This factory does no null check, so whatever the data-source provider returns reaches the
    // constructor unchanged.
    return newInstance(dataSourceProvider.get());
  }

  public static GartatroConfigProviderImpl_Factory create(
      Provider<GartatroConfigDataSource> dataSourceProvider) {
    return new GartatroConfigProviderImpl_Factory(dataSourceProvider);
  }

  public static GartatroConfigProviderImpl newInstance(GartatroConfigDataSource dataSource) {
    return new GartatroConfigProviderImpl(dataSource);
  }
}
