/*
 * Builds a RecorderProviderImpl for Dagger by taking a CameraSurfaceRenderer from the held
 * provider on each get() call and passing it to the constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorderprovider;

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
    // The renderer is fetched when get() runs, not when the factory is built, so each call uses
    // whatever the provider supplies at that moment.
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
