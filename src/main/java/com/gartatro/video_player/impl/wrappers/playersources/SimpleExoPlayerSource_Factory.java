/*
 * Produces SimpleExoPlayerSource instances for Dagger, injecting a data source factory provider
 * typed for ExoPlayer's CacheDataSource.Factory. get resolves that dependency and passes it to
 * newInstance, which runs the constructor, and create wraps the provider in a new factory.
 */
package com.gartatro.video_player.impl.wrappers.playersources;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.gartatro.video_player.impl.helpers.ExoPlayerDataSourceFactoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleExoPlayerSource_Factory implements Factory<SimpleExoPlayerSource> {
  private final Provider<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> cacheDataSourceProvider;

  public SimpleExoPlayerSource_Factory(
      Provider<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public SimpleExoPlayerSource get() {
    // The provider is read on every call, so a new source is built each time, and any sharing of
    // the cache data source factory depends on that provider's scope.
    return newInstance(cacheDataSourceProvider.get());
  }

  public static SimpleExoPlayerSource_Factory create(
      Provider<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> cacheDataSourceProvider) {
    return new SimpleExoPlayerSource_Factory(cacheDataSourceProvider);
  }

  public static SimpleExoPlayerSource newInstance(
      ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory> cacheDataSource) {
    return new SimpleExoPlayerSource(cacheDataSource);
  }
}
