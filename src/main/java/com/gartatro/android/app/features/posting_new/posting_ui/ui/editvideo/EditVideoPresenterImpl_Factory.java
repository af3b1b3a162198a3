/*
 * Builds EditVideoPresenterImpl objects that need a long mid supplied at run time next to three
 * injected collaborators. Unlike the other factories here, it does not implement Dagger's Factory,
 * because its get takes an argument. EditVideoPresenterImpl_Factory_Impl wraps it to expose the
 * mid-taking create method.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo;

import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator;

import javax.inject.Provider;

public final class EditVideoPresenterImpl_Factory {
  private final Provider<EditVideoStepInteractor> interactorProvider;

  private final Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public EditVideoPresenterImpl_Factory(Provider<EditVideoStepInteractor> interactorProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.mediaEffectsApplicatorProvider = mediaEffectsApplicatorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Takes mid from the caller and resolves the interactor, effects applicator and schedulers from
   * their Providers on each call, so two calls with the same mid still return two separate
   * presenters.
   */
  public EditVideoPresenterImpl get(long mid) {
    return newInstance(mid, interactorProvider.get(), mediaEffectsApplicatorProvider.get(), schedulersProvider.get());
  }

  public static EditVideoPresenterImpl_Factory create(
      Provider<EditVideoStepInteractor> interactorProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new EditVideoPresenterImpl_Factory(interactorProvider, mediaEffectsApplicatorProvider, schedulersProvider);
  }

  public static EditVideoPresenterImpl newInstance(long mid, EditVideoStepInteractor interactor,
      MediaEffectsApplicator mediaEffectsApplicator, SchedulersProvider schedulersProvider) {
    return new EditVideoPresenterImpl(mid, interactor, mediaEffectsApplicator, schedulersProvider);
  }
}
