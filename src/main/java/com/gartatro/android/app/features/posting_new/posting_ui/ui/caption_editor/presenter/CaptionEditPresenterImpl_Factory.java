/*
 * Builds CaptionEditPresenterImpl from a caption string given at call time plus seven dependencies
 * drawn from providers. These are suggestion resources, the suggestions repository, a content
 * builder, a content validator, the result bus, a tags use case and schedulers. get resolves every
 * provider on each call and passes the results, caption first, to newInstance, which forwards them
 * unchanged to the constructor. The factory keeps no other state, so one instance can build
 * presenters for many captions.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.presenter;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.SuggestionsRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionContentValidator;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorResultBus;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.SuggestionsContentBuilder;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.SuggestionsResourceProvider;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.TagsUseCase;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class CaptionEditPresenterImpl_Factory {
  /**
   * Holds a provider of SuggestionsResourceProvider, not the resource provider itself; get unwraps
   * it with its own get call.
   */
  private final Provider<SuggestionsResourceProvider> resourceProvider;

  private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;

  private final Provider<SuggestionsContentBuilder> suggestionsContentBuilderProvider;

  private final Provider<CaptionContentValidator> captionContentValidatorProvider;

  /**
   * Same bus type the caption editor launcher receives; presenter and launcher exchange results
   * through one bus only when both providers yield the same object.
   */
  private final Provider<CaptionEditorResultBus> captionEditorResultBusProvider;

  private final Provider<TagsUseCase> tagsUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the providers unresolved; nothing is fetched until get, so building the factory creates
   * no dependency.
   */
  public CaptionEditPresenterImpl_Factory(Provider<SuggestionsResourceProvider> resourceProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<SuggestionsContentBuilder> suggestionsContentBuilderProvider,
      Provider<CaptionContentValidator> captionContentValidatorProvider,
      Provider<CaptionEditorResultBus> captionEditorResultBusProvider,
      Provider<TagsUseCase> tagsUseCaseProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.resourceProvider = resourceProvider;
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
    this.suggestionsContentBuilderProvider = suggestionsContentBuilderProvider;
    this.captionContentValidatorProvider = captionContentValidatorProvider;
    this.captionEditorResultBusProvider = captionEditorResultBusProvider;
    this.tagsUseCaseProvider = tagsUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in field order from
   * resourceProvider to schedulersProvider. For example, if the third provider throws, the last
   * four are never queried and no presenter is built. Each call yields a new presenter, even for
   * the same caption.
   */
  public CaptionEditPresenterImpl get(String caption) {
    return newInstance(caption, resourceProvider.get(), suggestionsRepositoryProvider.get(), suggestionsContentBuilderProvider.get(), captionContentValidatorProvider.get(), captionEditorResultBusProvider.get(), tagsUseCaseProvider.get(), schedulersProvider.get());
  }

  public static CaptionEditPresenterImpl_Factory create(
      Provider<SuggestionsResourceProvider> resourceProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<SuggestionsContentBuilder> suggestionsContentBuilderProvider,
      Provider<CaptionContentValidator> captionContentValidatorProvider,
      Provider<CaptionEditorResultBus> captionEditorResultBusProvider,
      Provider<TagsUseCase> tagsUseCaseProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new CaptionEditPresenterImpl_Factory(resourceProvider, suggestionsRepositoryProvider, suggestionsContentBuilderProvider, captionContentValidatorProvider, captionEditorResultBusProvider, tagsUseCaseProvider, schedulersProvider);
  }

  /**
   * Lets a caller build a presenter from hand-made dependencies without any provider; nothing here
   * checks the caption, so an empty or null string passes straight to the constructor.
   */
  public static CaptionEditPresenterImpl newInstance(String caption,
      SuggestionsResourceProvider resourceProvider, SuggestionsRepository suggestionsRepository,
      SuggestionsContentBuilder suggestionsContentBuilder,
      CaptionContentValidator captionContentValidator,
      CaptionEditorResultBus captionEditorResultBus, TagsUseCase tagsUseCase,
      SchedulersProvider schedulersProvider) {
    return new CaptionEditPresenterImpl(caption, resourceProvider, suggestionsRepository, suggestionsContentBuilder, captionContentValidator, captionEditorResultBus, tagsUseCase, schedulersProvider);
  }
}
