/*
 * Wraps the module method that turns a cache-backed data source factory provider into a
 * PlayerSourcePreparer for progressive media sources. get() pulls the factory provider from its
 * injected Provider. The component skips the instance and calls the static method with a value it
 * has just built.
 */
package com.gartatro.video_player.impl.di;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.gartatro.video_player.impl.helpers.ExoPlayerDataSourceFactoryProvider;
import com.gartatro.video_player.impl.sourcepreparers.PlayerSourcePreparer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_Companion_ProvideSimpleExoPlayerSourceFactory implements Factory<PlayerSourcePreparer<ProgressiveMediaSource>> {
  private final Provider<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> dataSourceFactoryProvider;

  public VideoPlayerModule_Companion_ProvideSimpleExoPlayerSourceFactory(
      Provider<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public PlayerSourcePreparer<ProgressiveMediaSource> get() {
    // Resolves the provider on each call, so each preparer gets whatever factory provider the
    // injected Provider returns at that moment.
    return provideSimpleExoPlayerSource(dataSourceFactoryProvider.get());
  }

  public static VideoPlayerModule_Companion_ProvideSimpleExoPlayerSourceFactory create(
      Provider<ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>> dataSourceFactoryProvider) {
    return new VideoPlayerModule_Companion_ProvideSimpleExoPlayerSourceFactory(dataSourceFactoryProvider);
  }

  public static PlayerSourcePreparer<ProgressiveMediaSource> provideSimpleExoPlayerSource(
      ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory> dataSourceFactoryProvider) {
    // A null result from the module throws NullPointerException, so the component's source queues
    // never receive a null preparer.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.Companion.provideSimpleExoPlayerSource(dataSourceFactoryProvider));
  }
}
