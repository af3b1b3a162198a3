/*
 * Adapts PostMediaPreviewPresenterImpl_Factory to the PostMediaPreviewPresenterImpl.Factory
 * interface: create(Mode, manager) forwards both values to the delegate's get. The static create
 * wraps one adapter in an InstanceFactory, so every get on the returned Provider yields that same
 * adapter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager.PostPreviewMediaPlayerManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostMediaPreviewPresenterImpl_Factory_Impl implements PostMediaPreviewPresenterImpl.Factory {
  private final PostMediaPreviewPresenterImpl_Factory delegateFactory;

  /**
   * Package-private constructor, so outside code obtains the adapter through the static create.
   */
  PostMediaPreviewPresenterImpl_Factory_Impl(PostMediaPreviewPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostMediaPreviewPresenterImpl create(Mode uploadingParams,
      PostPreviewMediaPlayerManager videoPlayerManager) {
    return delegateFactory.get(uploadingParams, videoPlayerManager);
  }

  public static Provider<PostMediaPreviewPresenterImpl.Factory> create(
      PostMediaPreviewPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PostMediaPreviewPresenterImpl_Factory_Impl(delegateFactory));
  }
}
