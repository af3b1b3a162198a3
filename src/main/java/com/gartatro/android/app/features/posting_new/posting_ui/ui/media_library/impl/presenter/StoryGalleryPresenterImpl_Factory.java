/*
 * Builds StoryGalleryPresenterImpl from eight dependencies, each held as a Provider and resolved
 * only when get is called. get fetches all eight in constructor order and hands them to
 * newInstance, the sole call to the constructor. Unlike the post gallery factory, it needs no
 * caller-supplied argument. It therefore implements Dagger's Factory directly and can be injected
 * as a plain Provider.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProvider;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.GalleryResultBus;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator.BackgroundEffectCreator;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorViewPresenter;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryViewPresenter;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker.ScaleEffectCreator;
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryGalleryPresenterImpl_Factory implements Factory<StoryGalleryPresenterImpl> {
  private final Provider<GalleryViewPresenter> galleryPresenterProvider;

  private final Provider<AlbumSelectorViewPresenter> albumSelectorPresenterProvider;

  private final Provider<GalleryResultBus> galleryResultPublisherProvider;

  /**
   * StorySelectionContentBuilder has no import, so the type comes from this same presenter
   * package.
   */
  private final Provider<StorySelectionContentBuilder> storySelectionContentBuilderProvider;

  private final Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider;

  private final Provider<BackgroundEffectCreator> backgroundEffectCreatorProvider;

  private final Provider<ScaleEffectCreator> scaleEffectCreatorProvider;

  /**
   * This field lacks the Provider suffix the other fields carry, but it is still a
   * Provider<MediaResolutionProvider> and is resolved with get like the rest.
   */
  private final Provider<MediaResolutionProvider> mediaResolutionProvider;

  /**
   * Stores each provider unchanged; no provider is asked for a value here.
   */
  public StoryGalleryPresenterImpl_Factory(Provider<GalleryViewPresenter> galleryPresenterProvider,
      Provider<AlbumSelectorViewPresenter> albumSelectorPresenterProvider,
      Provider<GalleryResultBus> galleryResultPublisherProvider,
      Provider<StorySelectionContentBuilder> storySelectionContentBuilderProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<BackgroundEffectCreator> backgroundEffectCreatorProvider,
      Provider<ScaleEffectCreator> scaleEffectCreatorProvider,
      Provider<MediaResolutionProvider> mediaResolutionProvider) {
    this.galleryPresenterProvider = galleryPresenterProvider;
    this.albumSelectorPresenterProvider = albumSelectorPresenterProvider;
    this.galleryResultPublisherProvider = galleryResultPublisherProvider;
    this.storySelectionContentBuilderProvider = storySelectionContentBuilderProvider;
    this.mediaEffectsApplicatorProvider = mediaEffectsApplicatorProvider;
    this.backgroundEffectCreatorProvider = backgroundEffectCreatorProvider;
    this.scaleEffectCreatorProvider = scaleEffectCreatorProvider;
    this.mediaResolutionProvider = mediaResolutionProvider;
  }

  @Override
  public StoryGalleryPresenterImpl get() {
    // All eight get calls run in field order before the constructor runs. If any provider throws,
    // no presenter is built and the providers after it are never asked.
    return newInstance(galleryPresenterProvider.get(), albumSelectorPresenterProvider.get(), galleryResultPublisherProvider.get(), storySelectionContentBuilderProvider.get(), mediaEffectsApplicatorProvider.get(), backgroundEffectCreatorProvider.get(), scaleEffectCreatorProvider.get(), mediaResolutionProvider.get());
  }

  /**
   * Takes providers rather than values, so building the factory triggers no lookups; resolution
   * waits until get is called.
   */
  public static StoryGalleryPresenterImpl_Factory create(
      Provider<GalleryViewPresenter> galleryPresenterProvider,
      Provider<AlbumSelectorViewPresenter> albumSelectorPresenterProvider,
      Provider<GalleryResultBus> galleryResultPublisherProvider,
      Provider<StorySelectionContentBuilder> storySelectionContentBuilderProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<BackgroundEffectCreator> backgroundEffectCreatorProvider,
      Provider<ScaleEffectCreator> scaleEffectCreatorProvider,
      Provider<MediaResolutionProvider> mediaResolutionProvider) {
    return new StoryGalleryPresenterImpl_Factory(galleryPresenterProvider, albumSelectorPresenterProvider, galleryResultPublisherProvider, storySelectionContentBuilderProvider, mediaEffectsApplicatorProvider, backgroundEffectCreatorProvider, scaleEffectCreatorProvider, mediaResolutionProvider);
  }

  /**
   * Takes already-resolved values, so a presenter can be built without any providers. The
   * arguments are passed by position and reach the constructor without null checks.
   */
  public static StoryGalleryPresenterImpl newInstance(GalleryViewPresenter galleryPresenter,
      AlbumSelectorViewPresenter albumSelectorPresenter, GalleryResultBus galleryResultPublisher,
      StorySelectionContentBuilder storySelectionContentBuilder,
      MediaEffectsApplicator mediaEffectsApplicator,
      BackgroundEffectCreator backgroundEffectCreator, ScaleEffectCreator scaleEffectCreator,
      MediaResolutionProvider mediaResolutionProvider) {
    return new StoryGalleryPresenterImpl(galleryPresenter, albumSelectorPresenter, galleryResultPublisher, storySelectionContentBuilder, mediaEffectsApplicator, backgroundEffectCreator, scaleEffectCreator, mediaResolutionProvider);
  }
}
