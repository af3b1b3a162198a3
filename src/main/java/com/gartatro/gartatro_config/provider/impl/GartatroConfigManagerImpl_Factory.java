/*
 * Creates GartatroConfigManagerImpl around a GartatroConfigDataSource taken from a provider on
 * each get(). GartatroConfigProviderImpl_Factory asks for the same data-source type. A
 * singleton-scoped data-source provider would therefore let the manager and the config provider
 * share one data source.
 */
package com.gartatro.gartatro_config.provider.impl;

import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GartatroConfigManagerImpl_Factory implements Factory<GartatroConfigManagerImpl> {
  private final Provider<GartatroConfigDataSource> dataSourceProvider;

  public GartatroConfigManagerImpl_Factory(Provider<GartatroConfigDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GartatroConfigManagerImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GartatroConfigManagerImpl_Factory create(
      Provider<GartatroConfigDataSource> dataSourceProvider) {
    return new GartatroConfigManagerImpl_Factory(dataSourceProvider);
  }

  public static GartatroConfigManagerImpl newInstance(GartatroConfigDataSource dataSource) {
    return new GartatroConfigManagerImpl(dataSource);
  }
}
