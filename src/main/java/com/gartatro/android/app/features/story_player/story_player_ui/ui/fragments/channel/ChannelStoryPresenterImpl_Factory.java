/*
 * Builds ChannelStoryPresenterImpl objects that need both caller-supplied values and injected
 * services. The four Provider fields hold the injected dependencies. The get method combines the
 * runtime channelId and storiesRequest with one fresh lookup from each provider, then passes all
 * six values to newInstance, which calls the constructor. The static create method is how this
 * factory is wired into the dependency graph.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel;

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest;
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor;
import com.gartatro.android.app.features.story_player.story_player_ui.server.CurrentUserInfoRepository;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;

import javax.inject.Provider;

/**
 * This class does not implement Dagger's Factory interface, because its get method needs runtime
 * arguments. ChannelStoryPresenterImpl_Factory_Impl adapts it to the
 * ChannelStoryPresenterImpl.Factory interface.
 */
public final class ChannelStoryPresenterImpl_Factory {
  private final Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider;

  private final Provider<CurrentUserInfoRepository> currentUserInfoRepositoryProvider;

  private final Provider<ViewedContentMonitor> viewedContentMonitorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ChannelStoryPresenterImpl_Factory(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<CurrentUserInfoRepository> currentUserInfoRepositoryProvider,
      Provider<ViewedContentMonitor> viewedContentMonitorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.storyPlayerUiInteractorProvider = storyPlayerUiInteractorProvider;
    this.currentUserInfoRepositoryProvider = currentUserInfoRepositoryProvider;
    this.viewedContentMonitorProvider = viewedContentMonitorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call resolves every provider again, so whether presenters share a service depends on how
   * that service is bound. The arguments are passed positionally and must match newInstance's
   * parameter order.
   */
  public ChannelStoryPresenterImpl get(String channelId, StoriesRequest storiesRequest) {
    return newInstance(channelId, storiesRequest, storyPlayerUiInteractorProvider.get(), currentUserInfoRepositoryProvider.get(), viewedContentMonitorProvider.get(), schedulersProvider.get());
  }

  public static ChannelStoryPresenterImpl_Factory create(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<CurrentUserInfoRepository> currentUserInfoRepositoryProvider,
      Provider<ViewedContentMonitor> viewedContentMonitorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChannelStoryPresenterImpl_Factory(storyPlayerUiInteractorProvider, currentUserInfoRepositoryProvider, viewedContentMonitorProvider, schedulersProvider);
  }

  /**
   * The parameter order mirrors the ChannelStoryPresenterImpl constructor, with the
   * caller-supplied channelId and storiesRequest first and the injected services after them.
   */
  public static ChannelStoryPresenterImpl newInstance(String channelId,
      StoriesRequest storiesRequest, StoryPlayerUiInteractor storyPlayerUiInteractor,
      CurrentUserInfoRepository currentUserInfoRepository,
      ViewedContentMonitor viewedContentMonitor, SchedulersProvider schedulersProvider) {
    return new ChannelStoryPresenterImpl(channelId, storiesRequest, storyPlayerUiInteractor, currentUserInfoRepository, viewedContentMonitor, schedulersProvider);
  }
}
