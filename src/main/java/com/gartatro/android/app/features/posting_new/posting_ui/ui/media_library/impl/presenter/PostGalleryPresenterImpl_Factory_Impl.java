/*
 * Adapts PostGalleryPresenterImpl_Factory to the PostGalleryPresenterImpl.Factory interface:
 * create with a monitor forwards to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so the graph hands it out as a Provider that returns that same adapter every
 * time.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManagerMonitor;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostGalleryPresenterImpl_Factory_Impl implements PostGalleryPresenterImpl.Factory {
  private final PostGalleryPresenterImpl_Factory delegateFactory;

  PostGalleryPresenterImpl_Factory_Impl(PostGalleryPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostGalleryPresenterImpl create(VideoPlayerManagerMonitor videoPlayerManagerMonitor) {
    return delegateFactory.get(videoPlayerManagerMonitor);
  }

  public static Provider<PostGalleryPresenterImpl.Factory> create(
      PostGalleryPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PostGalleryPresenterImpl_Factory_Impl(delegateFactory));
  }
}
