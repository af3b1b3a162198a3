/*
 * Adapts StoryPlayerPresenterImpl_Factory to the StoryPlayerPresenterImpl.Factory interface, so
 * callers can build presenters by passing only a StoriesRequest.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base;

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoryPlayerPresenterImpl_Factory_Impl implements StoryPlayerPresenterImpl.Factory {
  private final StoryPlayerPresenterImpl_Factory delegateFactory;

  StoryPlayerPresenterImpl_Factory_Impl(StoryPlayerPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoryPlayerPresenterImpl create(StoriesRequest storiesRequest) {
    // Forwards the request; the interactor and schedulers are fetched inside the delegate's get.
    return delegateFactory.get(storiesRequest);
  }

  public static Provider<StoryPlayerPresenterImpl.Factory> create(
      StoryPlayerPresenterImpl_Factory delegateFactory) {
    // InstanceFactory wraps the single adapter, so each get on the returned provider hands back
    // that same adapter object.
    return InstanceFactory.create(new StoryPlayerPresenterImpl_Factory_Impl(delegateFactory));
  }
}
