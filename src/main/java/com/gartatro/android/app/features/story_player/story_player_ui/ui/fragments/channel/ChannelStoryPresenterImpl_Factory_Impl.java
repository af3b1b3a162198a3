/*
 * Adapts ChannelStoryPresenterImpl_Factory to the ChannelStoryPresenterImpl.Factory interface.
 * Callers pass only channelId and storiesRequest, and the delegate fills in the injected services.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel;

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChannelStoryPresenterImpl_Factory_Impl implements ChannelStoryPresenterImpl.Factory {
  private final ChannelStoryPresenterImpl_Factory delegateFactory;

  ChannelStoryPresenterImpl_Factory_Impl(ChannelStoryPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelStoryPresenterImpl create(String channelId, StoriesRequest storiesRequest) {
    return delegateFactory.get(channelId, storiesRequest);
  }

  public static Provider<ChannelStoryPresenterImpl.Factory> create(
      ChannelStoryPresenterImpl_Factory delegateFactory) {
    // InstanceFactory wraps the adapter, so every get on the returned Provider yields this same
    // adapter object rather than a new one.
    return InstanceFactory.create(new ChannelStoryPresenterImpl_Factory_Impl(delegateFactory));
  }
}
