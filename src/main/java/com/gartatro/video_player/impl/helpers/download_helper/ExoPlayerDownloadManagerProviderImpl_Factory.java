/*
 * Builds ExoPlayerDownloadManagerProviderImpl objects for Dagger from a Context and a provider of
 * CacheDataSource factories. get() resolves both providers in constructor order and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.gartatro.video_player.impl.helpers.download_helper;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.gartatro.video_player.impl.helpers.ExoPlayerDataSourceFactoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerDownloadManagerProviderImpl_Factory implements Factory<ExoPlayerDownloadManagerProviderImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies cache-backed data source factories, so downloads can be written through the same
   * cache that playback reads.
   */
  private final Provider<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> cacheDataSourceProvider;

  public ExoPlayerDownloadManagerProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> cacheDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public ExoPlayerDownloadManagerProviderImpl get() {
    // Each call resolves both providers again and returns a new object.
    return newInstance(contextProvider.get(), cacheDataSourceProvider.get());
  }

  public static ExoPlayerDownloadManagerProviderImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> cacheDataSourceProvider) {
    return new ExoPlayerDownloadManagerProviderImpl_Factory(contextProvider, cacheDataSourceProvider);
  }

  /**
   * Builds the object directly when the caller already holds both dependencies.
   */
  public static ExoPlayerDownloadManagerProviderImpl newInstance(Context context,
      ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory> cacheDataSourceProvider) {
    return new ExoPlayerDownloadManagerProviderImpl(context, cacheDataSourceProvider);
  }
}
