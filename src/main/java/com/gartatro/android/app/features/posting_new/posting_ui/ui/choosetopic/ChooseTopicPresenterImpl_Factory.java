/*
 * Builds ChooseTopicPresenterImpl instances from two values the caller passes in, the category
 * list and the selected key, and three dependencies taken from providers. get combines both
 * sources, and newInstance is the only place in this class that calls the constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.contentbuilder.ChooseTopicContentBuilder;
import com.gartatro.android.common.rx.SchedulersProvider;

import java.util.List;

import javax.inject.Provider;

/**
 * Does not implement Dagger's Factory because get takes arguments;
 * ChooseTopicPresenterImpl_Factory_Impl adapts it to ChooseTopicPresenterImpl.Factory.
 */
public final class ChooseTopicPresenterImpl_Factory {
  private final Provider<ChooseTopicStepInteractor> interactorProvider;

  private final Provider<ChooseTopicContentBuilder> contentBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ChooseTopicPresenterImpl_Factory(Provider<ChooseTopicStepInteractor> interactorProvider,
      Provider<ChooseTopicContentBuilder> contentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * All three providers are read again on each call, so the interactor, builder and schedulers are
   * fresh or shared as their bindings decide; the list and key pass through unchanged.
   */
  public ChooseTopicPresenterImpl get(List<LocalizedCategory> inputCategoryItems,
      String selectedCategoryItemKey) {
    return newInstance(inputCategoryItems, selectedCategoryItemKey, interactorProvider.get(), contentBuilderProvider.get(), schedulersProvider.get());
  }

  public static ChooseTopicPresenterImpl_Factory create(
      Provider<ChooseTopicStepInteractor> interactorProvider,
      Provider<ChooseTopicContentBuilder> contentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChooseTopicPresenterImpl_Factory(interactorProvider, contentBuilderProvider, schedulersProvider);
  }

  public static ChooseTopicPresenterImpl newInstance(
      List<LocalizedCategory> inputCategoryItems, String selectedCategoryItemKey,
      ChooseTopicStepInteractor interactor, ChooseTopicContentBuilder contentBuilder,
      SchedulersProvider schedulersProvider) {
    return new ChooseTopicPresenterImpl(inputCategoryItems, selectedCategoryItemKey, interactor, contentBuilder, schedulersProvider);
  }
}
