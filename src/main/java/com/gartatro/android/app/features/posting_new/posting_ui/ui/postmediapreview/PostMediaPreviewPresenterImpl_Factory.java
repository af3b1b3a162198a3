/*
 * Builds PostMediaPreviewPresenterImpl when two of its six constructor arguments, a Mode and a
 * PostPreviewMediaPlayerManager, are known only at the call site. Four dependencies come from
 * providers stored at construction, and get combines them with the two caller values before
 * passing all six to newInstance. Because its get needs arguments, it implements no Factory
 * interface. PostMediaPreviewPresenterImpl_Factory_Impl wraps it to expose that get as
 * PostMediaPreviewPresenterImpl.Factory.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.contentbuilder.PostMediaPreviewContentBuilder;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager.PostPreviewMediaPlayerManager;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator;

import javax.inject.Provider;

public final class PostMediaPreviewPresenterImpl_Factory {
  /**
   * Only the provider-backed dependencies are held here, and each is resolved per get call; the
   * caller-supplied values are never stored.
   */
  private final Provider<PostMediaPreviewContentStepInteractor> interactorProvider;

  private final Provider<PostMediaPreviewContentBuilder> contentBuilderProvider;

  private final Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PostMediaPreviewPresenterImpl_Factory(
      Provider<PostMediaPreviewContentStepInteractor> interactorProvider,
      Provider<PostMediaPreviewContentBuilder> contentBuilderProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.mediaEffectsApplicatorProvider = mediaEffectsApplicatorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public PostMediaPreviewPresenterImpl get(Mode uploadingParams,
      PostPreviewMediaPlayerManager videoPlayerManager) {
    // The providers are read in the order interactor, content builder, effects applicator, then
    // schedulers. uploadingParams and videoPlayerManager go into the fourth and fifth slots to
    // match the constructor, which puts schedulers last.
    return newInstance(interactorProvider.get(), contentBuilderProvider.get(), mediaEffectsApplicatorProvider.get(), uploadingParams, videoPlayerManager, schedulersProvider.get());
  }

  public static PostMediaPreviewPresenterImpl_Factory create(
      Provider<PostMediaPreviewContentStepInteractor> interactorProvider,
      Provider<PostMediaPreviewContentBuilder> contentBuilderProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PostMediaPreviewPresenterImpl_Factory(interactorProvider, contentBuilderProvider, mediaEffectsApplicatorProvider, schedulersProvider);
  }

  public static PostMediaPreviewPresenterImpl newInstance(
      PostMediaPreviewContentStepInteractor interactor,
      PostMediaPreviewContentBuilder contentBuilder,
      MediaEffectsApplicator mediaEffectsApplicator, Mode uploadingParams,
      PostPreviewMediaPlayerManager videoPlayerManager, SchedulersProvider schedulersProvider) {
    return new PostMediaPreviewPresenterImpl(interactor, contentBuilder, mediaEffectsApplicator, uploadingParams, videoPlayerManager, schedulersProvider);
  }
}
