package com.gartatro.android.app.di;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderImpl;
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderImpl_Factory;
import com.gartatro.android.app.common.posts.SharePostAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl;
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl_Factory;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl_Factory;
import com.gartatro.android.app.common.sharedpreferences.UserSettingsSharedPreferencesImpl_Factory;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManagerImpl;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManagerImpl_Factory;
import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepositoryImpl;
import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepositoryImpl_Factory;
import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepositoryImpl;
import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepositoryImpl_Factory;
import com.gartatro.android.app.deferredaction.repository.SaveDeferredActionDataRepositoryImpl_Factory;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManagerImpl;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.auth.AuthAnalyticsManagerImpl;
import com.gartatro.android.app.features.auth.AuthAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManagerImpl;
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManagerImpl;
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.domain.impl.ChannelsActionMonitorImpl;
import com.gartatro.android.app.features.home.channels.domain.impl.ChannelsActionMonitorImpl_Factory;
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractorImpl_Factory;
import com.gartatro.android.app.features.home.common.HomeFragmentsMediatorImpl;
import com.gartatro.android.app.features.home.common.HomeFragmentsMediatorImpl_Factory;
import com.gartatro.android.app.features.home.spotlight.SpotlightAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMediatorImpl;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMediatorImpl_Factory;
import com.gartatro.android.app.features.location_channels.data.CreateLocationChannelRepositoryImpl;
import com.gartatro.android.app.features.location_channels.data.CreateLocationChannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.location_channels.data.UpdateLocationChannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStateManagerImpl;
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStateManagerImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsMediatorResultReducerImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsReducerImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsSourceFactoryImpl;
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsSourceFactoryImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.impl.HotspotsLocalMediatorImpl;
import com.gartatro.android.app.features.map.data_holder.impl.HotspotsLocalMediatorImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.impl.HotspotsRemoteMediatorImpl;
import com.gartatro.android.app.features.map.data_holder.impl.HotspotsRemoteMediatorImpl_Factory;
import com.gartatro.android.app.features.map.repository.HotspotsRepositoryImpl;
import com.gartatro.android.app.features.map.repository.HotspotsRepositoryImpl_Factory;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManagerImpl;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManagerImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.CancelFollowRequestRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.CancelFollowRequestRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.DeletePostRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.DeletePostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.LikeRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.LikeRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.MarkPostAsViewedRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.MarkPostAsViewedRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.RemoveSavedPostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.SavePostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.UnLikeRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.UnfollowUserRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.ChannelPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.ChannelPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.HotspotsPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.HotspotsPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.LocationAreaPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.LocationAreaPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.LocationPolygonAreaPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.LocationPolygonAreaPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.PersonalLikedPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.PersonalLikedPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.PersonalSavedPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.PersonalSavedPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByHashtagRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByHashtagRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByMediaTypeRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByMediaTypeRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.SearchPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.SpotlightPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.TrendingPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataLocalMediatorImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataLocalMediatorImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataMediatorImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataMediatorImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataRemoteMediatorImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataRemoteMediatorImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataReducerImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataStateMonitorFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataStatePublisherFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsSourceFactoryImpl_Factory;
import com.gartatro.android.app.features.post.repository.GartatroPostDbRepositoryImpl;
import com.gartatro.android.app.features.post.repository.GartatroPostDbRepositoryImpl_Factory;
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManagerImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataMediatorImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataReducerImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataStateManagerImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationLocalDataMediatorImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationRemoteDataMediatorImpl_Factory;
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepositoryImpl;
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepositoryImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.app.features.user.LoginManagerImpl;
import com.gartatro.android.app.features.user.LoginManagerImpl_Factory;
import com.gartatro.android.app.features.user.UserSettingsManagerImpl_Factory;
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractorImpl_Factory;
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository;
import com.gartatro.android.app.network.repositories.UnpinChannelRepository;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.coroutines.DispatchersProvider;
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings are suppressed because providers are passed through raw
 * (Provider) casts. Those casts let an implementation provider fill a slot typed by its interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  // Each field holds a provider, not an instance. All of them are null until initialize runs.
  private Provider<AuthAnalyticsManagerImpl> authAnalyticsManagerImplProvider;

  private Provider<BlockUserRepositoryImpl> blockUserRepositoryImplProvider;

  private Provider<CancelFollowRequestRepositoryImpl> cancelFollowRequestRepositoryImplProvider;

  private Provider<ChannelPostsRepositoryFactoryImpl> channelPostsRepositoryFactoryImplProvider;

  private Provider<ChannelsActionMonitorImpl> channelsActionMonitorImplProvider;

  private Provider<ChildFragmentRefreshMediatorImpl> childFragmentRefreshMediatorImplProvider;

  private Provider<CleanDeferredActionsRepositoryImpl> cleanDeferredActionsRepositoryImplProvider;

  private Provider<ClearSuggestionsRepositoryImpl> clearSuggestionsRepositoryImplProvider;

  private Provider<CreateLocationChannelRepositoryImpl> createLocationChannelRepositoryImplProvider;

  private Provider<DeletePostRepositoryImpl> deletePostRepositoryImplProvider;

  private Provider<FollowGroupRepositoryImpl> followGroupRepositoryImplProvider;

  private Provider<FollowUserRepositoryImpl> followUserRepositoryImplProvider;

  private Provider<AnalyticsManager> getAnalyticsManagerProvider;

  private Provider<AppContextProvider> getAppContextProvider;

  private Provider<DispatchersProvider> getDispatchersProvider;

  private Provider<InstallReferrerInteractor> getInstallReferrerInteractorProvider;

  private Provider<MarkFeedAsViewedRepository> getMarkFeedAsViewedRepositoryProvider;

  private Provider<RefreshEventMonitor> getRefreshEventMonitorProvider;

  private Provider<StoriesSourceFactory> getStoriesSourceFactoryProvider;

  private Provider<UnpinChannelRepository> getUnpinChannelRepositoryProvider;

  private Provider<ViewedContentMonitor> getViewedContentMonitorProvider;

  private Provider<HomeFragmentsMediatorImpl> homeFragmentsMediatorImplProvider;

  private Provider<HomePageAnalyticsManagerImpl> homePageAnalyticsManagerImplProvider;

  private Provider<HotspotsLocalMediatorImpl> hotspotsLocalMediatorImplProvider;

  private Provider<HotspotsPostsRepositoryFactoryImpl> hotspotsPostsRepositoryFactoryImplProvider;

  private Provider<HotspotsRemoteMediatorImpl> hotspotsRemoteMediatorImplProvider;

  private Provider<HotspotsRepositoryImpl> hotspotsRepositoryImplProvider;

  private Provider<HotspotsSourceFactoryImpl> hotspotsSourceFactoryImplProvider;

  private Provider<HotspotsStateManagerImpl> hotspotsStateManagerImplProvider;

  private Provider<LikeRepositoryImpl> likeRepositoryImplProvider;

  private Provider<LocationAreaPostsRepositoryFactoryImpl> locationAreaPostsRepositoryFactoryImplProvider;

  private Provider<LocationPolygonAreaPostsRepositoryFactoryImpl> locationPolygonAreaPostsRepositoryFactoryImplProvider;

  private Provider<LoginManagerImpl> loginManagerImplProvider;

  private Provider<MarkPostAsViewedRepositoryImpl> markPostAsViewedRepositoryImplProvider;

  private Provider<GartatroApplicationMobileSchedulersProviderImpl> gartatroApplicationMobileSchedulersProviderImplProvider;

  private Provider<GartatroPostDbRepositoryImpl> gartatroPostDbRepositoryImplProvider;

  private Provider<NavigationAnalyticsManagerImpl> navigationAnalyticsManagerImplProvider;

  private Provider<NotificationRequestsStateManagerImpl> notificationRequestsStateManagerImplProvider;

  private Provider<NotificationStateManagerImpl> notificationStateManagerImplProvider;

  private Provider<NotificationStateRepositoryImpl> notificationStateRepositoryImplProvider;

  private Provider<PersonalLikedPostsRepositoryFactoryImpl> personalLikedPostsRepositoryFactoryImplProvider;

  private Provider<PersonalSavedPostsRepositoryFactoryImpl> personalSavedPostsRepositoryFactoryImplProvider;

  private Provider<PopularPostsByHashtagRepositoryFactoryImpl> popularPostsByHashtagRepositoryFactoryImplProvider;

  private Provider<PopularPostsByMediaTypeRepositoryFactoryImpl> popularPostsByMediaTypeRepositoryFactoryImplProvider;

  private Provider<PostDataLocalMediatorImpl> postDataLocalMediatorImplProvider;

  private Provider<PostDataMediatorImpl> postDataMediatorImplProvider;

  private Provider<PostDataRemoteMediatorImpl> postDataRemoteMediatorImplProvider;

  private Provider<PostViewedAnalyticsManagerImpl> postViewedAnalyticsManagerImplProvider;

  private Provider<LoginManager> provideLoginManagerProvider;

  // This method assigns every provider field in dependency order. A factory keeps the provider it
  // is given at creation, so each field must be set on a line above its first use as an argument.
  // Moving a line below its consumer hands that consumer a null provider, and the failure shows up
  // only when get() is first called. It must run once, before any accessor of the component is
  // used.
  private void initialize(final AppComponentDependencies dependencies) {
    // These values come from the AppComponentDependencies passed to initialize, not from a module
    // of this component. Whether they are shared is decided by the getters there.
    this.getAnalyticsManagerProvider = new com_gartatro_android_app_di_AppComponentDependencies_getAnalyticsManager(dependencies);
    this.homePageAnalyticsManagerImplProvider = HomePageAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider);
    // The implementation provider stays unscoped, and only the interface binding is wrapped.
    // DoubleCheck builds the instance on the first get() and returns that same instance
    // afterwards, thread-safely. Code that pulls homePageAnalyticsManagerImplProvider directly
    // gets a new object on each get(). The same split holds for every impl provider that is paired
    // with a DoubleCheck-wrapped provide provider in this method.
    this.provideHomePageAnalyticsManagerProvider = DoubleCheck.provider((Provider) homePageAnalyticsManagerImplProvider);
    // This is one schedulers provider instance. It is shared by navigation analytics, notification
    // state, post viewed analytics and the mobile schedulers provider below.
    this.provideSchedulersProvider = DoubleCheck.provider((Provider) AppModule_Companion_ProvideSchedulersProviderFactory.create());
    this.navigationAnalyticsManagerImplProvider = NavigationAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider, provideSchedulersProvider);
    this.provideMainScreensAnalyticsManagerProvider = DoubleCheck.provider((Provider) navigationAnalyticsManagerImplProvider);
    // Here the implementation provider itself is wrapped, so the field holds one shared instance.
    // The notification requests state manager, post viewed analytics manager, child fragment
    // refresh mediator and settings notification reducer are wrapped the same way.
    this.homeFragmentsMediatorImplProvider = DoubleCheck.provider((Provider) HomeFragmentsMediatorImpl_Factory.create());
    // The notification API provider is created inline and unscoped. The repository provider built
    // from it is unscoped as well, so only the state manager wrapper two lines below is shared.
    this.notificationStateRepositoryImplProvider = NotificationStateRepositoryImpl_Factory.create(ApiModule_Companion_ProvideNotificationAPIFactory.create());
    this.getRefreshEventMonitorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getRefreshEventMonitor(dependencies);
    // This needs the notification state repository and the refresh event monitor, so both are set
    // on the lines above.
    this.notificationStateManagerImplProvider = NotificationStateManagerImpl_Factory.create((Provider) notificationStateRepositoryImplProvider, (Provider) getRefreshEventMonitorProvider, provideSchedulersProvider);
    this.provideNotificationStateManagerProvider = DoubleCheck.provider((Provider) notificationStateManagerImplProvider);
    this.notificationRequestsStateManagerImplProvider = DoubleCheck.provider((Provider) NotificationRequestsStateManagerImpl_Factory.create());
    this.getAppContextProvider = new com_gartatro_android_app_di_AppComponentDependencies_getAppContextProvider(dependencies);
    this.userInfoSharedPreferencesImplProvider = UserInfoSharedPreferencesImpl_Factory.create(getAppContextProvider);
    this.provideUserInfoSharedPreferencesProvider = DoubleCheck.provider((Provider) userInfoSharedPreferencesImplProvider);
    this.getViewedContentMonitorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getViewedContentMonitor(dependencies);
    // This is wrapped directly around the impl factory, so every consumer sees one post viewed
    // analytics manager. It is built from the analytics manager, the viewed content monitor and
    // the shared schedulers.
    this.postViewedAnalyticsManagerImplProvider = DoubleCheck.provider((Provider) PostViewedAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider, (Provider) getViewedContentMonitorProvider, provideSchedulersProvider));
    this.spotlightAnalyticsManagerImplProvider = SpotlightAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider);
    this.provideSpotlightAnalyticsManagerProvider = DoubleCheck.provider((Provider) spotlightAnalyticsManagerImplProvider);
    this.sharePostAnalyticsManagerImplProvider = SharePostAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider);
    this.provideSharePostAnalyticsManagerProvider = DoubleCheck.provider((Provider) sharePostAnalyticsManagerImplProvider);
    this.gartatroApplicationMobileSchedulersProviderImplProvider = GartatroApplicationMobileSchedulersProviderImpl_Factory.create(provideSchedulersProvider);
    this.provideGartatroApplicationMobileSchedulersProvider = DoubleCheck.provider((Provider) gartatroApplicationMobileSchedulersProviderImplProvider);
    // This provider is not wrapped in DoubleCheck, so each get() builds a new post repository. The
    // cursor cache factory, local mediator, state monitor factory, state publisher factory and
    // posts source factory all take it through this same provider.
    this.gartatroPostDbRepositoryImplProvider = GartatroPostDbRepositoryImpl_Factory.create(DatabaseModule_Companion_ProvideGartaTroPostsDataBaseFactory.create(), provideGartatroApplicationMobileSchedulersProvider);
    this.postsCursorCacheFactoryImplProvider = PostsCursorCacheFactoryImpl_Factory.create(gartatroPostDbRepositoryImplProvider);
    // All eleven post repository factories share one unscoped cursor cache factory provider. Only
    // the API each one uses (search, posts, suggestions or channels) differs per line.
    this.locationAreaPostsRepositoryFactoryImplProvider = LocationAreaPostsRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvideSearchAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    this.locationPolygonAreaPostsRepositoryFactoryImplProvider = LocationPolygonAreaPostsRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvidePostsAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    this.hotspotsPostsRepositoryFactoryImplProvider = HotspotsPostsRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvidePostsAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    this.trendingPostsRepositoryFactoryImplProvider = TrendingPostsRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvideSearchAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    this.spotlightPostsRepositoryFactoryImplProvider = SpotlightPostsRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvideSuggestionsAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    this.channelPostsRepositoryFactoryImplProvider = ChannelPostsRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvideChannelsAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    this.popularPostsByHashtagRepositoryFactoryImplProvider = PopularPostsByHashtagRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvidePostsAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    this.personalLikedPostsRepositoryFactoryImplProvider = PersonalLikedPostsRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvidePostsAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    this.personalSavedPostsRepositoryFactoryImplProvider = PersonalSavedPostsRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvidePostsAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    this.searchPostsRepositoryFactoryImplProvider = SearchPostsRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvideSearchAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    this.popularPostsByMediaTypeRepositoryFactoryImplProvider = PopularPostsByMediaTypeRepositoryFactoryImpl_Factory.create(ApiModule_Companion_ProvidePostsAPIFactory.create(), (Provider) postsCursorCacheFactoryImplProvider);
    // The raw (Provider) casts switch off generic checking, so these eleven repository factories
    // are matched to the constructor only by position. Swapping two of them still compiles. Keep
    // this order in step with the PostsRepositoryFactoryImpl constructor.
    this.postsRepositoryFactoryImplProvider = PostsRepositoryFactoryImpl_Factory.create((Provider) locationAreaPostsRepositoryFactoryImplProvider, (Provider) locationPolygonAreaPostsRepositoryFactoryImplProvider, (Provider) hotspotsPostsRepositoryFactoryImplProvider, (Provider) trendingPostsRepositoryFactoryImplProvider, (Provider) spotlightPostsRepositoryFactoryImplProvider, (Provider) channelPostsRepositoryFactoryImplProvider, (Provider) popularPostsByHashtagRepositoryFactoryImplProvider, (Provider) personalLikedPostsRepositoryFactoryImplProvider, (Provider) personalSavedPostsRepositoryFactoryImplProvider, (Provider) searchPostsRepositoryFactoryImplProvider, (Provider) popularPostsByMediaTypeRepositoryFactoryImplProvider);
    this.postsDataReducerImplProvider = PostsDataReducerImpl_Factory.create(provideUserInfoSharedPreferencesProvider);
    this.deletePostRepositoryImplProvider = DeletePostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
    this.likeRepositoryImplProvider = LikeRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
    this.unLikeRepositoryImplProvider = UnLikeRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
    this.markPostAsViewedRepositoryImplProvider = MarkPostAsViewedRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
    this.savePostRepositoryImplProvider = SavePostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
    this.removeSavedPostRepositoryImplProvider = RemoveSavedPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
    this.followGroupRepositoryImplProvider = FollowGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
    this.followUserRepositoryImplProvider = FollowUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.cancelFollowRequestRepositoryImplProvider = CancelFollowRequestRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.blockUserRepositoryImplProvider = BlockUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.unblockUserRepositoryImplProvider = UnblockUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.unfollowUserRepositoryImplProvider = UnfollowUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.updatePostRepositoryImplProvider = UpdatePostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
    // These thirteen action repositories are also matched only by position because of the raw
    // casts. Keep this order in step with the PostDataRemoteMediatorImpl constructor.
    this.postDataRemoteMediatorImplProvider = PostDataRemoteMediatorImpl_Factory.create((Provider) deletePostRepositoryImplProvider, (Provider) likeRepositoryImplProvider, (Provider) unLikeRepositoryImplProvider, (Provider) markPostAsViewedRepositoryImplProvider, (Provider) savePostRepositoryImplProvider, (Provider) removeSavedPostRepositoryImplProvider, (Provider) followGroupRepositoryImplProvider, (Provider) followUserRepositoryImplProvider, (Provider) cancelFollowRequestRepositoryImplProvider, (Provider) blockUserRepositoryImplProvider, (Provider) unblockUserRepositoryImplProvider, (Provider) unfollowUserRepositoryImplProvider, (Provider) updatePostRepositoryImplProvider);
    // The local mediator reads user info through the shared preferences singleton, but it takes
    // the unscoped post repository provider.
    this.postDataLocalMediatorImplProvider = PostDataLocalMediatorImpl_Factory.create(provideUserInfoSharedPreferencesProvider, (Provider) gartatroPostDbRepositoryImplProvider);
    this.postDataMediatorImplProvider = PostDataMediatorImpl_Factory.create((Provider) postDataRemoteMediatorImplProvider, (Provider) postDataLocalMediatorImplProvider);
    this.postsDataStateMonitorFactoryImplProvider = PostsDataStateMonitorFactoryImpl_Factory.create((Provider) gartatroPostDbRepositoryImplProvider);
    this.postsDataStatePublisherFactoryImplProvider = PostsDataStatePublisherFactoryImpl_Factory.create((Provider) gartatroPostDbRepositoryImplProvider);
    this.postsSourceFactoryImplProvider = PostsSourceFactoryImpl_Factory.create((Provider) postsRepositoryFactoryImplProvider, (Provider) postsDataReducerImplProvider, (Provider) postDataMediatorImplProvider, (Provider) postsDataStateMonitorFactoryImplProvider, (Provider) postsDataStatePublisherFactoryImplProvider, (Provider) gartatroPostDbRepositoryImplProvider);
    // This is the single posts source factory instance, and the login manager receives this same
    // one.
    this.providePostsSourceFactoryProvider = DoubleCheck.provider((Provider) postsSourceFactoryImplProvider);
    this.childFragmentRefreshMediatorImplProvider = DoubleCheck.provider((Provider) ChildFragmentRefreshMediatorImpl_Factory.create());
    this.userSettingsSharedPreferencesImplProvider = UserSettingsSharedPreferencesImpl_Factory.create(getAppContextProvider);
    this.provideUserSettingsSharedPreferencesProvider = DoubleCheck.provider((Provider) userSettingsSharedPreferencesImplProvider);
    // The user settings manager impl is unscoped. It is shared only through
    // provideUserSettingsManagerProvider, which is the provider the login manager gets.
    this.userSettingsManagerImplProvider = UserSettingsManagerImpl_Factory.create(getAnalyticsManagerProvider, provideUserSettingsSharedPreferencesProvider);
    this.provideUserSettingsManagerProvider = DoubleCheck.provider((Provider) userSettingsManagerImplProvider);
    this.updateProfileRepositoryImplProvider = UpdateProfileRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    // This DAO provider is not scoped here, and it takes a freshly created app database provider.
    // The deferred actions DAO below is built the same way.
    this.provideSuggestionHistoryDaoProvider = DatabaseModule_Companion_ProvideSuggestionHistoryDaoFactory.create(DatabaseModule_Companion_ProvideGartaTroAppDataBaseFactory.create());
    this.clearSuggestionsRepositoryImplProvider = ClearSuggestionsRepositoryImpl_Factory.create(provideSuggestionHistoryDaoProvider);
    this.authAnalyticsManagerImplProvider = AuthAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider);
    this.provideAuthAnalyticsManagerProvider = DoubleCheck.provider((Provider) authAnalyticsManagerImplProvider);
    this.getInstallReferrerInteractorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getInstallReferrerInteractor(dependencies);
    this.provideDeferredActionsDaoProvider = DatabaseModule_Companion_ProvideDeferredActionsDaoFactory.create(DatabaseModule_Companion_ProvideGartaTroAppDataBaseFactory.create());
    this.cleanDeferredActionsRepositoryImplProvider = CleanDeferredActionsRepositoryImpl_Factory.create(provideDeferredActionsDaoProvider);
    this.saveDeferredActionDataRepositoryImplProvider = SaveDeferredActionDataRepositoryImpl_Factory.create(provideDeferredActionsDaoProvider);
    // The clean and save repositories both read through the one deferred actions DAO provider set
    // above.
    this.resetDeferredActionsInteractorImplProvider = ResetDeferredActionsInteractorImpl_Factory.create((Provider) cleanDeferredActionsRepositoryImplProvider, (Provider) saveDeferredActionDataRepositoryImplProvider);
    this.getStoriesSourceFactoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getStoriesSourceFactory(dependencies);
    // This is wrapped in DoubleCheck, so the local mediator and the source factory below hold the
    // same hotspots state manager. Making it unscoped would give each of them its own state.
    this.hotspotsStateManagerImplProvider = DoubleCheck.provider((Provider) HotspotsStateManagerImpl_Factory.create());
    this.hotspotsRepositoryImplProvider = HotspotsRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create());
    this.updateLocationChannelRepositoryImplProvider = UpdateLocationChannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create());
    this.unfollowLocationChannelRepositoryImplProvider = UnfollowLocationChannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create());
    this.createLocationChannelRepositoryImplProvider = CreateLocationChannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create());
    this.getMarkFeedAsViewedRepositoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getMarkFeedAsViewedRepository(dependencies);
    this.hotspotsRemoteMediatorImplProvider = HotspotsRemoteMediatorImpl_Factory.create((Provider) updateLocationChannelRepositoryImplProvider, (Provider) unfollowLocationChannelRepositoryImplProvider, (Provider) createLocationChannelRepositoryImplProvider, getMarkFeedAsViewedRepositoryProvider);
    this.hotspotsLocalMediatorImplProvider = HotspotsLocalMediatorImpl_Factory.create((Provider) hotspotsStateManagerImplProvider, (Provider) HotspotsReducerImpl_Factory.create());
    // HotspotsReducerImpl_Factory.create() is passed here and in the local mediator above as an
    // unscoped provider, so no reducer instance is shared between the two.
    this.hotspotsSourceFactoryImplProvider = DoubleCheck.provider((Provider) HotspotsSourceFactoryImpl_Factory.create((Provider) hotspotsStateManagerImplProvider, (Provider) hotspotsRepositoryImplProvider, (Provider) HotspotsReducerImpl_Factory.create(), (Provider) HotspotsMediatorResultReducerImpl_Factory.create(), (Provider) hotspotsRemoteMediatorImplProvider, (Provider) hotspotsLocalMediatorImplProvider));
    this.getDispatchersProvider = new com_gartatro_android_app_di_AppComponentDependencies_getDispatchersProvider(dependencies);
    // LoginManagerImpl takes twelve providers, and all of them must already be assigned when this
    // factory is created. The last two, the hotspots source factory and the dispatchers, are set
    // just above. It receives the DoubleCheck-wrapped posts source factory and hotspots source
    // factory, so it holds the same instances as every other consumer of those fields.
    this.loginManagerImplProvider = LoginManagerImpl_Factory.create(provideUserSettingsManagerProvider, (Provider) updateProfileRepositoryImplProvider, provideUserInfoSharedPreferencesProvider, (Provider) clearSuggestionsRepositoryImplProvider, provideAuthAnalyticsManagerProvider, getAnalyticsManagerProvider, getInstallReferrerInteractorProvider, (Provider) resetDeferredActionsInteractorImplProvider, providePostsSourceFactoryProvider, getStoriesSourceFactoryProvider, (Provider) hotspotsSourceFactoryImplProvider, getDispatchersProvider);
    // There is one LoginManager for the component, built on the first get().
    this.provideLoginManagerProvider = DoubleCheck.provider((Provider) loginManagerImplProvider);
    this.channelsActionMonitorImplProvider = ChannelsActionMonitorImpl_Factory.create(getAppContextProvider);
    this.provideChannelsActionMonitorProvider = DoubleCheck.provider((Provider) channelsActionMonitorImplProvider);
    this.getUnpinChannelRepositoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getUnpinChannelRepository(dependencies);
    // All three inputs come from AppComponentDependencies. The viewed content monitor provider is
    // the same one given to post viewed analytics above.
    this.selectedChannelInteractorImplProvider = SelectedChannelInteractorImpl_Factory.create(getMarkFeedAsViewedRepositoryProvider, getUnpinChannelRepositoryProvider, getViewedContentMonitorProvider);
    this.provideSelectedChannelInteractorProvider = DoubleCheck.provider((Provider) selectedChannelInteractorImplProvider);
    this.provideSettingsNotificationDataReducerProvider = DoubleCheck.provider((Provider) SettingsNotificationDataReducerImpl_Factory.create());
    this.settingsNotificationRepositoryImplProvider = SettingsNotificationRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    this.settingsNotificationManagerImplProvider = SettingsNotificationManagerImpl_Factory.create((Provider) updateProfileRepositoryImplProvider, (Provider) settingsNotificationRepositoryImplProvider);
    // The settings notification manager provider is unscoped, so the remote data mediator and the
    // data state manager do not share one manager through it.
    this.settingsNotificationRemoteDataMediatorImplProvider = SettingsNotificationRemoteDataMediatorImpl_Factory.create(settingsNotificationManagerImplProvider);
    this.provideSettingsNotificationRemoteDataMediatorProvider = DoubleCheck.provider((Provider) settingsNotificationRemoteDataMediatorImplProvider);
    this.settingsNotificationDataStateManagerImplProvider = SettingsNotificationDataStateManagerImpl_Factory.create((Provider) settingsNotificationManagerImplProvider);
    this.provideSettingsNotificationDataSateMonitorProvider = DoubleCheck.provider((Provider) settingsNotificationDataStateManagerImplProvider);
    this.settingsNotificationLocalDataMediatorImplProvider = SettingsNotificationLocalDataMediatorImpl_Factory.create(provideSettingsNotificationDataReducerProvider, provideSettingsNotificationDataSateMonitorProvider);
    // The combined data mediator itself is unscoped. Only its remote mediator are single
    // instances, along with the reducer and state monitor handed to its local mediator.
    this.settingsNotificationDataMediatorImplProvider = SettingsNotificationDataMediatorImpl_Factory.create(provideSettingsNotificationRemoteDataMediatorProvider, settingsNotificationLocalDataMediatorImplProvider);
  }
}
