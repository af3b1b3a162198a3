/*
 * Builds AvatarPhotoShooterImpl instances for Dagger from two providers, one for the recorder
 * provider and one for the result-file provider. Each get call asks both providers for a value and
 * hands them to newInstance, so a new shooter object is constructed on every call, while whether
 * its dependencies are shared depends on how those providers are bound.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter;

import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.recorderprovider.RecorderProvider;
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarPhotoShooterImpl_Factory implements Factory<AvatarPhotoShooterImpl> {
  private final Provider<RecorderProvider> recorderProvider;

  private final Provider<MediaResultFileProvider> mediaResultFileProvider;

  public AvatarPhotoShooterImpl_Factory(Provider<RecorderProvider> recorderProvider,
      Provider<MediaResultFileProvider> mediaResultFileProvider) {
    this.recorderProvider = recorderProvider;
    this.mediaResultFileProvider = mediaResultFileProvider;
  }

  @Override
  public AvatarPhotoShooterImpl get() {
    // The recorder provider is resolved before the file provider, and if either provider throws,
    // the shooter constructor never runs.
    return newInstance(recorderProvider.get(), mediaResultFileProvider.get());
  }

  public static AvatarPhotoShooterImpl_Factory create(
      Provider<RecorderProvider> recorderProvider,
      Provider<MediaResultFileProvider> mediaResultFileProvider) {
    return new AvatarPhotoShooterImpl_Factory(recorderProvider, mediaResultFileProvider);
  }

  public static AvatarPhotoShooterImpl newInstance(RecorderProvider recorderProvider,
      MediaResultFileProvider mediaResultFileProvider) {
    return new AvatarPhotoShooterImpl(recorderProvider, mediaResultFileProvider);
  }
}
