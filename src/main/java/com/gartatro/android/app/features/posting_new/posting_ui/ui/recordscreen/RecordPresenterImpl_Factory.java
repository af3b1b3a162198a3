/*
 * Builds RecordPresenterImpl objects that mix nine dependencies from providers with three values
 * known only at call time: a Mode, a tablet flag and a MediaLibraryLauncher. Because get needs
 * those runtime values, the class implements no Factory interface;
 * RecordPresenterImpl_Factory_Impl wraps it to expose RecordPresenterImpl.Factory instead. get
 * resolves every provider, interleaves the results with the runtime values and hands all twelve to
 * newInstance, which calls the constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.fileprovider.MediaFileProvider;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProvider;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.videocreator.VideoCreator;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryLauncher;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorderprovider.RecorderProvider;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core_new.domain.location.LocationInteractor;
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor;

import javax.inject.Provider;

public final class RecordPresenterImpl_Factory {
  /**
   * Nine providers, one for each injected dependency; the three runtime values are never stored
   * and must be passed to get on every call.
   */
  private final Provider<RecorderProvider> providerProvider;

  private final Provider<RecordingStepInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<MediaFileProvider> mediaFileProvider;

  private final Provider<VideoCreator> videoCreatorProvider;

  private final Provider<MediaResolutionProvider> mediaResolutionProvider;

  private final Provider<AppContextProvider> appContextProvider;

  public RecordPresenterImpl_Factory(Provider<RecorderProvider> providerProvider,
      Provider<RecordingStepInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<MediaFileProvider> mediaFileProvider, Provider<VideoCreator> videoCreatorProvider,
      Provider<MediaResolutionProvider> mediaResolutionProvider,
      Provider<AppContextProvider> appContextProvider) {
    // Fields are assigned in parameter order and none is resolved here, so a provider that fails
    // only fails later, inside get.
    this.providerProvider = providerProvider;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.mediaSourceGalleryInteractorProvider = mediaSourceGalleryInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.mediaFileProvider = mediaFileProvider;
    this.videoCreatorProvider = videoCreatorProvider;
    this.mediaResolutionProvider = mediaResolutionProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Runtime values pass through unchanged and unchecked, so a null mode or launcher reaches the
   * constructor as null; each call resolves every provider again and builds a new presenter.
   */
  public RecordPresenterImpl get(Mode mode, boolean isInTabletMode,
      MediaLibraryLauncher mediaLibraryLauncher) {
    // Order follows the constructor, not the fields: after the first three provider values come
    // mode at position four, isInTabletMode at five and mediaLibraryLauncher at six, then the
    // remaining six provider values.
    return newInstance(providerProvider.get(), interactorProvider.get(), schedulersProvider.get(), mode, isInTabletMode, mediaLibraryLauncher, mediaSourceGalleryInteractorProvider.get(), locationInteractorProvider.get(), mediaFileProvider.get(), videoCreatorProvider.get(), mediaResolutionProvider.get(), appContextProvider.get());
  }

  public static RecordPresenterImpl_Factory create(Provider<RecorderProvider> providerProvider,
      Provider<RecordingStepInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<MediaFileProvider> mediaFileProvider, Provider<VideoCreator> videoCreatorProvider,
      Provider<MediaResolutionProvider> mediaResolutionProvider,
      Provider<AppContextProvider> appContextProvider) {
    // Only wraps the providers; this instance is what RecordPresenterImpl_Factory_Impl delegates
    // to.
    return new RecordPresenterImpl_Factory(providerProvider, interactorProvider, schedulersProvider, mediaSourceGalleryInteractorProvider, locationInteractorProvider, mediaFileProvider, videoCreatorProvider, mediaResolutionProvider, appContextProvider);
  }

  public static RecordPresenterImpl newInstance(RecorderProvider provider,
      RecordingStepInteractor interactor, SchedulersProvider schedulersProvider, Mode mode,
      boolean isInTabletMode, MediaLibraryLauncher mediaLibraryLauncher,
      MediaSourceGalleryInteractor mediaSourceGalleryInteractor,
      LocationInteractor locationInteractor, MediaFileProvider mediaFileProvider,
      VideoCreator videoCreator, MediaResolutionProvider mediaResolutionProvider,
      AppContextProvider appContextProvider) {
    // Twelve parameters in constructor order, usable without providers when every value, runtime
    // or injected, is already at hand.
    return new RecordPresenterImpl(provider, interactor, schedulersProvider, mode, isInTabletMode, mediaLibraryLauncher, mediaSourceGalleryInteractor, locationInteractor, mediaFileProvider, videoCreator, mediaResolutionProvider, appContextProvider);
  }
}
