/*
 * Creates FollowingStoriesPresenterImpl for Dagger from eight dependency providers: the content
 * builder, personal profile repository, child fragment refresh monitor, moments and stories source
 * factories, posting service interactor, story player UI interactor and schedulers. The providers
 * are fixed when the factory is constructed. Each get resolves all eight and forwards them to
 * newInstance, which invokes the presenter constructor. The provider fields, the constructor and
 * create parameters, and the newInstance arguments all follow one order, and that shared order is
 * what puts each dependency into the right constructor slot.
 */
package com.gartatro.android.app.features.home.stories.followingstories;

import com.gartatro.android.app.features.home.stories.followingstories.adapter.FollowingStoriesContentBuilder;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMonitor;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingStoriesPresenterImpl_Factory implements Factory<FollowingStoriesPresenterImpl> {
  /**
   * Provider fields are final and assigned once, and the factory holds no other state, so one
   * factory can serve any number of get calls.
   */
  private final Provider<FollowingStoriesContentBuilder> followingStoriesContentBuilderProvider;

  private final Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider;

  private final Provider<ChildFragmentRefreshMonitor> childFragmentRefreshMonitorProvider;

  /**
   * Moments and stories come from two separate source factories, and both are passed unchanged to
   * the presenter.
   */
  private final Provider<MomentsSourceFactory> momentsSourceFactoryProvider;

  private final Provider<PostingServiceInteractor> postingServiceInteractorProvider;

  private final Provider<StoriesSourceFactory> storiesSourceFactoryProvider;

  private final Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Takes providers rather than instances, so looking up each dependency waits until get is
   * called.
   */
  public FollowingStoriesPresenterImpl_Factory(
      Provider<FollowingStoriesContentBuilder> followingStoriesContentBuilderProvider,
      Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider,
      Provider<ChildFragmentRefreshMonitor> childFragmentRefreshMonitorProvider,
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider,
      Provider<PostingServiceInteractor> postingServiceInteractorProvider,
      Provider<StoriesSourceFactory> storiesSourceFactoryProvider,
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.followingStoriesContentBuilderProvider = followingStoriesContentBuilderProvider;
    this.personalProfileDataRepositoryProvider = personalProfileDataRepositoryProvider;
    this.childFragmentRefreshMonitorProvider = childFragmentRefreshMonitorProvider;
    this.momentsSourceFactoryProvider = momentsSourceFactoryProvider;
    this.postingServiceInteractorProvider = postingServiceInteractorProvider;
    this.storiesSourceFactoryProvider = storiesSourceFactoryProvider;
    this.storyPlayerUiInteractorProvider = storyPlayerUiInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FollowingStoriesPresenterImpl get() {
    // Java evaluates these arguments left to right, so all eight providers are resolved in that
    // order before construction starts. If any provider throws, the call aborts and no presenter
    // is built; otherwise a new presenter is returned every time.
    return newInstance(followingStoriesContentBuilderProvider.get(), personalProfileDataRepositoryProvider.get(), childFragmentRefreshMonitorProvider.get(), momentsSourceFactoryProvider.get(), postingServiceInteractorProvider.get(), storiesSourceFactoryProvider.get(), storyPlayerUiInteractorProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the component graph; it resolves no
   * provider.
   */
  public static FollowingStoriesPresenterImpl_Factory create(
      Provider<FollowingStoriesContentBuilder> followingStoriesContentBuilderProvider,
      Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider,
      Provider<ChildFragmentRefreshMonitor> childFragmentRefreshMonitorProvider,
      Provider<MomentsSourceFactory> momentsSourceFactoryProvider,
      Provider<PostingServiceInteractor> postingServiceInteractorProvider,
      Provider<StoriesSourceFactory> storiesSourceFactoryProvider,
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new FollowingStoriesPresenterImpl_Factory(followingStoriesContentBuilderProvider, personalProfileDataRepositoryProvider, childFragmentRefreshMonitorProvider, momentsSourceFactoryProvider, postingServiceInteractorProvider, storiesSourceFactoryProvider, storyPlayerUiInteractorProvider, schedulersProvider);
  }

  /**
   * Builds the presenter directly from dependencies that are already resolved, bypassing the
   * providers. The two source factories sit in the fourth and sixth positions, with the posting
   * service interactor between them, so callers must keep this exact order.
   */
  public static FollowingStoriesPresenterImpl newInstance(
      FollowingStoriesContentBuilder followingStoriesContentBuilder,
      PersonalProfileDataRepository personalProfileDataRepository,
      ChildFragmentRefreshMonitor childFragmentRefreshMonitor,
      MomentsSourceFactory momentsSourceFactory,
      PostingServiceInteractor postingServiceInteractor,
      StoriesSourceFactory storiesSourceFactory,
      StoryPlayerUiInteractor storyPlayerUiInteractor, SchedulersProvider schedulersProvider) {
    return new FollowingStoriesPresenterImpl(followingStoriesContentBuilder, personalProfileDataRepository, childFragmentRefreshMonitor, momentsSourceFactory, postingServiceInteractor, storiesSourceFactory, storyPlayerUiInteractor, schedulersProvider);
  }
}
