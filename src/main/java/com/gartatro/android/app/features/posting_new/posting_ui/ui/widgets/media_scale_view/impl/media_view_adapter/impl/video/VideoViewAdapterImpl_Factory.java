/*
 * Creates VideoViewAdapterImpl with its single dependency, a SchedulersProvider, which is resolved
 * through a stored provider each time get runs.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video;

import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewAdapterImpl_Factory
    implements Factory<VideoViewAdapterImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public VideoViewAdapterImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public VideoViewAdapterImpl get() {
    // A new adapter is built on every call. newInstance can also be called directly with a ready
    // SchedulersProvider, which skips the provider lookup entirely.
    return newInstance(schedulersProvider.get());
  }

  public static VideoViewAdapterImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new VideoViewAdapterImpl_Factory(schedulersProvider);
  }

  public static VideoViewAdapterImpl newInstance(SchedulersProvider schedulersProvider) {
    return new VideoViewAdapterImpl(schedulersProvider);
  }
}
