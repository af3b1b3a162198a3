/*
 * Builds EditPostPresenterImpl for Dagger from six collaborators: the edit-post data repository,
 * the update-post repository, the media carousel content builder, the caption and location
 * presenter delegates, and a schedulers provider. Each collaborator is held as a Provider and
 * resolved only when get is called, so building the factory itself creates none of them. get and
 * newInstance both end in the same six-argument constructor call, and create is a static shortcut
 * for the factory constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post;

import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingUiUpdatePostRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenterDelegate;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenterDelegate;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewMediaCarouselContentBuilder;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPostPresenterImpl_Factory implements Factory<EditPostPresenterImpl> {
  /**
   * Source of the repository passed first to the presenter constructor; each Provider field here
   * is final and set once by the constructor.
   */
  private final Provider<EditPostDataRepository> editPostDataRepositoryProvider;

  private final Provider<PostingUiUpdatePostRepository> updatePostRepositoryProvider;

  private final Provider<PostPreviewMediaCarouselContentBuilder> mediaCarouselContentBuilderProvider;

  private final Provider<EditCaptionPresenterDelegate> editCaptionPresenterDelegateProvider;

  private final Provider<ChooseLocationPresenterDelegate> chooseLocationPresenterDelegateProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores each Provider unchanged and resolves none of them, so a Provider whose target cannot be
   * built yet can still be passed in.
   */
  public EditPostPresenterImpl_Factory(
      Provider<EditPostDataRepository> editPostDataRepositoryProvider,
      Provider<PostingUiUpdatePostRepository> updatePostRepositoryProvider,
      Provider<PostPreviewMediaCarouselContentBuilder> mediaCarouselContentBuilderProvider,
      Provider<EditCaptionPresenterDelegate> editCaptionPresenterDelegateProvider,
      Provider<ChooseLocationPresenterDelegate> chooseLocationPresenterDelegateProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.editPostDataRepositoryProvider = editPostDataRepositoryProvider;
    this.updatePostRepositoryProvider = updatePostRepositoryProvider;
    this.mediaCarouselContentBuilderProvider = mediaCarouselContentBuilderProvider;
    this.editCaptionPresenterDelegateProvider = editCaptionPresenterDelegateProvider;
    this.chooseLocationPresenterDelegateProvider = chooseLocationPresenterDelegateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public EditPostPresenterImpl get() {
    // Resolves the six Providers left to right on each call and passes the results by position, so
    // every call yields a new presenter even when some Providers return shared instances.
    return newInstance(editPostDataRepositoryProvider.get(), updatePostRepositoryProvider.get(), mediaCarouselContentBuilderProvider.get(), editCaptionPresenterDelegateProvider.get(), chooseLocationPresenterDelegateProvider.get(), schedulersProvider.get());
  }

  public static EditPostPresenterImpl_Factory create(
      Provider<EditPostDataRepository> editPostDataRepositoryProvider,
      Provider<PostingUiUpdatePostRepository> updatePostRepositoryProvider,
      Provider<PostPreviewMediaCarouselContentBuilder> mediaCarouselContentBuilderProvider,
      Provider<EditCaptionPresenterDelegate> editCaptionPresenterDelegateProvider,
      Provider<ChooseLocationPresenterDelegate> chooseLocationPresenterDelegateProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new EditPostPresenterImpl_Factory(editPostDataRepositoryProvider, updatePostRepositoryProvider, mediaCarouselContentBuilderProvider, editCaptionPresenterDelegateProvider, chooseLocationPresenterDelegateProvider, schedulersProvider);
  }

  /**
   * Parameters map one-to-one onto the EditPostPresenterImpl constructor in the same order get
   * uses. Adding a dependency means updating the fields, the constructor, create, get and this
   * method together.
   */
  public static EditPostPresenterImpl newInstance(
      EditPostDataRepository editPostDataRepository,
      PostingUiUpdatePostRepository updatePostRepository,
      PostPreviewMediaCarouselContentBuilder mediaCarouselContentBuilder,
      EditCaptionPresenterDelegate editCaptionPresenterDelegate,
      ChooseLocationPresenterDelegate chooseLocationPresenterDelegate,
      SchedulersProvider schedulersProvider) {
    return new EditPostPresenterImpl(editPostDataRepository, updatePostRepository, mediaCarouselContentBuilder, editCaptionPresenterDelegate, chooseLocationPresenterDelegate, schedulersProvider);
  }
}
