/*
 * Sets the galleryFragmentCreator field on a MediaEditorFragment that already exists, which is the
 * members-injection path Dagger uses for objects it does not construct itself.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.view;

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaEditorFragment_MembersInjector implements MembersInjector<MediaEditorFragment> {
  private final Provider<GalleryFragmentCreator> galleryFragmentCreatorProvider;

  public MediaEditorFragment_MembersInjector(
      Provider<GalleryFragmentCreator> galleryFragmentCreatorProvider) {
    this.galleryFragmentCreatorProvider = galleryFragmentCreatorProvider;
  }

  public static MembersInjector<MediaEditorFragment> create(
      Provider<GalleryFragmentCreator> galleryFragmentCreatorProvider) {
    return new MediaEditorFragment_MembersInjector(galleryFragmentCreatorProvider);
  }

  @Override
  public void injectMembers(MediaEditorFragment instance) {
    // A creator is fetched from the provider on each injection, and the fragment must be injected
    // before any code reads galleryFragmentCreator.
    injectGalleryFragmentCreator(instance, galleryFragmentCreatorProvider.get());
  }

  public static void injectGalleryFragmentCreator(MediaEditorFragment instance,
      GalleryFragmentCreator galleryFragmentCreator) {
    // The field is written directly, so it cannot be private in MediaEditorFragment.
    instance.galleryFragmentCreator = galleryFragmentCreator;
  }
}
