/*
 * Builds EditVideoMediaViewAdapterImpl objects around one EditVideoPlayerTextureViewAdapterImpl
 * taken from a Provider. get resolves the texture view adapter at call time and passes it to
 * newInstance, which calls the constructor; create wraps a Provider in a new factory.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditVideoMediaViewAdapterImpl_Factory implements Factory<EditVideoMediaViewAdapterImpl> {
  private final Provider<EditVideoPlayerTextureViewAdapterImpl> videoViewAdapterProvider;

  public EditVideoMediaViewAdapterImpl_Factory(
      Provider<EditVideoPlayerTextureViewAdapterImpl> videoViewAdapterProvider) {
    this.videoViewAdapterProvider = videoViewAdapterProvider;
  }

  @Override
  public EditVideoMediaViewAdapterImpl get() {
    // The Provider is asked again on every get, so each media view adapter receives whatever
    // instance that Provider's scope yields.
    return newInstance(videoViewAdapterProvider.get());
  }

  public static EditVideoMediaViewAdapterImpl_Factory create(
      Provider<EditVideoPlayerTextureViewAdapterImpl> videoViewAdapterProvider) {
    return new EditVideoMediaViewAdapterImpl_Factory(videoViewAdapterProvider);
  }

  public static EditVideoMediaViewAdapterImpl newInstance(
      EditVideoPlayerTextureViewAdapterImpl videoViewAdapter) {
    return new EditVideoMediaViewAdapterImpl(videoViewAdapter);
  }
}
