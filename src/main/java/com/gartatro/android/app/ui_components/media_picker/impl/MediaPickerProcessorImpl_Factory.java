/*
 * Builds MediaPickerProcessorImpl for Dagger from a result interactor and an Android Context. The
 * two providers given to create are stored. Each get pulls one value from each, in constructor
 * order, and passes both to newInstance. Whether those values are reused depends only on the
 * providers supplied.
 */
package com.gartatro.android.app.ui_components.media_picker.impl;

import android.content.Context;

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerResultInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPickerProcessorImpl_Factory implements Factory<MediaPickerProcessorImpl> {
  private final Provider<MediaPickerResultInteractor> mediaPickerResultMonitorProvider;

  private final Provider<Context> contextProvider;

  public MediaPickerProcessorImpl_Factory(
      Provider<MediaPickerResultInteractor> mediaPickerResultMonitorProvider,
      Provider<Context> contextProvider) {
    this.mediaPickerResultMonitorProvider = mediaPickerResultMonitorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPickerProcessorImpl get() {
    // Both providers are queried on every call, so each get makes a new processor.
    // DaggerMediaPickerComponent wraps this factory in DoubleCheck, which is why it returns one
    // processor per component.
    return newInstance(mediaPickerResultMonitorProvider.get(), contextProvider.get());
  }

  public static MediaPickerProcessorImpl_Factory create(
      Provider<MediaPickerResultInteractor> mediaPickerResultMonitorProvider,
      Provider<Context> contextProvider) {
    return new MediaPickerProcessorImpl_Factory(mediaPickerResultMonitorProvider, contextProvider);
  }

  public static MediaPickerProcessorImpl newInstance(
      MediaPickerResultInteractor mediaPickerResultMonitor,
      Context context) {
    return new MediaPickerProcessorImpl(mediaPickerResultMonitor, context);
  }
}
