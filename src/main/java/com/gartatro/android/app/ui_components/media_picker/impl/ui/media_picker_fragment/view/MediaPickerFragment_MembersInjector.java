/*
 * Sets the galleryFragmentCreator field on an already created MediaPickerFragment. injectMembers
 * takes one creator from the stored provider and passes it to the static setter, which other code
 * can also call directly with its own creator.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.view;

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPickerFragment_MembersInjector implements MembersInjector<MediaPickerFragment> {
  private final Provider<GalleryFragmentCreator> galleryFragmentCreatorProvider;

  public MediaPickerFragment_MembersInjector(
      Provider<GalleryFragmentCreator> galleryFragmentCreatorProvider) {
    this.galleryFragmentCreatorProvider = galleryFragmentCreatorProvider;
  }

  public static MembersInjector<MediaPickerFragment> create(
      Provider<GalleryFragmentCreator> galleryFragmentCreatorProvider) {
    return new MediaPickerFragment_MembersInjector(galleryFragmentCreatorProvider);
  }

  @Override
  public void injectMembers(MediaPickerFragment instance) {
    // The provider is asked on every injection, so each fragment instance gets whatever creator
    // the binding returns at that moment.
    injectGalleryFragmentCreator(instance, galleryFragmentCreatorProvider.get());
  }

  public static void injectGalleryFragmentCreator(MediaPickerFragment instance,
      GalleryFragmentCreator galleryFragmentCreator) {
    instance.galleryFragmentCreator = galleryFragmentCreator;
  }
}
