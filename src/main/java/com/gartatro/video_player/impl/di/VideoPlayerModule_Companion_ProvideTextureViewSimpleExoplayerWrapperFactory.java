/*
 * Supplies Dagger with a VideoPlayer bound to an AutoFitTextureView by taking a
 * VideoPlayerWrapperBuilder from the stored provider and passing it to the module companion's
 * provide method. The static helper wraps that result in a null check, so a provide method that
 * returns null fails at injection time instead of later in playback code.
 */
package com.gartatro.video_player.impl.di;

import com.gartatro.video_player.VideoPlayer;
import com.gartatro.video_player.impl.view.AutoFitTextureView;
import com.gartatro.video_player.impl.wrappers.builders.VideoPlayerWrapperBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_Companion_ProvideTextureViewSimpleExoplayerWrapperFactory implements Factory<VideoPlayer<AutoFitTextureView>> {
  private final Provider<VideoPlayerWrapperBuilder<VideoPlayer<AutoFitTextureView>>> builderProvider;

  public VideoPlayerModule_Companion_ProvideTextureViewSimpleExoplayerWrapperFactory(
      Provider<VideoPlayerWrapperBuilder<VideoPlayer<AutoFitTextureView>>> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public VideoPlayer<AutoFitTextureView> get() {
    // A builder is requested from the provider on every call, so whether builders are shared
    // depends on how that provider is scoped.
    return provideTextureViewSimpleExoplayerWrapper(builderProvider.get());
  }

  public static VideoPlayerModule_Companion_ProvideTextureViewSimpleExoplayerWrapperFactory create(
      Provider<VideoPlayerWrapperBuilder<VideoPlayer<AutoFitTextureView>>> builderProvider) {
    return new VideoPlayerModule_Companion_ProvideTextureViewSimpleExoplayerWrapperFactory(builderProvider);
  }

  public static VideoPlayer<AutoFitTextureView> provideTextureViewSimpleExoplayerWrapper(
      VideoPlayerWrapperBuilder<VideoPlayer<AutoFitTextureView>> builder) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.Companion.provideTextureViewSimpleExoplayerWrapper(builder));
  }
}
