/*
 * Constructs StoryPreviewPresenterImpl from four collaborators: the story preview step interactor,
 * the channel picker carousel delegate, the choose-location delegate and a SchedulersProvider.
 * get() resolves each provider once per call, in that order, and hands the results to newInstance.
 * newInstance forwards them by position to the presenter constructor. create() only wraps the four
 * providers, and nothing is resolved until get() runs.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenterDelegate;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenterDelegate;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryPreviewPresenterImpl_Factory implements Factory<StoryPreviewPresenterImpl> {
  private final Provider<StoryPreviewStepInteractor> interactorProvider;

  private final Provider<ChannelPickerCarouselPresenterDelegate> channelPickerCarouselPresenterDelegateProvider;

  private final Provider<ChooseLocationPresenterDelegate> chooseLocationPresenterDelegateProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public StoryPreviewPresenterImpl_Factory(
      Provider<StoryPreviewStepInteractor> interactorProvider,
      Provider<ChannelPickerCarouselPresenterDelegate> channelPickerCarouselPresenterDelegateProvider,
      Provider<ChooseLocationPresenterDelegate> chooseLocationPresenterDelegateProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.channelPickerCarouselPresenterDelegateProvider = channelPickerCarouselPresenterDelegateProvider;
    this.chooseLocationPresenterDelegateProvider = chooseLocationPresenterDelegateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StoryPreviewPresenterImpl get() {
    // Providers are resolved here rather than in the constructor, so an exception from any binding
    // surfaces at this call. Each get() produces a fresh presenter even when the collaborators
    // themselves are shared.
    return newInstance(interactorProvider.get(), channelPickerCarouselPresenterDelegateProvider.get(), chooseLocationPresenterDelegateProvider.get(), schedulersProvider.get());
  }

  public static StoryPreviewPresenterImpl_Factory create(
      Provider<StoryPreviewStepInteractor> interactorProvider,
      Provider<ChannelPickerCarouselPresenterDelegate> channelPickerCarouselPresenterDelegateProvider,
      Provider<ChooseLocationPresenterDelegate> chooseLocationPresenterDelegateProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new StoryPreviewPresenterImpl_Factory(interactorProvider, channelPickerCarouselPresenterDelegateProvider, chooseLocationPresenterDelegateProvider, schedulersProvider);
  }

  /**
   * Arguments must follow the StoryPreviewPresenterImpl constructor order exactly. All four types
   * differ, so a constructor reorder shows up as a compile error here rather than a silent mix-up.
   */
  public static StoryPreviewPresenterImpl newInstance(StoryPreviewStepInteractor interactor,
      ChannelPickerCarouselPresenterDelegate channelPickerCarouselPresenterDelegate,
      ChooseLocationPresenterDelegate chooseLocationPresenterDelegate,
      SchedulersProvider schedulersProvider) {
    return new StoryPreviewPresenterImpl(interactor, channelPickerCarouselPresenterDelegate, chooseLocationPresenterDelegate, schedulersProvider);
  }
}
