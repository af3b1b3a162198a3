package com.gartatro.android.app.di;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderImpl;
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepositoryImpl;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManagerImpl;
import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepositoryImpl;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManagerImpl;
import com.gartatro.android.app.features.auth.AuthAnalyticsManager;
import com.gartatro.android.app.features.auth.repository.LoginRepositoryImpl;
import com.gartatro.android.app.features.collections.MultichannelByKeyRepositoryImpl;
import com.gartatro.android.app.features.groups.creator.InitialMembersContentBuilderImpl;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActionRepositoryDelegateImpl;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMemberContentBuilderImpl;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersContentManagerImpl;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.repository.GetUsersToInviteRepositoryImpl;
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRepositoryImpl;
import com.gartatro.android.app.features.groups.groupmembers.repository.InviteUsersRepositoryImpl;
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsContentBuilderImpl;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterImpl_Factory;
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManagerImpl;
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManagerImpl;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegateImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemPresenterDelegateImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandFactoryImpl;
import com.gartatro.android.app.features.home.common.HomeFragmentsMediatorImpl;
import com.gartatro.android.app.features.location_channels.data.GetLocationChannelByKeyRepositoryImpl;
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStateManagerImpl;
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsSourceFactoryImpl;
import com.gartatro.android.app.features.map.data_holder.impl.HotspotsLocalMediatorImpl;
import com.gartatro.android.app.features.map.data_holder.impl.HotspotsRemoteMediatorImpl;
import com.gartatro.android.app.features.map.repository.HotspotsRepositoryImpl;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManagerImpl;
import com.gartatro.android.app.features.post.data.post_actions.LikeRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.MarkPostAsViewedRepositoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.HotspotsPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.LocationAreaPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.LocationPolygonAreaPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.PersonalLikedPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.PersonalSavedPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByHashtagRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByMediaTypeRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataLocalMediatorImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataMediatorImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataRemoteMediatorImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataReducerImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataStateMonitorFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataStatePublisherFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsSourceCoroutinesFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsSourceFactoryImpl;
import com.gartatro.android.app.features.post.related.commands.complaint.post.PostComplaintPostCommandFactoryImpl;
import com.gartatro.android.app.features.post.related.commands.complaint.user.PostComplaintUserCommandFactoryImpl;
import com.gartatro.android.app.features.post.repository.GartatroPostDbRepositoryImpl;
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepositoryImpl;
import com.gartatro.android.app.features.posting_new.analytics.PostingProcessServiceAnalyticManagerImpl;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;
import com.gartatro.android.app.features.posts_list.PostsPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManagerImpl;
import com.gartatro.android.app.features.profile.followers.repository.GroupFollowersChannelListRepositoryImpl;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl;
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterImpl_Factory;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewNavigatorImpl;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder;
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsBuilderImpl;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsFactoryImpl;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepositoryImpl;
import com.gartatro.android.app.features.upload.MediaUploadServiceImpl;
import com.gartatro.android.app.features.user.LoginManagerImpl;
import com.gartatro.android.app.features.welcome.repository.LogoutRepositoryImpl;
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository;
import com.gartatro.android.app.network.repositories.UnpinChannelRepository;
import com.gartatro.android.app.notifications.impl.NotificationRepositoryImpl;
import com.gartatro.android.commands.avatar.AvatarCommandsFactory;
import com.gartatro.android.commands.common.CommonCommandsFactory;
import com.gartatro.android.comments.PostCommentsProcessorProvider;
import com.gartatro.android.common.broadcast.BroadcastPublisher;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.coroutines.DispatchersProvider;
import com.gartatro.android.common.media.MediaStorageManager2;
import com.gartatro.android.common.utils.ScreenParamsProvider;
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper;
import com.gartatro.android.content_builders.PostGridContentBuilder;
import com.gartatro.android.core.auth.TokenProvider;
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor;
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder;
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor;
import com.gartatro.android.navigation.ActivityNavigator;
import com.gartatro.gartatro_config.provider.GartatroConfigProvider;

import javax.inject.Provider;

/**
 * Final, so it cannot be subclassed to swap in other bindings. Substitutes have to be supplied
 * through the AppComponent interface it implements. None of these fields is final or initialised
 * at its declaration, so each one is null until assigned. Calling get() on a provider field before
 * that throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A javax.inject.Provider may return a new instance on each get() call. Code holding one result
   * should not expect a later get() to return the same object unless the binding behind the
   * provider caches it.
   */
  private Provider<ForeignProfileByNameRepositoryImpl> foreignProfileByNameRepositoryImplProvider;
  private Provider<ForeignProfileRepositoryImpl> foreignProfileRepositoryImplProvider;
  private Provider<ActivityNavigator> getActivityNavigatorProvider;
  private Provider<AnalyticsManager> getAnalyticsManagerProvider;
  private Provider<AppContextProvider> getAppContextProvider;
  private Provider<AvatarCommandsFactory> getAvatarCommandsFactoryProvider;
  private Provider<CommonCommandsFactory> getCommonCommandsFactoryProvider;
  private Provider<DispatchersProvider> getDispatchersProvider;
  private Provider<ForeignMomentCommandsBuilder> getForeignMomentCommandsBuilderProvider;
  private Provider<InstallReferrerInteractor> getInstallReferrerInteractorProvider;
  private Provider<GetLocationChannelByKeyRepositoryImpl> getLocationChannelByKeyRepositoryImplProvider;
  private Provider<MarkFeedAsViewedRepository> getMarkFeedAsViewedRepositoryProvider;
  private Provider<MediaStorageManager2> getMediaStorageManager2Provider;
  private Provider<MemberThumbnailPanelContentBuilder> getMemberThumbnailPanelContentBuilderProvider;
  private Provider<MomentsSourceFactory> getMomentsSourceFactoryProvider;
  private Provider<GartatroConfigProvider> getGartatroConfigProvider;
  private Provider<GetGartatroPostRepositoryImpl> getGartatroPostRepositoryImplProvider;
  private Provider<PersonalMomentCommandsBuilder> getPersonalMomentCommandsBuilderProvider;
  private Provider<GetPostByIdRepositoryImpl> getPostByIdRepositoryImplProvider;
  private Provider<PostCommentsProcessorProvider> getPostCommentsProcessorProvider;
  private Provider<PostGridContentBuilder> getPostGridContentBuilderProvider;
  private Provider<PostingDraftController> getPostingDraftControllerProvider;
  private Provider<RefreshEventMonitor> getRefreshEventMonitorProvider;
  private Provider<ScreenParamsProvider> getScreenParamsProvider;
  private Provider<StoriesSourceFactory> getStoriesSourceFactoryProvider;
  private Provider<TokenProvider> getTokenProvider;
  private Provider<UnpinChannelRepository> getUnpinChannelRepositoryProvider;
  private Provider<UserDataInteractor> getUserDataInteractorProvider;
  private Provider<GetUsersToInviteRepositoryImpl> getUsersToInviteRepositoryImplProvider;
  private Provider<ViewedContentMonitor> getViewedContentMonitorProvider;
  /**
   * This field is declared with the concrete factory class, not Provider<...>. It can only hold
   * that exact class, so changing the factory type means changing this declaration too.
   */
  private GroupExpiredMomentsPresenterImpl_Factory groupExpiredMomentsPresenterImplProvider;
  private Provider<GroupFollowersChannelListRepositoryImpl> groupFollowersChannelListRepositoryImplProvider;
  private Provider<GroupMembersActionRepositoryDelegateImpl> groupMembersActionRepositoryDelegateImplProvider;
  private GroupMembersPresenterImpl_Factory groupMembersPresenterImplProvider;
  private Provider<GroupMembersRepositoryImpl> groupMembersRepositoryImplProvider;
  private Provider<GroupMomentHistoryCommandsBuilderImpl> groupMomentHistoryCommandsBuilderImplProvider;
  private Provider<GroupMomentHistoryCommandsFactoryImpl> groupMomentHistoryCommandsFactoryImplProvider;
  private Provider<GroupProfileDataRepositoryImpl> groupProfileDataRepositoryImplProvider;
  private GroupRecentMomentsPresenterImpl_Factory groupRecentMomentsPresenterImplProvider;
  private GroupStoryHistoryPresenterImpl_Factory groupStoryHistoryPresenterImplProvider;
  private Provider<HashtagPostsContentBuilderImpl> hashtagPostsContentBuilderImplProvider;
  private HashtagPostsPresenterImpl_Factory hashtagPostsPresenterImplProvider;
  private Provider<HashtagRepositoryImpl> hashtagRepositoryImplProvider;
  private Provider<HomeFragmentsMediatorImpl> homeFragmentsMediatorImplProvider;
  private Provider<HomePageAnalyticsManagerImpl> homePageAnalyticsManagerImplProvider;
  private Provider<HotspotsLocalMediatorImpl> hotspotsLocalMediatorImplProvider;
  private Provider<HotspotsPostsRepositoryFactoryImpl> hotspotsPostsRepositoryFactoryImplProvider;
  private Provider<HotspotsRemoteMediatorImpl> hotspotsRemoteMediatorImplProvider;
  private Provider<HotspotsRepositoryImpl> hotspotsRepositoryImplProvider;
  private Provider<HotspotsSourceFactoryImpl> hotspotsSourceFactoryImplProvider;
  private Provider<HotspotsStateManagerImpl> hotspotsStateManagerImplProvider;
  private Provider<InitialMembersContentBuilderImpl> initialMembersContentBuilderImplProvider;
  private Provider<InviteUsersRepositoryImpl> inviteUsersRepositoryImplProvider;
  private Provider<LeaveGroupRepositoryImpl> leaveGroupRepositoryImplProvider;
  private Provider<LikeRepositoryImpl> likeRepositoryImplProvider;
  private Provider<ListBottomSheetDialogMapperImpl> listBottomSheetDialogMapperImplProvider;
  private Provider<LocationAreaPostsRepositoryFactoryImpl> locationAreaPostsRepositoryFactoryImplProvider;
  private Provider<LocationPolygonAreaPostsRepositoryFactoryImpl> locationPolygonAreaPostsRepositoryFactoryImplProvider;
  private Provider<LoginManagerImpl> loginManagerImplProvider;
  private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;
  private Provider<LogoutRepositoryImpl> logoutRepositoryImplProvider;
  private Provider<MarkPostAsViewedRepositoryImpl> markPostAsViewedRepositoryImplProvider;
  private Provider<MediaUploadServiceImpl> mediaUploadServiceImplProvider;
  private Provider<MultichannelByKeyRepositoryImpl> multichannelByKeyRepositoryImplProvider;
  private Provider<GartatroApplicationMobileSchedulersProviderImpl> gartatroApplicationMobileSchedulersProviderImplProvider;
  private Provider<GartatroPostDbRepositoryImpl> gartatroPostDbRepositoryImplProvider;
  private Provider<GartatroPostFeedItemCommandFactoryImpl> gartatroPostFeedItemCommandFactoryImplProvider;
  private Provider<GartatroPostFeedItemDataHolderPresenterDelegateImpl> gartatroPostFeedItemDataHolderPresenterDelegateImplProvider;
  private Provider<GartatroPostFeedItemPresenterDelegateImpl> gartatroPostFeedItemPresenterDelegateImplProvider;
  private Provider<NavigationAnalyticsManagerImpl> navigationAnalyticsManagerImplProvider;
  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;
  private Provider<NotificationRequestsStateManagerImpl> notificationRequestsStateManagerImplProvider;
  private Provider<NotificationStateManagerImpl> notificationStateManagerImplProvider;
  private Provider<NotificationStateRepositoryImpl> notificationStateRepositoryImplProvider;
  private PersonalExpiredMomentsPresenterImpl_Factory personalExpiredMomentsPresenterImplProvider;
  private Provider<PersonalLikedPostsRepositoryFactoryImpl> personalLikedPostsRepositoryFactoryImplProvider;
  private Provider<PersonalProfileDataRepositoryImpl> personalProfileDataRepositoryImplProvider;
  private PersonalRecentMomentsPresenterImpl_Factory personalRecentMomentsPresenterImplProvider;
  private Provider<PersonalSavedPostsRepositoryFactoryImpl> personalSavedPostsRepositoryFactoryImplProvider;
  private Provider<PopularPostsByHashtagRepositoryFactoryImpl> popularPostsByHashtagRepositoryFactoryImplProvider;
  private Provider<PopularPostsByMediaTypeRepositoryFactoryImpl> popularPostsByMediaTypeRepositoryFactoryImplProvider;
  private Provider<PostComplaintPostCommandFactoryImpl> postComplaintPostCommandFactoryImplProvider;
  private Provider<PostComplaintUserCommandFactoryImpl> postComplaintUserCommandFactoryImplProvider;
  private Provider<PostDataLocalMediatorImpl> postDataLocalMediatorImplProvider;
  private Provider<PostDataMediatorImpl> postDataMediatorImplProvider;
  private Provider<PostDataRemoteMediatorImpl> postDataRemoteMediatorImplProvider;
  private Provider<PostViewedAnalyticsManagerImpl> postViewedAnalyticsManagerImplProvider;
  private Provider<PostingProcessServiceAnalyticManagerImpl> postingProcessServiceAnalyticManagerImplProvider;
  private Provider<PostsCursorCacheFactoryImpl> postsCursorCacheFactoryImplProvider;
  private Provider<PostsDataReducerImpl> postsDataReducerImplProvider;
  private Provider<PostsDataStateMonitorFactoryImpl> postsDataStateMonitorFactoryImplProvider;
  private Provider<PostsDataStatePublisherFactoryImpl> postsDataStatePublisherFactoryImplProvider;
  private PostsPresenterImpl_Factory postsPresenterImplProvider;
  private Provider<PostsRepositoryFactoryImpl> postsRepositoryFactoryImplProvider;
  private Provider<PostsSourceCoroutinesFactoryImpl> postsSourceCoroutinesFactoryImplProvider;
  private Provider<PostsSourceFactoryImpl> postsSourceFactoryImplProvider;
  private Provider<PotentialGroupMemberContentBuilderImpl> potentialGroupMemberContentBuilderImplProvider;
  private Provider<PotentialGroupMembersContentManagerImpl> potentialGroupMembersContentManagerImplProvider;
  private PotentialGroupMembersPresenterImpl_Factory potentialGroupMembersPresenterImplProvider;
  private Provider<PrivacyPolicyRepositoryImpl> privacyPolicyRepositoryImplProvider;
  private Provider<ProfileLinkShareAnalyticsManagerImpl> profileLinkShareAnalyticsManagerImplProvider;
  private Provider<ProfilePreviewNavigatorImpl> profilePreviewNavigatorImplProvider;
  private ProfilePreviewPresenterImpl_Factory profilePreviewPresenterImplProvider;
  private ProfileScreenPresenterImpl_Factory profileScreenPresenterImplProvider;
  /**
   * Declared as Provider of the interface type, so callers see only BroadcastPublisher and not the
   * class that implements it.
   */
  private Provider<BroadcastPublisher> provideBroadcastPublisherProvider;
  private Provider<ChannelHeaderBottomSheetItemMapper> provideChannelHeaderBottomSheetItemMapperProvider;
  private Provider<AuthAnalyticsManager> provideAuthAnalyticsManagerProvider;
}
