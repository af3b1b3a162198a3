/*
 * Adapts StoryMediaPreviewPresenterImpl_Factory to the presenter's Factory interface, so callers
 * can request a presenter by passing only a MediaControlManager. create(MediaControlManager)
 * forwards to the delegate's get(). The static create(delegate) wraps a new adapter in a Dagger
 * InstanceFactory, so it can be bound as a Provider that returns that one adapter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_control_monitor.MediaControlManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoryMediaPreviewPresenterImpl_Factory_Impl implements StoryMediaPreviewPresenterImpl.Factory {
  private final StoryMediaPreviewPresenterImpl_Factory delegateFactory;

  StoryMediaPreviewPresenterImpl_Factory_Impl(StoryMediaPreviewPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoryMediaPreviewPresenterImpl create(MediaControlManager mediaControlManager) {
    return delegateFactory.get(mediaControlManager);
  }

  public static Provider<StoryMediaPreviewPresenterImpl.Factory> create(
      StoryMediaPreviewPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new StoryMediaPreviewPresenterImpl_Factory_Impl(delegateFactory));
  }
}
