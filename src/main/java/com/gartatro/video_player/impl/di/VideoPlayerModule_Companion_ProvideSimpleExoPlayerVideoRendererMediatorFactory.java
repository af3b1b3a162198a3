/*
 * Supplies the renderer mediator from the module with no inputs, using one lazily created shared
 * factory.
 */
package com.gartatro.video_player.impl.di;

import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererMediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayerModule_Companion_ProvideSimpleExoPlayerVideoRendererMediatorFactory implements Factory<SimpleExoPlayerVideoRendererMediator> {
  @Override
  public SimpleExoPlayerVideoRendererMediator get() {
    // Delegates to the static method, so the factory instance and direct static calls produce the
    // same result.
    return provideSimpleExoPlayerVideoRendererMediator();
  }

  public static VideoPlayerModule_Companion_ProvideSimpleExoPlayerVideoRendererMediatorFactory create(
      ) {
    // Returns the holder's single instance; the factory has no fields, so sharing it mixes no
    // state between callers.
    return InstanceHolder.INSTANCE;
  }

  public static SimpleExoPlayerVideoRendererMediator provideSimpleExoPlayerVideoRendererMediator(
      ) {
    // Each call invokes the module anew; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.Companion.provideSimpleExoPlayerVideoRendererMediator());
  }

  private static final class InstanceHolder {
    private static final VideoPlayerModule_Companion_ProvideSimpleExoPlayerVideoRendererMediatorFactory INSTANCE = new VideoPlayerModule_Companion_ProvideSimpleExoPlayerVideoRendererMediatorFactory();
  }
}
