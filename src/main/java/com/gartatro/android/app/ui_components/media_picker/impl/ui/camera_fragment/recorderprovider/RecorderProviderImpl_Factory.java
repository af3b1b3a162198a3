/*
 * Supplies RecorderProviderImpl instances to Dagger, each built around a CameraSurfaceRenderer
 * taken from the injected renderer provider.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.recorderprovider;

import com.gartatro.android.domain.recorder.view.CameraSurfaceRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecorderProviderImpl_Factory implements Factory<RecorderProviderImpl> {
  private final Provider<CameraSurfaceRenderer> rendererProvider;

  public RecorderProviderImpl_Factory(Provider<CameraSurfaceRenderer> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecorderProviderImpl get() {
    // Every get constructs a new RecorderProviderImpl; the renderer is whatever the provider
    // returns, so it can be shared if that binding is scoped.
    return newInstance(rendererProvider.get());
  }

  public static RecorderProviderImpl_Factory create(
      Provider<CameraSurfaceRenderer> rendererProvider) {
    return new RecorderProviderImpl_Factory(rendererProvider);
  }

  public static RecorderProviderImpl newInstance(CameraSurfaceRenderer renderer) {
    return new RecorderProviderImpl(renderer);
  }
}
