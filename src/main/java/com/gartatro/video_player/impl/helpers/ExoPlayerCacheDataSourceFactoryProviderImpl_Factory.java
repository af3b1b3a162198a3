/*
 * Builds ExoPlayerCacheDataSourceFactoryProviderImpl instances for Dagger from two dependencies, a
 * cache provider and a provider of DefaultHttpDataSource factories. create() only stores the two
 * providers and resolves nothing. get() resolves both and hands them to newInstance, which calls
 * the constructor directly.
 */
package com.gartatro.video_player.impl.helpers;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.gartatro.video_player.impl.wrappers.playersources.ExoPlayerCacheProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerCacheDataSourceFactoryProviderImpl_Factory implements Factory<ExoPlayerCacheDataSourceFactoryProviderImpl> {
  private final Provider<ExoPlayerCacheProvider> exoPlayerCacheProvider;

  /**
   * Supplies the HTTP data source factory provider that becomes the second constructor argument.
   */
  private final Provider<ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory>> dataSourceFactoryProvider;

  public ExoPlayerCacheDataSourceFactoryProviderImpl_Factory(
      Provider<ExoPlayerCacheProvider> exoPlayerCacheProvider,
      Provider<ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory>> dataSourceFactoryProvider) {
    this.exoPlayerCacheProvider = exoPlayerCacheProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ExoPlayerCacheDataSourceFactoryProviderImpl get() {
    // Both providers are resolved on each call, in constructor argument order, and each call
    // builds a new object.
    return newInstance(exoPlayerCacheProvider.get(), dataSourceFactoryProvider.get());
  }

  public static ExoPlayerCacheDataSourceFactoryProviderImpl_Factory create(
      Provider<ExoPlayerCacheProvider> exoPlayerCacheProvider,
      Provider<ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory>> dataSourceFactoryProvider) {
    return new ExoPlayerCacheDataSourceFactoryProviderImpl_Factory(exoPlayerCacheProvider, dataSourceFactoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the object without going through
   * providers.
   */
  public static ExoPlayerCacheDataSourceFactoryProviderImpl newInstance(
      ExoPlayerCacheProvider exoPlayerCacheProvider,
      ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory> dataSourceFactoryProvider) {
    return new ExoPlayerCacheDataSourceFactoryProviderImpl(exoPlayerCacheProvider, dataSourceFactoryProvider);
  }
}
