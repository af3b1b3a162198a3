/*
 * Holds providers for every StoryMediaPreviewPresenterImpl dependency except MediaControlManager,
 * which the caller supplies when a presenter is created. Because get() needs that extra argument,
 * this class does not implement a Dagger Factory interface.
 * StoryMediaPreviewPresenterImpl_Factory_Impl adapts it to the presenter's own Factory interface
 * instead. Each get() call resolves the five providers and passes them to newInstance(), after the
 * caller's MediaControlManager.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProvider;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.contentbuilder.StoryMediaPreviewContentBuilder;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_control_monitor.MediaControlManager;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator;

import javax.inject.Provider;

public final class StoryMediaPreviewPresenterImpl_Factory {
  private final Provider<StoryMediaContentPreviewStepInteractor> interactorProvider;

  private final Provider<StoryMediaPreviewContentBuilder> contentBuilderProvider;

  private final Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider;

  /**
   * The field has the same name as the dependency type, but it holds the Provider that wraps it.
   * get() calls get() on it to obtain the MediaResolutionProvider.
   */
  private final Provider<MediaResolutionProvider> mediaResolutionProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public StoryMediaPreviewPresenterImpl_Factory(
      Provider<StoryMediaContentPreviewStepInteractor> interactorProvider,
      Provider<StoryMediaPreviewContentBuilder> contentBuilderProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<MediaResolutionProvider> mediaResolutionProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.mediaEffectsApplicatorProvider = mediaEffectsApplicatorProvider;
    this.mediaResolutionProvider = mediaResolutionProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The caller's MediaControlManager comes first, matching the presenter constructor. The other
   * five dependencies are fetched from their providers in field order on every call, and this
   * class caches no presenter.
   */
  public StoryMediaPreviewPresenterImpl get(MediaControlManager mediaControlManager) {
    return newInstance(mediaControlManager, interactorProvider.get(), contentBuilderProvider.get(), mediaEffectsApplicatorProvider.get(), mediaResolutionProvider.get(), schedulersProvider.get());
  }

  /**
   * Static alternative to the constructor. It stores the providers without resolving any of them.
   */
  public static StoryMediaPreviewPresenterImpl_Factory create(
      Provider<StoryMediaContentPreviewStepInteractor> interactorProvider,
      Provider<StoryMediaPreviewContentBuilder> contentBuilderProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<MediaResolutionProvider> mediaResolutionProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new StoryMediaPreviewPresenterImpl_Factory(interactorProvider, contentBuilderProvider, mediaEffectsApplicatorProvider, mediaResolutionProvider, schedulersProvider);
  }

  /**
   * Direct construction path used by get(). A caller that already holds all six objects can call
   * it without going through the providers.
   */
  public static StoryMediaPreviewPresenterImpl newInstance(
      MediaControlManager mediaControlManager, StoryMediaContentPreviewStepInteractor interactor,
      StoryMediaPreviewContentBuilder contentBuilder,
      MediaEffectsApplicator mediaEffectsApplicator,
      MediaResolutionProvider mediaResolutionProvider, SchedulersProvider schedulersProvider) {
    return new StoryMediaPreviewPresenterImpl(mediaControlManager, interactor, contentBuilder, mediaEffectsApplicator, mediaResolutionProvider, schedulersProvider);
  }
}
