/*
 * Builds GestureScalingTextureViewAdapterImpl for Dagger from a trim player texture view adapter
 * and a schedulers provider. create and the constructor only store the two Provider handles. get
 * resolves both on each call before newInstance builds the adapter, so every call returns a new
 * scaling adapter wrapping whatever view adapter the provider supplies.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureViewAdapter;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureScalingTextureViewAdapterImpl_Factory
        implements Factory<GestureScalingTextureViewAdapterImpl> {
  private final Provider<TrimPlayerTextureViewAdapter> videoViewAdapterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GestureScalingTextureViewAdapterImpl_Factory(
      Provider<TrimPlayerTextureViewAdapter> videoViewAdapterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.videoViewAdapterProvider = videoViewAdapterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GestureScalingTextureViewAdapterImpl get() {
    // The wrapped view adapter is fetched first and the schedulers second, matching the
    // constructor. Whether the view adapter differs between calls depends on how its provider is
    // bound.
    return newInstance(videoViewAdapterProvider.get(), schedulersProvider.get());
  }

  public static GestureScalingTextureViewAdapterImpl_Factory create(
      Provider<TrimPlayerTextureViewAdapter> videoViewAdapterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GestureScalingTextureViewAdapterImpl_Factory(videoViewAdapterProvider, schedulersProvider);
  }

  public static GestureScalingTextureViewAdapterImpl newInstance(
      TrimPlayerTextureViewAdapter videoViewAdapter, SchedulersProvider schedulersProvider) {
    return new GestureScalingTextureViewAdapterImpl(videoViewAdapter, schedulersProvider);
  }
}
