/*
 * Fills the mediaPickerActivityPresenter field of an already created MediaPickerActivity. The
 * injector keeps a presenter provider, and injectMembers fetches one presenter from it and assigns
 * it through the static helper.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view;

import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.MediaPickerActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPickerActivity_MembersInjector implements MembersInjector<MediaPickerActivity> {
  private final Provider<MediaPickerActivityPresenter> mediaPickerActivityPresenterProvider;

  public MediaPickerActivity_MembersInjector(
      Provider<MediaPickerActivityPresenter> mediaPickerActivityPresenterProvider) {
    this.mediaPickerActivityPresenterProvider = mediaPickerActivityPresenterProvider;
  }

  public static MembersInjector<MediaPickerActivity> create(
      Provider<MediaPickerActivityPresenter> mediaPickerActivityPresenterProvider) {
    return new MediaPickerActivity_MembersInjector(mediaPickerActivityPresenterProvider);
  }

  @Override
  public void injectMembers(MediaPickerActivity instance) {
    // The provider is asked again on each injection, so injecting the same activity twice can
    // replace its presenter with whatever the binding yields then.
    injectMediaPickerActivityPresenter(instance, mediaPickerActivityPresenterProvider.get());
  }

  public static void injectMediaPickerActivityPresenter(MediaPickerActivity instance,
      MediaPickerActivityPresenter mediaPickerActivityPresenter) {
    // Writes the field directly, so the field must be accessible from this package and cannot be
    // private.
    instance.mediaPickerActivityPresenter = mediaPickerActivityPresenter;
  }
}
