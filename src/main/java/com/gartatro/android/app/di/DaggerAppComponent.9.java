package com.gartatro.android.app.di;

import com.gartatro.android.app.application.ApplicationDisposableProvider;
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterImpl;
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterImpl_Factory;
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterImpl_Factory_Impl;
import com.gartatro.android.app.common.posts.SharePostPresenterDelegate;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepository;
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepositoryImpl;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager;
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepository;
import com.gartatro.android.app.features.explore.ExploreFragment;
import com.gartatro.android.app.features.groups.repository.AddJoinRequestRepository;
import com.gartatro.android.app.features.groups.repository.CancelJoinRequestRepository;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity;
import com.gartatro.android.app.features.home.HomeFragment;
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager;
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManagerImpl;
import com.gartatro.android.app.features.home.channels.ChannelResourceManager;
import com.gartatro.android.app.features.home.channels.ChannelsFragment;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepository;
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedDataSourceRefreshManager;
import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.GetPostRepository;
import com.gartatro.android.app.features.home.channels.channelfeed.PostFeedContentBuilder;
import com.gartatro.android.app.features.home.channels.channelfeed.PostFeedContentBuilderImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactory;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemPresenterDelegateImpl;
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor;
import com.gartatro.android.app.features.home.channels.domain.StoriesPostingStarter;
import com.gartatro.android.app.features.home.channels.repository.LikeRepository;
import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepository;
import com.gartatro.android.app.features.home.channels.repository.SavePostRepository;
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepository;
import com.gartatro.android.app.features.home.common.HomeFragmentsMediator;
import com.gartatro.android.app.features.home.common.HomeFragmentsMediatorImpl;
import com.gartatro.android.app.features.home.spotlight.SpotlightFragment;
import com.gartatro.android.app.features.home.stories.StoriesFragment;
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesFragment;
import com.gartatro.android.app.features.main.underconstruction.UnderConstructionFragment;
import com.gartatro.android.app.features.notification.NotificationsActivity;
import com.gartatro.android.app.features.popularvideos.PopularVideosActivity;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataMediatorImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataReducerImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStateMonitorFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStatePublisherFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostRepositoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostSourceFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostSourceFactoryImpl_Factory;
import com.gartatro.android.app.features.post_single.SinglePostActivity;
import com.gartatro.android.app.features.post_single.SinglePostContentBuilderImpl_Factory;
import com.gartatro.android.app.features.post_single.SinglePostPresenterImpl;
import com.gartatro.android.app.features.post_single.SinglePostPresenterImpl_Factory;
import com.gartatro.android.app.features.post_single.SinglePostPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.post_single.SinglePostScreenAnalyticsManager;
import com.gartatro.android.app.features.postdetailsview.repository.CheckPostAccessRepository;
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepository;
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepositoryImpl;
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager;
import com.gartatro.android.app.features.posts_list.PostsActivity;
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManager;
import com.gartatro.android.app.features.profile.domain.ChannelDetailsNavigator;
import com.gartatro.android.app.features.profile.screen.ProfileActivity;
import com.gartatro.android.app.features.profile.settings.SettingsMainFragment;
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity;
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountActivity;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactory;
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsActivity;
import com.gartatro.android.app.features.search.posts.SearchPostsActivity;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsFragment;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsFragment;
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryActivity;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsFragment;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsFragment;
import com.gartatro.android.app.features.tags.TagClickUseCase;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.app.widgets.notification.NotificationStateWidget;
import com.gartatro.android.comments.data.PostCommentsCountRepository;
import com.gartatro.android.common.broadcast.BroadcastPublisher;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common.utils.ViewZoomEventProcessor;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate;
import com.gartatro.android.content_builders.PostGridContentBuilder;
import com.gartatro.android.navigation.ActivityNavigator;
import com.gartatro.gartatro_config.provider.GartatroConfigProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent. The inject methods fill fields of screens and widgets, and the getters
 * expose bindings to code outside the graph. A getter backed by a Provider field returns whatever
 * that provider yields; whether that is one shared instance depends on the provider. A getter that
 * calls a private method or appComponentDependencies makes that call again on each request.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the bindings supplied from outside this component. Every getter that reads it asks it
   * again on each call and null-checks the result.
   */
  private final AppComponentDependencies appComponentDependencies;

  private Provider<PostsSourceFactory> providePostsSourceFactoryProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<SinglePostSourceFactoryImpl> singlePostSourceFactoryImplProvider;

  private Provider<SinglePostDataReducerImpl> singlePostDataReducerImplProvider;

  private Provider<PostDataMediatorImpl> postDataMediatorImplProvider;

  private Provider<SinglePostDataStateMonitorFactoryImpl> singlePostDataStateMonitorFactoryImplProvider;

  private Provider<SinglePostDataStatePublisherFactoryImpl> singlePostDataStatePublisherFactoryImplProvider;

  private Provider<GetGartatroPostRepositoryImpl> getGartatroPostRepositoryImplProvider;

  private Provider<GetPostByIdRepositoryImpl> getPostByIdRepositoryImplProvider;

  private Provider<SinglePostRepositoryImpl> singlePostRepositoryImplProvider;

  private Provider<SinglePostScreenAnalyticsManager> providePostDetailsAnalyticsManagerProvider;

  private SinglePostPresenterImpl_Factory singlePostPresenterImplProvider;

  private Provider<SinglePostPresenterImpl.Factory> factoryProvider34;

  private DefaultFullscreenVideoPresenterImpl_Factory defaultFullscreenVideoPresenterImplProvider;

  private Provider<DefaultFullscreenVideoPresenterImpl.Factory> factoryProvider35;

  private Provider<GartatroPostFeedItemPresenterDelegateImpl> gartatroPostFeedItemPresenterDelegateImplProvider;

  private Provider<GartatroConfigProvider> getGartatroConfigProvider;

  private Provider<PostViewedAnalyticsManagerImpl> postViewedAnalyticsManagerImplProvider;

  private Provider<HomeFragmentsMediatorImpl> homeFragmentsMediatorImplProvider;

  private Provider<PostingProcessServiceAnalyticManager> providePostingProcessServiceAnalyticManagerProvider;

  private Provider<ChannelResourceManager> provideChannelResourceManagerProvider;

  private Provider<ForeignProfileRepositoryImpl> foreignProfileRepositoryImplProvider;

  private Provider<ChannelFeedDataSourceCacheableFactoryImpl> channelFeedDataSourceCacheableFactoryImplProvider;

  private Provider<LoginManager> provideLoginManagerProvider;

  private Provider<ProfileLinkShareAnalyticsManager> provideProfileLinkShareAnalyticsManagerProvider;

  private Provider<NavigationAnalyticsManager> provideMainScreensAnalyticsManagerProvider;

  private Provider<SettingsNotificationSourceFactory> provideSettingsNotificationSourceFactoryProvider;

  private Provider<UserInfoSharedPreferences> provideUserInfoSharedPreferencesProvider;

  private Provider<BroadcastPublisher> provideBroadcastPublisherProvider;

  private Provider<ChannelsActionMonitor> provideChannelsActionMonitorProvider;

  private Provider<NotificationStateManager> provideNotificationStateManagerProvider;

  /**
   * Each inject overload forwards to a private helper named after the target type. The overload is
   * chosen by the argument's static type, so a subclass passed through a reference typed as its
   * parent gets the parent's overload.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(NotificationsActivity activity) {
    injectNotificationsActivity(activity);
  }

  @Override
  public void inject(SpotlightFragment fragment) {
    injectSpotlightFragment(fragment);
  }

  @Override
  public void inject(StoriesFragment fragment) {
    injectStoriesFragment(fragment);
  }

  @Override
  public void inject(FollowingStoriesFragment fragment) {
    injectFollowingStoriesFragment(fragment);
  }

  @Override
  public void inject(PersonalStoryHistoryActivity activity) {
    injectPersonalStoryHistoryActivity(activity);
  }

  @Override
  public void inject(PersonalRecentMomentsFragment fragment) {
    injectPersonalRecentMomentsFragment(fragment);
  }

  @Override
  public void inject(AccountSettingsActivity activity) {
    injectAccountSettingsActivity(activity);
  }

  @Override
  public void inject(DeleteAccountActivity activity) {
    injectDeleteAccountActivity(activity);
  }

  @Override
  public void inject(UnderConstructionFragment fragment) {
    injectUnderConstructionFragment(fragment);
  }

  @Override
  public void inject(NotificationStateWidget widget) {
    injectNotificationStateWidget(widget);
  }

  @Override
  public void inject(PostsActivity activity) {
    injectPostsActivity(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  @Override
  public void inject(HashtagPostsActivity activity) {
    injectHashtagPostsActivity(activity);
  }

  @Override
  public void inject(SinglePostActivity activity) {
    injectSinglePostActivity(activity);
  }

  @Override
  public void inject(SearchPostsActivity activity) {
    injectSearchPostsActivity(activity);
  }

  @Override
  public void inject(PopularVideosActivity activity) {
    injectPopularVideosActivity(activity);
  }

  @Override
  public void inject(PersonalExpiredMomentsFragment fragment) {
    injectPersonalExpiredMomentsFragment(fragment);
  }

  @Override
  public void inject(GroupExpiredMomentsFragment fragment) {
    injectGroupExpiredMomentsFragment(fragment);
  }

  @Override
  public void inject(GroupRecentMomentsFragment fragment) {
    injectGroupRecentMomentsFragment(fragment);
  }

  @Override
  public void inject(ExploreFragment fragment) {
    injectExploreFragment(fragment);
  }

  @Override
  public void inject(SettingsMainFragment fragment) {
    injectSettingsMainFragment(fragment);
  }

  @Override
  public void inject(PrivacySettingsActivity activity) {
    injectPrivacySettingsActivity(activity);
  }

  @Override
  public void inject(ChannelsFragment fragment) {
    injectChannelsFragment(fragment);
  }

  @Override
  public SettingsNotificationSourceFactory getSettingsNotificationSourceFactory() {
    return provideSettingsNotificationSourceFactoryProvider.get();
  }

  @Override
  public UserInfoSharedPreferences getUserInfoSharedPreferences() {
    return provideUserInfoSharedPreferencesProvider.get();
  }

  @Override
  public SharePostPresenterDelegate getSharePostPresenterDelegate() {
    return sharePostPresenterDelegateImpl();
  }

  @Override
  public LoginManager getLoginManager() {
    return provideLoginManagerProvider.get();
  }

  @Override
  public GartatroConfigProvider getGartatroConfigProvider() {
    // checkNotNullFromComponent throws a NullPointerException when the external dependency returns
    // null. A missing binding therefore fails here rather than later at the caller. The call goes
    // to appComponentDependencies on every invocation, and nothing is kept in this class.
    return Preconditions.checkNotNullFromComponent(appComponentDependencies.getGartatroConfigProvider());
  }

  @Override
  public CheckUserNameUniquenessRepository getCheckUsernameUniquenessRepository() {
    return checkUserNameUniquenessRepositoryImpl();
  }

  @Override
  public DeletePostRepository getDeletePostRepository() {
    return deletePostRepositoryImpl();
  }

  @Override
  public SavePostRepository getSavePostRepository() {
    return savePostRepositoryImpl();
  }

  @Override
  public RemoveSavedPostRepository getRemoveSavedPostRepository() {
    return removeSavedPostRepositoryImpl();
  }

  @Override
  public PostFeedContentBuilder getPostFeedContentBuilder() {
    // Returns a new PostFeedContentBuilderImpl on every call, so callers never share an instance
    // through this getter.
    return new PostFeedContentBuilderImpl();
  }

  @Override
  public GetPostRepository getGetPostRepository() {
    return getPostRepositoryImpl();
  }

  @Override
  public LikeRepository getLikeRepository() {
    return likeRepositoryImpl();
  }

  @Override
  public UnLikeRepository getUnLikeRepository() {
    return unLikeRepositoryImpl();
  }

  @Override
  public ForeignProfileByNameRepository getForeignProfileByNameRepository() {
    return foreignProfileByNameRepositoryImpl();
  }

  @Override
  public ForeignProfileByIdRepository getForeignProfileByIdRepository() {
    return foreignProfileByIdRepositoryImpl();
  }

  @Override
  public ForeignProfileRepository getForeignProfileRepository() {
    // Exposes the ForeignProfileRepositoryImpl provider under its ForeignProfileRepository
    // interface, so callers see only the interface.
    return foreignProfileRepositoryImplProvider.get();
  }

  @Override
  public AddJoinRequestRepository getAddJoinRequestRepository() {
    return addJoinRequestRepositoryImpl();
  }

  @Override
  public CancelJoinRequestRepository getCancelJoinRequestRepository() {
    return cancelJoinRequestRepositoryImpl();
  }

  @Override
  public ChannelResourceManager getChannelResourceManager() {
    return provideChannelResourceManagerProvider.get();
  }

  @Override
  public NavigationAnalyticsManager getNavigationAnalyticsManager() {
    return provideMainScreensAnalyticsManagerProvider.get();
  }

  @Override
  public PostViewedAnalyticsManager getPostViewedAnalyticsManager() {
    return postViewedAnalyticsManagerImplProvider.get();
  }

  @Override
  public ProfileLinkShareAnalyticsManager getProfileLinkShareAnalyticsManager() {
    return provideProfileLinkShareAnalyticsManagerProvider.get();
  }

  @Override
  public HomeFragmentsMediator getHomeFragmentsMediator() {
    return homeFragmentsMediatorImplProvider.get();
  }

  @Override
  public GetPostByIdRepository getGetPostByIdRepository() {
    return getPostByIdRepositoryImplProvider.get();
  }

  @Override
  public CheckPostAccessRepository getCheckPostAccessRepository() {
    return checkPostAccessRepositoryImpl();
  }

  @Override
  public SinglePostScreenAnalyticsManager getSinglePostScreenAnalyticsManager() {
    return providePostDetailsAnalyticsManagerProvider.get();
  }

  @Override
  public PostingProcessServiceAnalyticManager getPostingProcessServiceAnalyticManager() {
    return providePostingProcessServiceAnalyticManagerProvider.get();
  }

  @Override
  public GartatroPostFeedItemPresenterDelegate getGartatroPostFeedItemPresenterDelegate() {
    return gartatroPostFeedItemPresenterDelegateImpl();
  }

  @Override
  public PostGridContentBuilder getPostGridContentBuilder() {
    // Passed through from appComponentDependencies on every call, with the same null check as
    // getGartatroConfigProvider().
    return Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostGridContentBuilder());
  }

  @Override
  public SchedulersProvider getSchedulersProvider() {
    return provideSchedulersProvider.get();
  }

  @Override
  public ApplicationDisposableProvider getApplicationDisposableProvider() {
    return Preconditions.checkNotNullFromComponent(appComponentDependencies.getApplicationDisposableProvider());
  }

  @Override
  public PostsSourceFactory getPostsSourceFactory() {
    return providePostsSourceFactoryProvider.get();
  }

  @Override
  public PostCommentsCountRepository getPostCommentsCountRepository() {
    return postCommentsCountRepositoryImpl();
  }

  @Override
  public ChannelFeedDataSourceRefreshManager getChannelFeedDataSourceRefreshManager() {
    return channelFeedDataSourceRefreshManagerImpl();
  }

  @Override
  public TagClickUseCase getTagClickUseCase() {
    return tagClickUseCaseImpl();
  }

  @Override
  public ChannelsActionMonitor getChannelsActionMonitor() {
    return provideChannelsActionMonitorProvider.get();
  }

  @Override
  public BroadcastPublisher getBroadcastPublisher() {
    return provideBroadcastPublisherProvider.get();
  }

  @Override
  public ChannelDetailsNavigator getChannelDetailsNavigator() {
    return channelDetailsNavigatorImpl();
  }

  @Override
  public StoriesPostingStarter getStoriesPostingStarter() {
    return storyPostingStarterImpl();
  }

  @Override
  public ChannelFeedDataSourceCacheableFactory getChannelFeedDataSourceCacheableFactory() {
    return channelFeedDataSourceCacheableFactoryImplProvider.get();
  }

  @Override
  public ViewZoomEventProcessor getViewZoomEventProcessor() {
    return Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor());
  }

  @Override
  public NotificationStateManager getNotificationManager() {
    return provideNotificationStateManagerProvider.get();
  }

  @Override
  public ActivityNavigator getActivityNavigator() {
    return Preconditions.checkNotNullFromComponent(appComponentDependencies.getActivityNavigator());
  }

  /**
   * Wires the single-post and fullscreen-video presenters. It reads providers such as
   * getGartatroPostRepositoryImplProvider, singlePostDataReducerImplProvider,
   * gartatroPostFeedItemPresenterDelegateImplProvider, providePostsSourceFactoryProvider,
   * provideSchedulersProvider and providePostDetailsAnalyticsManagerProvider without assigning
   * them, so those fields have to be set before this method runs. Each create() call stores the
   * value a field holds at that moment, not the field itself.
   */
  private void initialize4(AppComponentDependencies dependencies) {
    // Must be assigned before the next statement. create() receives the field's current value, so
    // moving this line below would hand the source factory a null repository provider. The raw
    // cast fits a provider of GetGartatroPostRepositoryImpl to the parameter's generic type without
    // a compile-time check, so a wrong type would only show when the provider's value is used.
    this.singlePostRepositoryImplProvider = SinglePostRepositoryImpl_Factory.create((Provider) getGartatroPostRepositoryImplProvider);
    // Depends on singlePostRepositoryImplProvider from the line above and on four providers set
    // before this method. Argument order must follow the create() parameters. Because every
    // argument is a raw Provider, swapping two of them still compiles, and the mismatch would only
    // surface when a value is used.
    this.singlePostSourceFactoryImplProvider = SinglePostSourceFactoryImpl_Factory.create((Provider) singlePostDataReducerImplProvider,
        (Provider) postDataMediatorImplProvider, (Provider) singlePostDataStateMonitorFactoryImplProvider,
        (Provider) singlePostDataStatePublisherFactoryImplProvider, (Provider) singlePostRepositoryImplProvider);
    // SinglePostContentBuilderImpl_Factory.create() takes no arguments here, so the content
    // builder needs no other binding from this component. providePostsSourceFactoryProvider and
    // provideSchedulersProvider are the same providers behind getPostsSourceFactory() and
    // getSchedulersProvider(), so the presenter and those getters draw from one source. The two
    // raw-cast arguments pass without a compile-time type check.
    this.singlePostPresenterImplProvider = SinglePostPresenterImpl_Factory.create(singlePostSourceFactoryImplProvider,
        providePostsSourceFactoryProvider, provideSchedulersProvider,
        (Provider) SinglePostContentBuilderImpl_Factory.create(),
        (Provider) gartatroPostFeedItemPresenterDelegateImplProvider, providePostDetailsAnalyticsManagerProvider);
    // Must follow the assignment of singlePostPresenterImplProvider, because it captures that
    // field's value. It wraps the _Factory into a provider of the SinglePostPresenterImpl.Factory
    // interface.
    this.factoryProvider34 = SinglePostPresenterImpl_Factory_Impl.create(singlePostPresenterImplProvider);
    // create() takes no arguments, so the fullscreen video presenter needs nothing from this
    // component. This must be assigned before the next line reads it.
    this.defaultFullscreenVideoPresenterImplProvider = DefaultFullscreenVideoPresenterImpl_Factory.create();
    // Same pattern as factoryProvider34. It adapts the _Factory into a provider of
    // DefaultFullscreenVideoPresenterImpl.Factory.
    this.factoryProvider35 = DefaultFullscreenVideoPresenterImpl_Factory_Impl.create(defaultFullscreenVideoPresenterImplProvider);
  }
}
