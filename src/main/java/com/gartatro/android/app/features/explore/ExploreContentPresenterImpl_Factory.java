/*
 * Supplies ExploreContentPresenterImpl objects to Dagger by gathering thirteen dependencies. These
 * are the stories and posts source factories, the explore content info source and content builder,
 * a channel avatar mapper, refresh and channel action monitors, an action repository factory, a
 * member thumbnail panel builder, user info preferences, a post feed item presenter delegate, the
 * config provider and a schedulers provider. The constructor and create only keep the thirteen
 * providers. get resolves each one and passes the results to newInstance, which calls the
 * presenter constructor. Every get call therefore yields a new presenter, and whether its
 * collaborators are shared depends on the providers given.
 */
package com.gartatro.android.app.features.explore;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.explore.data.ExploreContentInfoDataSource;
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapper;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate;
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor;
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder;
import com.gartatro.gartatro_config.provider.GartatroConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreContentPresenterImpl_Factory implements Factory<ExploreContentPresenterImpl> {
  private final Provider<StoriesSourceFactory> storiesSourceFactoryProvider;

  private final Provider<ExploreContentInfoDataSource> exploreContentInfoDataSourceProvider;

  private final Provider<ExploreContentBuilder> exploreContentBuilderProvider;

  private final Provider<ChannelAvatarItemMapper> channelAvatarItemMapperProvider;

  private final Provider<RefreshEventMonitor> refreshEventMonitorProvider;

  private final Provider<ExploreActionRepositoryFactory> exploreActionRepositoryFactoryProvider;

  private final Provider<ChannelsActionMonitor> channelsActionMonitorProvider;

  private final Provider<MemberThumbnailPanelContentBuilder> memberThumbnailPanelContentBuilderProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider;

  private final Provider<PostsSourceFactory> postsSourceFactoryProvider;

  /**
   * Yields the GartatroConfigProvider object itself, which is handed to the presenter as its config
   * argument.
   */
  private final Provider<GartatroConfigProvider> configProvider;

  /**
   * Yields the SchedulersProvider object itself, which becomes the last presenter constructor
   * argument.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency
   * until get. The parameter order here matches create, newInstance and the presenter constructor,
   * which keeps every call site in step.
   */
  public ExploreContentPresenterImpl_Factory(
      Provider<StoriesSourceFactory> storiesSourceFactoryProvider,
      Provider<ExploreContentInfoDataSource> exploreContentInfoDataSourceProvider,
      Provider<ExploreContentBuilder> exploreContentBuilderProvider,
      Provider<ChannelAvatarItemMapper> channelAvatarItemMapperProvider,
      Provider<RefreshEventMonitor> refreshEventMonitorProvider,
      Provider<ExploreActionRepositoryFactory> exploreActionRepositoryFactoryProvider,
      Provider<ChannelsActionMonitor> channelsActionMonitorProvider,
      Provider<MemberThumbnailPanelContentBuilder> memberThumbnailPanelContentBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<GartatroConfigProvider> configProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.storiesSourceFactoryProvider = storiesSourceFactoryProvider;
    this.exploreContentInfoDataSourceProvider = exploreContentInfoDataSourceProvider;
    this.exploreContentBuilderProvider = exploreContentBuilderProvider;
    this.channelAvatarItemMapperProvider = channelAvatarItemMapperProvider;
    this.refreshEventMonitorProvider = refreshEventMonitorProvider;
    this.exploreActionRepositoryFactoryProvider = exploreActionRepositoryFactoryProvider;
    this.channelsActionMonitorProvider = channelsActionMonitorProvider;
    this.memberThumbnailPanelContentBuilderProvider = memberThumbnailPanelContentBuilderProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.gartatroPostFeedItemPresenterDelegateProvider = gartatroPostFeedItemPresenterDelegateProvider;
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
    this.configProvider = configProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves the thirteen providers once per call, left to right, from the stories source factory
   * to the schedulers provider. If a provider's get throws, construction stops before the
   * presenter exists. Values that come back null are forwarded without any check.
   */
  @Override
  public ExploreContentPresenterImpl get() {
    return newInstance(storiesSourceFactoryProvider.get(), exploreContentInfoDataSourceProvider.get(), exploreContentBuilderProvider.get(), channelAvatarItemMapperProvider.get(), refreshEventMonitorProvider.get(), exploreActionRepositoryFactoryProvider.get(), channelsActionMonitorProvider.get(), memberThumbnailPanelContentBuilderProvider.get(), userInfoSharedPreferencesProvider.get(), gartatroPostFeedItemPresenterDelegateProvider.get(), postsSourceFactoryProvider.get(), configProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory, the same as calling the constructor. Nothing
   * is cached, so two calls with the same providers give two separate factories.
   */
  public static ExploreContentPresenterImpl_Factory create(
      Provider<StoriesSourceFactory> storiesSourceFactoryProvider,
      Provider<ExploreContentInfoDataSource> exploreContentInfoDataSourceProvider,
      Provider<ExploreContentBuilder> exploreContentBuilderProvider,
      Provider<ChannelAvatarItemMapper> channelAvatarItemMapperProvider,
      Provider<RefreshEventMonitor> refreshEventMonitorProvider,
      Provider<ExploreActionRepositoryFactory> exploreActionRepositoryFactoryProvider,
      Provider<ChannelsActionMonitor> channelsActionMonitorProvider,
      Provider<MemberThumbnailPanelContentBuilder> memberThumbnailPanelContentBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<GartatroPostFeedItemPresenterDelegate> gartatroPostFeedItemPresenterDelegateProvider,
      Provider<PostsSourceFactory> postsSourceFactoryProvider,
      Provider<GartatroConfigProvider> configProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ExploreContentPresenterImpl_Factory(storiesSourceFactoryProvider, exploreContentInfoDataSourceProvider, exploreContentBuilderProvider, channelAvatarItemMapperProvider, refreshEventMonitorProvider, exploreActionRepositoryFactoryProvider, channelsActionMonitorProvider, memberThumbnailPanelContentBuilderProvider, userInfoSharedPreferencesProvider, gartatroPostFeedItemPresenterDelegateProvider, postsSourceFactoryProvider, configProvider, schedulersProvider);
  }

  /**
   * Builds a presenter straight from already resolved objects, skipping the providers. get routes
   * through here, so any change to the presenter constructor's parameters must be mirrored in this
   * signature, in get and in the provider fields.
   */
  public static ExploreContentPresenterImpl newInstance(
      StoriesSourceFactory storiesSourceFactory, ExploreContentInfoDataSource exploreContentInfoDataSource,
      ExploreContentBuilder exploreContentBuilder, ChannelAvatarItemMapper channelAvatarItemMapper,
      RefreshEventMonitor refreshEventMonitor,
      ExploreActionRepositoryFactory exploreActionRepositoryFactory,
      ChannelsActionMonitor channelsActionMonitor,
      MemberThumbnailPanelContentBuilder memberThumbnailPanelContentBuilder,
      UserInfoSharedPreferences userInfoSharedPreferences,
      GartatroPostFeedItemPresenterDelegate gartatroPostFeedItemPresenterDelegate,
      PostsSourceFactory postsSourceFactory, GartatroConfigProvider config,
      SchedulersProvider schedulersProvider) {
    // Arguments are forwarded in the order they were received, with no transformation, so the
    // presenter gets exactly the objects that get or another caller supplied.
    return new ExploreContentPresenterImpl(storiesSourceFactory, exploreContentInfoDataSource, exploreContentBuilder, channelAvatarItemMapper, refreshEventMonitor, exploreActionRepositoryFactory, channelsActionMonitor, memberThumbnailPanelContentBuilder, userInfoSharedPreferences, gartatroPostFeedItemPresenterDelegate, postsSourceFactory, config, schedulersProvider);
  }
}
