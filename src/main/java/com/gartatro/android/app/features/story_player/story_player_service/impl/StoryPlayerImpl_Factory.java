/*
 * Holds providers for a StoryPlayerImpl's state, mapper and three image loader dependencies, and
 * combines them with a VideoPlayer supplied at call time. get resolves each provider once per
 * call, then newInstance passes everything to the constructor in a fixed order. It implements no
 * Dagger Factory interface, since the VideoPlayer is not in the graph.
 * StoryPlayerImpl_Factory_Impl exposes it through StoryPlayerImpl.Factory.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl;

import android.view.TextureView;

import com.gartatro.android.app.features.story_player.story_player_service.impl.helpers.StoryPlayerImageLoader;
import com.gartatro.android.app.features.story_player.story_player_service.impl.mappers.MomentItemToMediaEntityMapper;
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StateProvider;
import com.gartatro.video_player.VideoPlayer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryPlayerImpl_Factory {
  private final Provider<StateProvider> stateProvider;

  private final Provider<MomentItemToMediaEntityMapper> momentItemToMediaEntityMapperProvider;

  private final Provider<StoryPlayerImageLoader> storyPlayerImageLoaderProvider;

  // Has the same type as the two loader providers next to it, so arguments are matched by
  // position, not by type. Swapping the next and previous loaders compiles without any error.
  private final Provider<StoryPlayerImageLoader> storyPlayerNextImagePreviewLoaderProvider;

  private final Provider<StoryPlayerImageLoader> storyPlayerPreviousImagePreviewLoaderProvider;

  // Takes the providers in the same order that get later reads them and that create forwards them.
  public StoryPlayerImpl_Factory(Provider<StateProvider> stateProvider,
      Provider<MomentItemToMediaEntityMapper> momentItemToMediaEntityMapperProvider,
      Provider<StoryPlayerImageLoader> storyPlayerImageLoaderProvider,
      Provider<StoryPlayerImageLoader> storyPlayerNextImagePreviewLoaderProvider,
      Provider<StoryPlayerImageLoader> storyPlayerPreviousImagePreviewLoaderProvider) {
    this.stateProvider = stateProvider;
    this.momentItemToMediaEntityMapperProvider = momentItemToMediaEntityMapperProvider;
    this.storyPlayerImageLoaderProvider = storyPlayerImageLoaderProvider;
    this.storyPlayerNextImagePreviewLoaderProvider = storyPlayerNextImagePreviewLoaderProvider;
    this.storyPlayerPreviousImagePreviewLoaderProvider = storyPlayerPreviousImagePreviewLoaderProvider;
  }

  public StoryPlayerImpl get(VideoPlayer<TextureView> videoPlayer) {
    // Each call resolves all five providers again. Two players share a dependency only if its
    // provider returns the same object; the singleton factories used in
    // DaggerStoryPlayerServiceComponent build a new object per get.
    return newInstance(videoPlayer, stateProvider.get(), momentItemToMediaEntityMapperProvider.get(), storyPlayerImageLoaderProvider.get(), storyPlayerNextImagePreviewLoaderProvider.get(), storyPlayerPreviousImagePreviewLoaderProvider.get());
  }

  public static StoryPlayerImpl_Factory create(Provider<StateProvider> stateProvider,
      Provider<MomentItemToMediaEntityMapper> momentItemToMediaEntityMapperProvider,
      Provider<StoryPlayerImageLoader> storyPlayerImageLoaderProvider,
      Provider<StoryPlayerImageLoader> storyPlayerNextImagePreviewLoaderProvider,
      Provider<StoryPlayerImageLoader> storyPlayerPreviousImagePreviewLoaderProvider) {
    return new StoryPlayerImpl_Factory(stateProvider, momentItemToMediaEntityMapperProvider, storyPlayerImageLoaderProvider, storyPlayerNextImagePreviewLoaderProvider, storyPlayerPreviousImagePreviewLoaderProvider);
  }

  // The argument order mirrors the StoryPlayerImpl constructor: video player first, then state,
  // mapper, main loader, next loader and previous loader.
  public static StoryPlayerImpl newInstance(VideoPlayer<TextureView> videoPlayer,
      StateProvider stateProvider, MomentItemToMediaEntityMapper momentItemToMediaEntityMapper,
      StoryPlayerImageLoader storyPlayerImageLoader,
      StoryPlayerImageLoader storyPlayerNextImagePreviewLoader,
      StoryPlayerImageLoader storyPlayerPreviousImagePreviewLoader) {
    return new StoryPlayerImpl(videoPlayer, stateProvider, momentItemToMediaEntityMapper, storyPlayerImageLoader, storyPlayerNextImagePreviewLoader, storyPlayerPreviousImagePreviewLoader);
  }
}
