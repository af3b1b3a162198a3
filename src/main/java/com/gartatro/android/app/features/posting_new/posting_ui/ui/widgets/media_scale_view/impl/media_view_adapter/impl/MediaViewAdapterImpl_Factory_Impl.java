/*
 * Adapts MediaViewAdapterImpl_Factory to the MediaViewAdapterImpl.Factory interface, so consumers
 * can inject that interface and call create with a VideoPlayerManager. Each create delegates to
 * the wrapped factory's get.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaViewAdapterImpl_Factory_Impl implements MediaViewAdapterImpl.Factory {
  private final MediaViewAdapterImpl_Factory delegateFactory;

  MediaViewAdapterImpl_Factory_Impl(MediaViewAdapterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaViewAdapterImpl create(VideoPlayerManager videoPlayerManager) {
    return delegateFactory.get(videoPlayerManager);
  }

  public static Provider<MediaViewAdapterImpl.Factory> create(
      MediaViewAdapterImpl_Factory delegateFactory) {
    // The adapter is wrapped in InstanceFactory, so every get() on the returned provider yields
    // this same adapter object.
    return InstanceFactory.create(new MediaViewAdapterImpl_Factory_Impl(delegateFactory));
  }
}
