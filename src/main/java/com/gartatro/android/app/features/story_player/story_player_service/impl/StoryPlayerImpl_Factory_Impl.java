/*
 * Adapts StoryPlayerImpl_Factory to the StoryPlayerImpl.Factory interface. Callers supply only a
 * VideoPlayer, and the delegate fills in the rest from its providers.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl;

import android.view.TextureView;

import com.gartatro.video_player.VideoPlayer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryPlayerImpl_Factory_Impl implements StoryPlayerImpl.Factory {
  private final StoryPlayerImpl_Factory delegateFactory;

  StoryPlayerImpl_Factory_Impl(StoryPlayerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoryPlayerImpl create(VideoPlayer<TextureView> videoPlayer) {
    return delegateFactory.get(videoPlayer);
  }

  public static Provider<StoryPlayerImpl.Factory> create(StoryPlayerImpl_Factory delegateFactory) {
    // Wrapped in an InstanceFactory, so every get on the returned provider yields this one
    // adapter.
    return InstanceFactory.create(new StoryPlayerImpl_Factory_Impl(delegateFactory));
  }
}
