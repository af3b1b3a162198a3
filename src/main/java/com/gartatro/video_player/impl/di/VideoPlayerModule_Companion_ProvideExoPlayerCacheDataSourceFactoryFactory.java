/*
 * Supplies the cache-backed data source factory provider by combining a cache provider with an
 * HTTP data source factory provider through the module's companion method. An instance resolves
 * both inputs only when get() is called. The static method lets the component pass values it has
 * already built.
 */
package com.gartatro.video_player.impl.di;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.gartatro.video_player.impl.helpers.ExoPlayerDataSourceFactoryProvider;
import com.gartatro.video_player.impl.wrappers.playersources.ExoPlayerCacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_Companion_ProvideExoPlayerCacheDataSourceFactoryFactory implements Factory<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> {
  private final Provider<ExoPlayerCacheProvider> cacheProvider;

  private final Provider<ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory>> dataSourceFactoryProvider;

  public VideoPlayerModule_Companion_ProvideExoPlayerCacheDataSourceFactoryFactory(
      Provider<ExoPlayerCacheProvider> cacheProvider,
      Provider<ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory>> dataSourceFactoryProvider) {
    this.cacheProvider = cacheProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory> get() {
    // Both providers are resolved on each call; whether they return new or shared objects depends
    // on how they were wrapped, such as the DoubleCheck around the cache provider in the
    // component.
    return provideExoPlayerCacheDataSourceFactory(cacheProvider.get(), dataSourceFactoryProvider.get());
  }

  public static VideoPlayerModule_Companion_ProvideExoPlayerCacheDataSourceFactoryFactory create(
      Provider<ExoPlayerCacheProvider> cacheProvider,
      Provider<ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory>> dataSourceFactoryProvider) {
    return new VideoPlayerModule_Companion_ProvideExoPlayerCacheDataSourceFactoryFactory(cacheProvider, dataSourceFactoryProvider);
  }

  public static ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory> provideExoPlayerCacheDataSourceFactory(
      ExoPlayerCacheProvider cacheProvider,
      ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory> dataSourceFactoryProvider) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null provider.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.Companion.provideExoPlayerCacheDataSourceFactory(cacheProvider, dataSourceFactoryProvider));
  }
}
