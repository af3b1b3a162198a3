/*
 * Produces the HTTP data source factory provider from an Android Context, either lazily through
 * get() or directly through the static method the component calls.
 */
package com.gartatro.video_player.impl.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.gartatro.video_player.impl.helpers.ExoPlayerDataSourceFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_Companion_ProvideExoPlayerDefaultHttpDataSourceFactoryFactory implements Factory<ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory>> {
  private final Provider<Context> contextProvider;

  public VideoPlayerModule_Companion_ProvideExoPlayerDefaultHttpDataSourceFactoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory> get() {
    // The Context is resolved on each call, so every get() passes a freshly obtained Context and
    // yields whatever the module returns for it.
    return provideExoPlayerDefaultHttpDataSourceFactory(contextProvider.get());
  }

  public static VideoPlayerModule_Companion_ProvideExoPlayerDefaultHttpDataSourceFactoryFactory create(
      Provider<Context> contextProvider) {
    return new VideoPlayerModule_Companion_ProvideExoPlayerDefaultHttpDataSourceFactoryFactory(contextProvider);
  }

  public static ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory> provideExoPlayerDefaultHttpDataSourceFactory(
      Context context) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.Companion.provideExoPlayerDefaultHttpDataSourceFactory(context));
  }
}
