/*
 * Builds StoryPlayerPresenterImpl from a mix of runtime and injected arguments. The StoriesRequest
 * comes from the caller of get, while the interactor and the schedulers come from providers.
 * Because get takes a parameter, this class does not implement Dagger's Factory interface.
 * StoryPlayerPresenterImpl_Factory_Impl wraps it to expose the presenter's own Factory interface.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base;

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest;
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class StoryPlayerPresenterImpl_Factory {
  private final Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public StoryPlayerPresenterImpl_Factory(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.storyPlayerUiInteractorProvider = storyPlayerUiInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public StoryPlayerPresenterImpl get(StoriesRequest storiesRequest) {
    // Every call builds a new presenter and asks both providers again. The request is passed first
    // to match the constructor's argument order.
    return newInstance(storiesRequest, storyPlayerUiInteractorProvider.get(), schedulersProvider.get());
  }

  public static StoryPlayerPresenterImpl_Factory create(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new StoryPlayerPresenterImpl_Factory(storyPlayerUiInteractorProvider, schedulersProvider);
  }

  public static StoryPlayerPresenterImpl newInstance(StoriesRequest storiesRequest,
      StoryPlayerUiInteractor storyPlayerUiInteractor, SchedulersProvider schedulersProvider) {
    return new StoryPlayerPresenterImpl(storiesRequest, storyPlayerUiInteractor, schedulersProvider);
  }
}
