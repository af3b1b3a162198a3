/*
 * Wires AlbumSelectorPresenterImpl for Dagger from two providers, one for the media library
 * interactor and one for the album selector content builder. The constructor and create() only
 * store the providers. Each get() asks both providers for their current values, in that order, and
 * passes them to newInstance, which calls the presenter's constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumSelectorPresenterImpl_Factory implements Factory<AlbumSelectorPresenterImpl> {
  private final Provider<MediaLibraryInteractor> mediaLibraryInteractorProvider;

  private final Provider<AlbumSelectorContentBuilder> albumSelectorContentBuilderProvider;

  public AlbumSelectorPresenterImpl_Factory(
      Provider<MediaLibraryInteractor> mediaLibraryInteractorProvider,
      Provider<AlbumSelectorContentBuilder> albumSelectorContentBuilderProvider) {
    this.mediaLibraryInteractorProvider = mediaLibraryInteractorProvider;
    this.albumSelectorContentBuilderProvider = albumSelectorContentBuilderProvider;
  }

  @Override
  public AlbumSelectorPresenterImpl get() {
    // Dependencies are fetched when get() runs, not when the factory is built, so this presenter
    // receives whatever each provider returns at this moment.
    return newInstance(mediaLibraryInteractorProvider.get(), albumSelectorContentBuilderProvider.get());
  }

  public static AlbumSelectorPresenterImpl_Factory create(
      Provider<MediaLibraryInteractor> mediaLibraryInteractorProvider,
      Provider<AlbumSelectorContentBuilder> albumSelectorContentBuilderProvider) {
    return new AlbumSelectorPresenterImpl_Factory(mediaLibraryInteractorProvider, albumSelectorContentBuilderProvider);
  }

  /**
   * Takes dependencies that are already resolved. get() routes through here, so the constructor
   * call lives in one place.
   */
  public static AlbumSelectorPresenterImpl newInstance(MediaLibraryInteractor mediaLibraryInteractor,
      AlbumSelectorContentBuilder albumSelectorContentBuilder) {
    return new AlbumSelectorPresenterImpl(mediaLibraryInteractor, albumSelectorContentBuilder);
  }
}
