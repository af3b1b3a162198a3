package com.gartatro.android.app.di;

import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider;
import com.gartatro.android.app.common.posts.SharePostAnalyticsManager;
import com.gartatro.android.app.common.posts.SharePostAnalyticsManagerImpl;
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl;
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepositoryImpl;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl;
import com.gartatro.android.app.common.sharedpreferences.UserSettingsSharedPreferences;
import com.gartatro.android.app.common.sharedpreferences.UserSettingsSharedPreferencesImpl;
import com.gartatro.android.app.deferredaction.database.DeferredActionsDao;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.deferredaction.repository.SaveDeferredActionDataRepositoryImpl;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager;
import com.gartatro.android.app.features.auth.UserNameValidator;
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.RegisterUserRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.RegisterUserWithSocialRepositoryImpl;
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterImpl_Factory;
import com.gartatro.android.app.features.collections.UpdateMultichannelRepositoryImpl;
import com.gartatro.android.app.features.comments.data.impl.UserInfoRepositoryImpl;
import com.gartatro.android.app.features.groups.UserGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsFactory;
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilder;
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepositoryImpl;
import com.gartatro.android.app.features.groups.editor.UpdateGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.groupmembers.repository.RemoveGroupMembersRepositoryImpl;
import com.gartatro.android.app.features.home.HomePresenterImpl;
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManager;
import com.gartatro.android.app.features.home.channels.ChannelResourceManager;
import com.gartatro.android.app.features.home.channels.ShareLinkManager;
import com.gartatro.android.app.features.home.channels.ShareLinkManagerImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepositoryImpl;
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor;
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractor;
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractorImpl;
import com.gartatro.android.app.features.home.common.HomeFragmentsMediatorImpl;
import com.gartatro.android.app.features.home.common.HomeFragmentsPublisher;
import com.gartatro.android.app.features.home.spotlight.SpotlightAnalyticsManager;
import com.gartatro.android.app.features.home.spotlight.SpotlightAnalyticsManagerImpl;
import com.gartatro.android.app.features.location_channels.data.UpdateLocationChannelRepositoryImpl;
import com.gartatro.android.app.features.notification.data.impl.GetNotificationsStatRepositoryImpl;
import com.gartatro.android.app.features.notification.navigator.impl.NotificationOpenProfileNavigatorImpl;
import com.gartatro.android.app.features.post.data.post_actions.RemoveSavedPostRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.SavePostRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.UnLikeRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.UnfollowUserRepositoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.SearchPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.SpotlightPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.TrendingPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataReducerImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStateMonitorFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStatePublisherFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostRepositoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostSourceFactoryImpl;
import com.gartatro.android.app.features.post.related.data.impl.UsersLikedPostRepositoryImpl;
import com.gartatro.android.app.features.post.related.data.impl.UsersSharedPostRepositoryImpl;
import com.gartatro.android.app.features.post.related.data.impl.UsersViewedPostRepositoryImpl;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryImpl_Factory;
import com.gartatro.android.app.features.post_single.SinglePostPresenterImpl_Factory;
import com.gartatro.android.app.features.post_single.SinglePostScreenAnalyticsManager;
import com.gartatro.android.app.features.post_single.SinglePostScreenAnalyticsManagerImpl;
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepositoryImpl;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager;
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManager;
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepositoryImpl;
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderFactory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderFactory;
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManagerImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationRepositoryImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataMediator;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataMediatorImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataReducer;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataStateManager;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataStateManagerImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationLocalDataMediatorImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationRemoteDataMediator;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationRemoteDataMediatorImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactoryImpl;
import com.gartatro.android.app.features.search.database.SuggestionHistoryDao;
import com.gartatro.android.app.features.search.repository.SearchPostGeoInfoRepositoryImpl;
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterImpl_Factory;
import com.gartatro.android.app.features.termsandconditions.repository.TermsAndConditionsRepositoryImpl;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.app.features.user.UserSettingsManager;
import com.gartatro.android.app.features.user.UserSettingsManagerImpl;
import com.gartatro.android.app.features.welcome.WelcomePresenterImpl_Factory;
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractorImpl;
import com.gartatro.android.app.notifications.ForegroundServiceRepository;
import com.gartatro.android.app.notifications.NotificationRepository;
import com.gartatro.android.common.rx.SchedulersProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that implements AppComponent. Objects it does not build itself come from
 * AppComponentDependencies. Every other binding is reached through the Provider fields below,
 * which are assigned while the object is being constructed. The private methods at the end build a
 * fresh instance of their type on every call and keep no reference to it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Field initializers run before the constructor body, so this self-reference is already set when
   * the initialize steps run.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Externally supplied objects. In the methods below, each value read from here goes through
   * Preconditions.checkNotNullFromComponent. If the dependency returns null, that call throws
   * NullPointerException at the point of use, not at construction.
   */
  private final AppComponentDependencies appComponentDependencies;

  /**
   * None of the Provider fields are final, because the initialize steps assign them after the
   * constructor has started. Each stays null until its step has run, so a field read before then
   * throws NullPointerException.
   */
  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<HomeFragmentsMediatorImpl> homeFragmentsMediatorImplProvider;

  private Provider<ChannelsActionMonitor> provideChannelsActionMonitorProvider;

  private Provider<LoginManager> provideLoginManagerProvider;

  private Provider<HomePageAnalyticsManager> provideHomePageAnalyticsManagerProvider;

  private Provider<NavigationAnalyticsManager> provideMainScreensAnalyticsManagerProvider;

  private Provider<ForegroundServiceRepository> provideForegroundServiceRepositoryProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  private Provider<SinglePostScreenAnalyticsManager> providePostDetailsAnalyticsManagerProvider;

  private Provider<SharePostAnalyticsManager> provideSharePostAnalyticsManagerProvider;

  private Provider<ShareLinkManager> provideShareLinkManagerProvider;

  private Provider<PostingProcessServiceAnalyticManager> providePostingProcessServiceAnalyticManagerProvider;

  private Provider<ProfileLinkShareAnalyticsManager> provideProfileLinkShareAnalyticsManagerProvider;

  private Provider<FollowingGroupListContentBuilderFactory> provideFollowingGroupListContentBuilderFactoryProvider;

  private Provider<UserSettingsManager> provideUserSettingsManagerProvider;

  private Provider<SettingsNotificationDataStateManager> provideSettingsNotificationDataSateMonitorProvider;

  private Provider<SettingsNotificationSourceFactory> provideSettingsNotificationSourceFactoryProvider;

  private Provider<SettingsNotificationDataMediator> provideSettingsNotificationDataMediatorProvider;

  private Provider<SettingsNotificationDataReducer> provideSettingsNotificationDataReducerProvider;

  private Provider<SettingsNotificationRemoteDataMediator> provideSettingsNotificationRemoteDataMediatorProvider;

  private Provider<SpotlightAnalyticsManager> provideSpotlightAnalyticsManagerProvider;

  private Provider<SuggestionHistoryDao> provideSuggestionHistoryDaoProvider;

  private Provider<TrendingPostsRepositoryFactoryImpl> trendingPostsRepositoryFactoryImplProvider;

  private Provider<SearchPostsRepositoryFactoryImpl> searchPostsRepositoryFactoryImplProvider;

  private Provider<SpotlightPostsRepositoryFactoryImpl> spotlightPostsRepositoryFactoryImplProvider;

  private Provider<PostsSourceCoroutinesCoroutines> providePostsSourceCoroutinesFactoryProvider;

  private Provider<PostsSourceFactory> providePostsSourceFactoryProvider;

  /**
   * Held as its concrete _Factory type rather than as Provider. Dagger factories implement
   * Provider, so get() still supplies the presenter.
   */
  private TermsAndConditionsPresenterImpl_Factory termsAndConditionsPresenterImplProvider;

  private UserNamePresenterImpl_Factory userNamePresenterImplProvider;

  private UserNameContentPresenterImpl_Factory userNameContentPresenterImplProvider;

  private UserDataPresenterImpl_Factory userDataPresenterImplProvider;

  private WelcomePresenterImpl_Factory welcomePresenterImplProvider;

  private Provider<RegisterUserRepositoryImpl> registerUserRepositoryImplProvider;

  private Provider<UserNameValidator> provideUserNameValidatorProvider;

  private Provider<UserSettingsSharedPreferences> provideUserSettingsSharedPreferencesProvider;

  private Provider<UserSettingsSharedPreferencesImpl> userSettingsSharedPreferencesImplProvider;

  private Provider<UserInfoSharedPreferences> provideUserInfoSharedPreferencesProvider;

  private Provider<UserInfoSharedPreferencesImpl> userInfoSharedPreferencesImplProvider;

  private Provider<DeferredActionsDao> provideDeferredActionsDaoProvider;

  private Provider<SaveDeferredActionDataRepositoryImpl> saveDeferredActionDataRepositoryImplProvider;

  private Provider<ResetDeferredActionsInteractorImpl> resetDeferredActionsInteractorImplProvider;

  private Provider<RegisterUserWithSocialRepositoryImpl> registerUserWithSocialRepositoryImplProvider;

  private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  private Provider<ReactivateUserRepositoryImpl> reactivateUserRepositoryImplProvider;

  private Provider<UpdateProfileRepositoryImpl> updateProfileRepositoryImplProvider;

  private Provider<UserSettingsManagerImpl> userSettingsManagerImplProvider;

  private Provider<WhoCanInviteCommandsViewBuilder> provideWhoCanInviteCommandsViewBuilderProvider;

  private Provider<WhoCanInviteCommandsFactory> provideWhoCanInviteCommandsFactoryProvider;

  private Provider<ForeignFollowingHashtagsContentBuilderFactory> provideForeignFollowingHashtagsContentBuilderFactoryProvider;

  private Provider<UnfollowHashtagRepositoryImpl> unfollowHashtagRepositoryImplProvider;

  private Provider<UnfollowGroupRepositoryImpl> unfollowGroupRepositoryImplProvider;

  private Provider<UnfollowLocationChannelRepositoryImpl> unfollowLocationChannelRepositoryImplProvider;

  private Provider<ForeignFollowingChannelsContentBuilderFactory> provideForeignFollowingChannelsContentBuilderFactoryProvider;

  private Provider<UnfollowUserRepositoryImpl> unfollowUserRepositoryImplProvider;

  private Provider<UpdateMultichannelRepositoryImpl> updateMultichannelRepositoryImplProvider;

  private Provider<UpdateLocationChannelRepositoryImpl> updateLocationChannelRepositoryImplProvider;

  private Provider<UpdatePostRepositoryImpl> updatePostRepositoryImplProvider;

  private Provider<UserGroupRepositoryImpl> userGroupRepositoryImplProvider;

  private Provider<SettingsNotificationDataStateManagerImpl> settingsNotificationDataStateManagerImplProvider;

  private Provider<SettingsNotificationDataMediatorImpl> settingsNotificationDataMediatorImplProvider;

  private Provider<SettingsNotificationLocalDataMediatorImpl> settingsNotificationLocalDataMediatorImplProvider;

  private Provider<SettingsNotificationManagerImpl> settingsNotificationManagerImplProvider;

  private Provider<SettingsNotificationRemoteDataMediatorImpl> settingsNotificationRemoteDataMediatorImplProvider;

  private Provider<SettingsNotificationRepositoryImpl> settingsNotificationRepositoryImplProvider;

  private Provider<SettingsNotificationSourceFactoryImpl> settingsNotificationSourceFactoryImplProvider;

  private Provider<UserFollowersChannelListRepositoryImpl> userFollowersChannelListRepositoryImplProvider;

  private Provider<UnblockUserRepositoryImpl> unblockUserRepositoryImplProvider;

  /**
   * Same simple name as unfollowUserRepositoryImplProvider but from another package, so the type
   * is fully qualified and the field name takes a 2 suffix. Check which one a caller needs before
   * swapping them.
   */
  private Provider<com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl> unfollowUserRepositoryImplProvider2;

  private Provider<RemoveGroupMembersRepositoryImpl> removeGroupMembersRepositoryImplProvider;

  private Provider<RemoveSavedPostRepositoryImpl> removeSavedPostRepositoryImplProvider;

  private Provider<SavePostRepositoryImpl> savePostRepositoryImplProvider;

  private Provider<UnLikeRepositoryImpl> unLikeRepositoryImplProvider;

  /**
   * Same simple name as removeSavedPostRepositoryImplProvider but from the
   * home.channels.repository package, so the field name takes a 2 suffix.
   */
  private Provider<com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepositoryImpl> removeSavedPostRepositoryImplProvider2;

  /**
   * Same simple name as savePostRepositoryImplProvider but from the home.channels.repository
   * package, so the field name takes a 2 suffix.
   */
  private Provider<com.gartatro.android.app.features.home.channels.repository.SavePostRepositoryImpl> savePostRepositoryImplProvider2;

  private Provider<ShareLinkManagerImpl> shareLinkManagerImplProvider;

  private Provider<SinglePostRepositoryImpl> singlePostRepositoryImplProvider;

  private Provider<SinglePostDataReducerImpl> singlePostDataReducerImplProvider;

  private Provider<SinglePostSourceFactoryImpl> singlePostSourceFactoryImplProvider;

  private Provider<SinglePostDataStatePublisherFactoryImpl> singlePostDataStatePublisherFactoryImplProvider;

  private Provider<SinglePostDataStateMonitorFactoryImpl> singlePostDataStateMonitorFactoryImplProvider;

  private Provider<SharePostAnalyticsManagerImpl> sharePostAnalyticsManagerImplProvider;

  private SinglePostPresenterImpl_Factory singlePostPresenterImplProvider;

  private Provider<SinglePostScreenAnalyticsManagerImpl> singlePostScreenAnalyticsManagerImplProvider;

  private Provider<UsersLikedPostRepositoryImpl> usersLikedPostRepositoryImplProvider;

  private Provider<UsersViewedPostRepositoryImpl> usersViewedPostRepositoryImplProvider;

  private Provider<UsersSharedPostRepositoryImpl> usersSharedPostRepositoryImplProvider;

  private UsersRelatedToPostDataPageRepositoryImpl_Factory usersRelatedToPostDataPageRepositoryImplProvider;

  private Provider<SpotlightAnalyticsManagerImpl> spotlightAnalyticsManagerImplProvider;

  private Provider<SearchPostGeoInfoRepositoryImpl> searchPostGeoInfoRepositoryImplProvider;

  private Provider<GartatroApplicationMobileSchedulersProvider> provideGartatroApplicationMobileSchedulersProvider;

  private Provider<UpdateGroupImageNetworkRepositoryImpl> updateGroupImageNetworkRepositoryImplProvider;

  private Provider<UpdateGroupRepositoryImpl> updateGroupRepositoryImplProvider;

  private Provider<ChannelResourceManager> provideChannelResourceManagerProvider;

  private Provider<TermsAndConditionsRepositoryImpl> termsAndConditionsRepositoryImplProvider;

  private Provider<NotificationStateManager> provideNotificationStateManagerProvider;

  /**
   * Both the concrete SelectedChannelInteractorImpl and the SelectedChannelInteractor interface
   * have their own provider. A caller of one is not guaranteed the same object as a caller of the
   * other, unless the provider behind the interface takes its value from the concrete one.
   */
  private Provider<SelectedChannelInteractorImpl> selectedChannelInteractorImplProvider;

  /**
   * Provider for the SelectedChannelInteractor interface, kept separate from the concrete provider
   * above.
   */
  private Provider<SelectedChannelInteractor> provideSelectedChannelInteractorProvider;

  /**
   * Private, so instances come only through builder(). The dependencies field is stored first,
   * because the private factory methods read the field rather than the parameter. The four
   * initialize steps run in this fixed order. A provider set in a later step may be built from
   * fields set in an earlier one, so reordering them can leave a field null when it is read.
   */
  private DaggerAppComponent(AppComponentDependencies appComponentDependenciesParam) {
    this.appComponentDependencies = appComponentDependenciesParam;
    initialize(appComponentDependenciesParam);
    initialize2(appComponentDependenciesParam);
    initialize3(appComponentDependenciesParam);
    initialize4(appComponentDependenciesParam);
  }

  /**
   * Sole entry point for creating the component, since the constructor is private.
   */
  public static DaggerAppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Asks homeFragmentsMediatorImplProvider for the mediator on every call and passes it through
   * AppModule's provideHomeFragmentsPublisher. The result is returned, not stored. Whether
   * repeated calls see one mediator depends only on how that provider was created.
   */
  private HomeFragmentsPublisher homeFragmentsPublisher() {
    return AppModule_Companion_ProvideHomeFragmentsPublisherFactory.provideHomeFragmentsPublisher(homeFragmentsMediatorImplProvider.get());
  }

  /**
   * A new presenter per call. The arguments must stay in the order of the HomePresenterImpl
   * constructor: home page analytics, main screens analytics, fragments publisher, config
   * provider, schedulers. Two of them share the type family of analytics managers, so a swap could
   * still compile. A null config provider from the dependencies fails here with
   * NullPointerException.
   */
  private HomePresenterImpl homePresenterImpl() {
    return new HomePresenterImpl(provideHomePageAnalyticsManagerProvider.get(), provideMainScreensAnalyticsManagerProvider.get(), homeFragmentsPublisher(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getGartatroConfigProvider()), provideSchedulersProvider.get());
  }

  /**
   * A new navigator per call, wrapping the activity navigator taken from the dependencies. A null
   * navigator throws NullPointerException here instead of failing later, when navigation is
   * attempted.
   */
  private NotificationOpenProfileNavigatorImpl notificationOpenProfileNavigatorImpl() {
    return new NotificationOpenProfileNavigatorImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getActivityNavigator()));
  }

  /**
   * A new repository per call. The notification API comes from the static ApiModule call each
   * time, not from a field of this component, so this method depends on no initialize step having
   * run.
   */
  private GetNotificationsStatRepositoryImpl getNotificationsStatRepositoryImpl() {
    return new GetNotificationsStatRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI());
  }
}
