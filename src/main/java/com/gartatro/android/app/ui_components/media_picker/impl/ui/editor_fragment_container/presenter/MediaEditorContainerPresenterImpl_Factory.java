/*
 * Builds MediaEditorContainerPresenterImpl from an interactor and result Uri supplied by the
 * caller, together with injected schedulers and a media source repository. Because get takes
 * runtime arguments the class does not implement Dagger's Factory, and
 * MediaEditorContainerPresenterImpl_Factory_Impl calls into it on behalf of
 * MediaEditorContainerPresenterImpl.Factory.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.presenter;

import android.net.Uri;

import com.gartatro.android.app.ui_components.media_picker.impl.data.MediaSourceRepository;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class MediaEditorContainerPresenterImpl_Factory {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MediaSourceRepository> mediaSourceRepositoryProvider;

  public MediaEditorContainerPresenterImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MediaSourceRepository> mediaSourceRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.mediaSourceRepositoryProvider = mediaSourceRepositoryProvider;
  }

  /**
   * Asks the schedulers provider before the repository provider, then constructs a new presenter;
   * the Uri is passed along unchanged, so the presenter gets exactly what the caller gave.
   */
  public MediaEditorContainerPresenterImpl get(MediaPickerInteractor interactor, Uri result) {
    return newInstance(interactor, result, schedulersProvider.get(), mediaSourceRepositoryProvider.get());
  }

  public static MediaEditorContainerPresenterImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MediaSourceRepository> mediaSourceRepositoryProvider) {
    return new MediaEditorContainerPresenterImpl_Factory(schedulersProvider, mediaSourceRepositoryProvider);
  }

  /**
   * Takes all four dependencies directly and bypasses the providers.
   */
  public static MediaEditorContainerPresenterImpl newInstance(MediaPickerInteractor interactor,
      Uri result, SchedulersProvider schedulersProvider,
      MediaSourceRepository mediaSourceRepository) {
    return new MediaEditorContainerPresenterImpl(interactor, result, schedulersProvider, mediaSourceRepository);
  }
}
