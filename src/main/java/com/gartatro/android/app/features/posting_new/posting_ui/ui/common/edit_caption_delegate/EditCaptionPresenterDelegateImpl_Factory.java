/*
 * Supplies EditCaptionPresenterDelegateImpl, built from an EditCaptionInteractor, a
 * CaptionEditorLauncher and a SchedulersProvider, each taken from its own Provider. create stores
 * the three providers, and get resolves them in that order and passes the results to newInstance,
 * the only place in this class that calls the constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorLauncher;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCaptionPresenterDelegateImpl_Factory implements Factory<EditCaptionPresenterDelegateImpl> {
  private final Provider<EditCaptionInteractor> interactorProvider;

  private final Provider<CaptionEditorLauncher> captionEditorLauncherProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public EditCaptionPresenterDelegateImpl_Factory(
      Provider<EditCaptionInteractor> interactorProvider,
      Provider<CaptionEditorLauncher> captionEditorLauncherProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.captionEditorLauncherProvider = captionEditorLauncherProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public EditCaptionPresenterDelegateImpl get() {
    // The providers are read on each get and not at construction, so the factory can exist before
    // its dependencies are ready, and each delegate gets whatever the bindings supply at that
    // moment.
    return newInstance(interactorProvider.get(), captionEditorLauncherProvider.get(), schedulersProvider.get());
  }

  public static EditCaptionPresenterDelegateImpl_Factory create(
      Provider<EditCaptionInteractor> interactorProvider,
      Provider<CaptionEditorLauncher> captionEditorLauncherProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new EditCaptionPresenterDelegateImpl_Factory(interactorProvider, captionEditorLauncherProvider, schedulersProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a delegate without a
   * factory.
   */
  public static EditCaptionPresenterDelegateImpl newInstance(EditCaptionInteractor interactor,
      CaptionEditorLauncher captionEditorLauncher, SchedulersProvider schedulersProvider) {
    return new EditCaptionPresenterDelegateImpl(interactor, captionEditorLauncher, schedulersProvider);
  }
}
