/*
 * Builds StoriesPresenterImpl for Dagger from three dependency providers: the child fragment
 * refresh publisher, the story player UI interactor and the schedulers provider. The providers are
 * stored at construction, and each get resolves all three and hands them to newInstance, which
 * calls the presenter constructor.
 */
package com.gartatro.android.app.features.home.stories;

import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshPublisher;
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesPresenterImpl_Factory implements Factory<StoriesPresenterImpl> {
  private final Provider<ChildFragmentRefreshPublisher> childFragmentRefreshPublisherProvider;

  private final Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public StoriesPresenterImpl_Factory(
      Provider<ChildFragmentRefreshPublisher> childFragmentRefreshPublisherProvider,
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.childFragmentRefreshPublisherProvider = childFragmentRefreshPublisherProvider;
    this.storyPlayerUiInteractorProvider = storyPlayerUiInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StoriesPresenterImpl get() {
    // Dependencies are fetched again on every get, in the constructor's argument order, and the
    // returned presenter is not cached, so each call yields a new one.
    return newInstance(childFragmentRefreshPublisherProvider.get(), storyPlayerUiInteractorProvider.get(), schedulersProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get is called.
   */
  public static StoriesPresenterImpl_Factory create(
      Provider<ChildFragmentRefreshPublisher> childFragmentRefreshPublisherProvider,
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new StoriesPresenterImpl_Factory(childFragmentRefreshPublisherProvider, storyPlayerUiInteractorProvider, schedulersProvider);
  }

  /**
   * Static path that skips the providers for callers that already hold the three dependencies; the
   * argument order must match the StoriesPresenterImpl constructor.
   */
  public static StoriesPresenterImpl newInstance(
      ChildFragmentRefreshPublisher childFragmentRefreshPublisher,
      StoryPlayerUiInteractor storyPlayerUiInteractor, SchedulersProvider schedulersProvider) {
    return new StoriesPresenterImpl(childFragmentRefreshPublisher, storyPlayerUiInteractor, schedulersProvider);
  }
}
