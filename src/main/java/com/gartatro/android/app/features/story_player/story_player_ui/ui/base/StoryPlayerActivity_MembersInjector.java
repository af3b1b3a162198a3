/*
 * Fills two fields of a StoryPlayerActivity after the platform has created it, since activities
 * are not built through injected constructors. injectMembers takes one value from each provider
 * and assigns the video player first, then the gesture handler. The assignments go through static
 * setters that other code may also call directly. The fields are written directly, so they cannot
 * be private in the activity and stay unset until injection runs.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base;

import android.view.TextureView;

import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.gestures.StoryPlayerGestureHandler;
import com.gartatro.video_player.VideoPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryPlayerActivity_MembersInjector implements MembersInjector<StoryPlayerActivity> {
  private final Provider<VideoPlayer<TextureView>> videoPlayerProvider;

  private final Provider<StoryPlayerGestureHandler> storyPlayerGestureHandlerProvider;

  public StoryPlayerActivity_MembersInjector(
      Provider<VideoPlayer<TextureView>> videoPlayerProvider,
      Provider<StoryPlayerGestureHandler> storyPlayerGestureHandlerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
    this.storyPlayerGestureHandlerProvider = storyPlayerGestureHandlerProvider;
  }

  public static MembersInjector<StoryPlayerActivity> create(
      Provider<VideoPlayer<TextureView>> videoPlayerProvider,
      Provider<StoryPlayerGestureHandler> storyPlayerGestureHandlerProvider) {
    return new StoryPlayerActivity_MembersInjector(videoPlayerProvider, storyPlayerGestureHandlerProvider);
  }

  @Override
  public void injectMembers(StoryPlayerActivity instance) {
    // The providers are queried on each injectMembers call, so injecting the same activity twice
    // can replace both fields with new objects when the providers are unscoped.
    injectVideoPlayer(instance, videoPlayerProvider.get());
    injectStoryPlayerGestureHandler(instance, storyPlayerGestureHandlerProvider.get());
  }

  /**
   * Static so other code can set the field on an instance without going through the providers.
   */
  public static void injectVideoPlayer(StoryPlayerActivity instance,
      VideoPlayer<TextureView> videoPlayer) {
    instance.videoPlayer = videoPlayer;
  }

  public static void injectStoryPlayerGestureHandler(StoryPlayerActivity instance,
      StoryPlayerGestureHandler storyPlayerGestureHandler) {
    instance.storyPlayerGestureHandler = storyPlayerGestureHandler;
  }
}
