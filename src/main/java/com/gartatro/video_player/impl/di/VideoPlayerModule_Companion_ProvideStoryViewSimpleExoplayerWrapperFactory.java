/*
 * Turns a VideoPlayerWrapperBuilder for TextureView players into the VideoPlayer<TextureView> that
 * the component hands out, delegating the work to the module. The component calls the static
 * method with a story-view builder it builds itself. get() instead obtains the builder from its
 * injected Provider.
 */
package com.gartatro.video_player.impl.di;

import android.view.TextureView;

import com.gartatro.video_player.VideoPlayer;
import com.gartatro.video_player.impl.wrappers.builders.VideoPlayerWrapperBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_Companion_ProvideStoryViewSimpleExoplayerWrapperFactory implements Factory<VideoPlayer<TextureView>> {
  private final Provider<VideoPlayerWrapperBuilder<VideoPlayer<TextureView>>> builderProvider;

  public VideoPlayerModule_Companion_ProvideStoryViewSimpleExoplayerWrapperFactory(
      Provider<VideoPlayerWrapperBuilder<VideoPlayer<TextureView>>> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public VideoPlayer<TextureView> get() {
    // Fetches the builder on each call, so each get() can produce a separate player.
    return provideStoryViewSimpleExoplayerWrapper(builderProvider.get());
  }

  public static VideoPlayerModule_Companion_ProvideStoryViewSimpleExoplayerWrapperFactory create(
      Provider<VideoPlayerWrapperBuilder<VideoPlayer<TextureView>>> builderProvider) {
    return new VideoPlayerModule_Companion_ProvideStoryViewSimpleExoplayerWrapperFactory(builderProvider);
  }

  public static VideoPlayer<TextureView> provideStoryViewSimpleExoplayerWrapper(
      VideoPlayerWrapperBuilder<VideoPlayer<TextureView>> builder) {
    // Throws NullPointerException if the module returns null, so no null player leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.Companion.provideStoryViewSimpleExoplayerWrapper(builder));
  }
}
