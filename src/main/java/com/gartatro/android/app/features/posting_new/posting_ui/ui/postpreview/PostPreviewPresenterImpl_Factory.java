/*
 * Builds PostPreviewPresenterImpl objects from eight providers: the step interactor, the media
 * carousel builder, the thumbnail data manager, localized categories, three presenter delegates
 * for caption editing, location choosing and channel picking, and Rx schedulers. Construction only
 * stores the providers, and nothing is resolved until get runs. get resolves all eight and
 * forwards them to newInstance, which invokes the presenter constructor in one fixed order. create
 * is the static way to wrap the providers, and newInstance builds a presenter from values the
 * caller already holds.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview;

import com.gartatro.android.app.features.posting_new.posting_ui.data.LocalizedCategoriesRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenterDelegate;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenterDelegate;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenterDelegate;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPreviewPresenterImpl_Factory implements Factory<PostPreviewPresenterImpl> {
  /**
   * Providers are kept rather than values, so each presenter gets its dependencies at the moment
   * it is built, not when the factory is built.
   */
  private final Provider<PostPreviewStepInteractor> interactorProvider;

  private final Provider<PostPreviewMediaCarouselContentBuilder> mediaCarouselContentBuilderProvider;

  private final Provider<PostingThumbnailDataManager> thumbnailDataManagerProvider;

  private final Provider<LocalizedCategoriesRepository> categoriesRepositoryProvider;

  /**
   * Like the other delegate providers this one is resolved on every get, so whether two presenters
   * share one delegate depends only on the delegate's own binding.
   */
  private final Provider<EditCaptionPresenterDelegate> editCaptionPresenterDelegateProvider;

  private final Provider<ChooseLocationPresenterDelegate> chooseLocationPresenterDelegateProvider;

  private final Provider<ChannelPickerCarouselPresenterDelegate> channelPickerCarouselPresenterDelegateProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PostPreviewPresenterImpl_Factory(Provider<PostPreviewStepInteractor> interactorProvider,
      Provider<PostPreviewMediaCarouselContentBuilder> mediaCarouselContentBuilderProvider,
      Provider<PostingThumbnailDataManager> thumbnailDataManagerProvider,
      Provider<LocalizedCategoriesRepository> categoriesRepositoryProvider,
      Provider<EditCaptionPresenterDelegate> editCaptionPresenterDelegateProvider,
      Provider<ChooseLocationPresenterDelegate> chooseLocationPresenterDelegateProvider,
      Provider<ChannelPickerCarouselPresenterDelegate> channelPickerCarouselPresenterDelegateProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.mediaCarouselContentBuilderProvider = mediaCarouselContentBuilderProvider;
    this.thumbnailDataManagerProvider = thumbnailDataManagerProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.editCaptionPresenterDelegateProvider = editCaptionPresenterDelegateProvider;
    this.chooseLocationPresenterDelegateProvider = chooseLocationPresenterDelegateProvider;
    this.channelPickerCarouselPresenterDelegateProvider = channelPickerCarouselPresenterDelegateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostPreviewPresenterImpl get() {
    // Order must match newInstance's parameter list; all eight parameter types differ, so a
    // swapped argument fails to compile instead of silently passing the wrong dependency.
    return newInstance(interactorProvider.get(), mediaCarouselContentBuilderProvider.get(), thumbnailDataManagerProvider.get(), categoriesRepositoryProvider.get(), editCaptionPresenterDelegateProvider.get(), chooseLocationPresenterDelegateProvider.get(), channelPickerCarouselPresenterDelegateProvider.get(), schedulersProvider.get());
  }

  public static PostPreviewPresenterImpl_Factory create(
      Provider<PostPreviewStepInteractor> interactorProvider,
      Provider<PostPreviewMediaCarouselContentBuilder> mediaCarouselContentBuilderProvider,
      Provider<PostingThumbnailDataManager> thumbnailDataManagerProvider,
      Provider<LocalizedCategoriesRepository> categoriesRepositoryProvider,
      Provider<EditCaptionPresenterDelegate> editCaptionPresenterDelegateProvider,
      Provider<ChooseLocationPresenterDelegate> chooseLocationPresenterDelegateProvider,
      Provider<ChannelPickerCarouselPresenterDelegate> channelPickerCarouselPresenterDelegateProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // No checks here: a null provider is stored as is and only fails with a NullPointerException
    // when get dereferences it.
    return new PostPreviewPresenterImpl_Factory(interactorProvider, mediaCarouselContentBuilderProvider, thumbnailDataManagerProvider, categoriesRepositoryProvider, editCaptionPresenterDelegateProvider, chooseLocationPresenterDelegateProvider, channelPickerCarouselPresenterDelegateProvider, schedulersProvider);
  }

  public static PostPreviewPresenterImpl newInstance(PostPreviewStepInteractor interactor,
      PostPreviewMediaCarouselContentBuilder mediaCarouselContentBuilder,
      PostingThumbnailDataManager thumbnailDataManager,
      LocalizedCategoriesRepository categoriesRepository,
      EditCaptionPresenterDelegate editCaptionPresenterDelegate,
      ChooseLocationPresenterDelegate chooseLocationPresenterDelegate,
      ChannelPickerCarouselPresenterDelegate channelPickerCarouselPresenterDelegate,
      SchedulersProvider schedulersProvider) {
    // Passes the eight values straight through without checks, so a null dependency reaches the
    // presenter constructor unchanged.
    return new PostPreviewPresenterImpl(interactor, mediaCarouselContentBuilder, thumbnailDataManager, categoriesRepository, editCaptionPresenterDelegate, chooseLocationPresenterDelegate, channelPickerCarouselPresenterDelegate, schedulersProvider);
  }
}
