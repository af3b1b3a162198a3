/*
 * Assembles the app's object graph from an AppComponentDependencies object and hands it to
 * screens, widgets, the application object and outside callers. The Builder checks that a
 * dependencies object was supplied and then constructs the component. The constructor runs four
 * initialize steps in order, and each step stores Provider objects in fields. Later steps read
 * fields that earlier steps set, so moving an assignment into a later step leaves its consumers
 * holding null. Providers wrapped in DoubleCheck yield one object per component. The private
 * builder methods construct a new object graph on every call, and the inject methods and getters
 * draw on both sources.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.application.ApplicationDisposableProvider;
import com.gartatro.android.app.application.GartatroApplicationMobile;
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider;
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderImpl;
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderImpl_Factory;
import com.gartatro.android.app.application.GartatroApplicationMobile_MembersInjector;
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterImpl;
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterImpl_Factory;
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterImpl_Factory_Impl;
import com.gartatro.android.app.common.posts.SharePostAnalyticsManager;
import com.gartatro.android.app.common.posts.SharePostAnalyticsManagerImpl;
import com.gartatro.android.app.common.posts.SharePostAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.common.posts.SharePostPresenterDelegate;
import com.gartatro.android.app.common.posts.SharePostPresenterDelegateImpl;
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl;
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl_Factory;
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl;
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl_Factory;
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepositoryImpl;
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepositoryImpl_Factory;
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepositoryImpl;
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepositoryImpl_Factory;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl_Factory;
import com.gartatro.android.app.common.sharedpreferences.UserSettingsSharedPreferences;
import com.gartatro.android.app.common.sharedpreferences.UserSettingsSharedPreferencesImpl;
import com.gartatro.android.app.common.sharedpreferences.UserSettingsSharedPreferencesImpl_Factory;
import com.gartatro.android.app.deferredaction.database.DeferredActionsDao;
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepository;
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepositoryImpl;
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepositoryImpl_Factory;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManagerImpl;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManagerImpl_Factory;
import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepositoryImpl;
import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepositoryImpl_Factory;
import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepositoryImpl;
import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepositoryImpl_Factory;
import com.gartatro.android.app.deferredaction.repository.SaveDeferredActionDataRepositoryImpl;
import com.gartatro.android.app.deferredaction.repository.SaveDeferredActionDataRepositoryImpl_Factory;
import com.gartatro.android.app.features.actionbuilders.groups.GroupListItemActionsBuilderImpl_Factory;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManagerImpl;
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.auth.AuthActivity;
import com.gartatro.android.app.features.auth.AuthAnalyticsManager;
import com.gartatro.android.app.features.auth.AuthAnalyticsManagerImpl;
import com.gartatro.android.app.features.auth.AuthAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.auth.AuthPresenterImpl;
import com.gartatro.android.app.features.auth.AuthPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.AuthPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.auth.UserNameValidator;
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity;
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity_MembersInjector;
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity;
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity_MembersInjector;
import com.gartatro.android.app.features.auth.options.AuthOptionsPresenterImpl;
import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepository;
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepositoryImpl_Factory;
import com.gartatro.android.app.features.auth.repository.FacebookAuthRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.GoogleAuthRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.GoogleVerifyRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.LoginRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.LoginRepositoryImpl_Factory;
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepositoryImpl_Factory;
import com.gartatro.android.app.features.auth.repository.RegisterUserRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.RegisterUserRepositoryImpl_Factory;
import com.gartatro.android.app.features.auth.repository.RegisterUserWithSocialRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.RegisterUserWithSocialRepositoryImpl_Factory;
import com.gartatro.android.app.features.auth.repository.VkAuthRepositoryImpl;
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterImpl;
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordFragment;
import com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordFragment_MembersInjector;
import com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordFragment;
import com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordFragment_MembersInjector;
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl;
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterImpl;
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterImpl;
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.categories.AllCategoriesRepositoryImpl;
import com.gartatro.android.app.features.collections.MultichannelByKeyRepositoryImpl;
import com.gartatro.android.app.features.collections.MultichannelByKeyRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.UpdateMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.UpdateMultichannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.commands.CollectionCommandsFactoryImpl;
import com.gartatro.android.app.features.collections.commands.CollectionCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.collections.commands.CollectionCommandsViewBuilderImpl;
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManager2Impl_Factory;
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManagerImpl_Factory;
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity;
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity_MembersInjector;
import com.gartatro.android.app.features.collections.create.CreateCollectionPresenterImpl;
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsBuilderImpl;
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsFactoryImpl;
import com.gartatro.android.app.features.collections.data.impl.ChannelsInMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.data.impl.ChannelsInMultichannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.data.impl.ChannelsToAddToMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.data.impl.ChannelsToAddToMultichannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.data.impl.CreateCollectionRepositoryImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorImpl_Factory;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegateImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegateImpl_Factory;
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegateImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegateImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelActionBuilderImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsContentBuilderImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers.CollectionAddChannelsDataMapperImpl;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers.CollectionAddChannelsDataMapperImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepositoryImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsActivity;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsActivity_MembersInjector;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsCommandsBuilderImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilderImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers.CollectionChannelsDataMapperImpl;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers.CollectionChannelsDataMapperImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegatePresenter;
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegatePresenterImpl;
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper2Impl;
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper2Impl_Factory;
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapperImpl_Factory;
import com.gartatro.android.app.features.comments.data.impl.UserInfoRepositoryImpl;
import com.gartatro.android.app.features.comments.data.impl.UserInfoRepositoryImpl_Factory;
import com.gartatro.android.app.features.explore.ExploreActionRepositoryFactory;
import com.gartatro.android.app.features.explore.ExploreContentBuilderImpl;
import com.gartatro.android.app.features.explore.ExploreContentPresenterImpl;
import com.gartatro.android.app.features.explore.ExploreFragment;
import com.gartatro.android.app.features.explore.ExploreFragment_MembersInjector;
import com.gartatro.android.app.features.explore.SuggestedUserGroupsWithLastMediaRepositoryImpl;
import com.gartatro.android.app.features.explore.data.ExploreContentInfoDataSourceImpl;
import com.gartatro.android.app.features.explore.data.ExploreContentInfoRepository;
import com.gartatro.android.app.features.explore.filtercategories.CategoriesContentBuilderImpl;
import com.gartatro.android.app.features.groups.GroupProfileFragment;
import com.gartatro.android.app.features.groups.UserGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.UserGroupRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsFactory;
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilder;
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity;
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity_MembersInjector;
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsBuilderImpl;
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.groups.creator.CreateGroupPanelCommandsViewBuilderImpl;
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterImpl;
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.groups.creator.CreateGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.creator.CreateGroupRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.creator.InitialMembersContentBuilderImpl;
import com.gartatro.android.app.features.groups.creator.InitialMembersContentBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.delegates.GroupDataValidatorImpl_Factory;
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.editor.EditGroupActivity;
import com.gartatro.android.app.features.groups.editor.EditGroupActivity_MembersInjector;
import com.gartatro.android.app.features.groups.editor.EditGroupCommandsBuilderImpl;
import com.gartatro.android.app.features.groups.editor.EditGroupCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterImpl;
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepository;
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepositoryImpl;
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.editor.UpdateGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.editor.UpdateGroupRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMemberActionBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActionRepositoryDelegateImpl;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActionRepositoryDelegateImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersContentBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterImpl;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMemberContentBuilderImpl;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMemberContentBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersContentManagerImpl;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersContentManagerImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterImpl;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.repository.CancelInvitesRepositoryImpl;
import com.gartatro.android.app.features.groups.groupmembers.repository.CancelInvitesRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.repository.GetUsersToInviteRepositoryImpl;
import com.gartatro.android.app.features.groups.groupmembers.repository.GetUsersToInviteRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRepositoryImpl;
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.repository.InviteUsersRepositoryImpl;
import com.gartatro.android.app.features.groups.groupmembers.repository.InviteUsersRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.repository.RemoveGroupMembersRepositoryImpl;
import com.gartatro.android.app.features.groups.groupmembers.repository.RemoveGroupMembersRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.repository.AddJoinRequestRepository;
import com.gartatro.android.app.features.groups.repository.AddJoinRequestRepositoryImpl;
import com.gartatro.android.app.features.groups.repository.CancelJoinRequestRepository;
import com.gartatro.android.app.features.groups.repository.CancelJoinRequestRepositoryImpl;
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl;
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl_Factory;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity_MembersInjector;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsContentBuilderImpl;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterImpl;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterImpl_Factory;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.home.HomeFragment;
import com.gartatro.android.app.features.home.HomeFragment_MembersInjector;
import com.gartatro.android.app.features.home.HomePresenterImpl;
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManager;
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManagerImpl;
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager;
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManagerImpl;
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.home.channels.ChannelResourceManager;
import com.gartatro.android.app.features.home.channels.ChannelResourceManagerImpl;
import com.gartatro.android.app.features.home.channels.ChannelResourceManagerImpl_Factory;
import com.gartatro.android.app.features.home.channels.ChannelsFragment;
import com.gartatro.android.app.features.home.channels.ChannelsFragment_MembersInjector;
import com.gartatro.android.app.features.home.channels.ShareLinkManager;
import com.gartatro.android.app.features.home.channels.ShareLinkManagerImpl;
import com.gartatro.android.app.features.home.channels.ShareLinkManagerImpl_Factory;
import com.gartatro.android.app.features.home.channels.add.view.AddCommandsViewBuilderImpl;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.SuggestedUsersRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedDataSourceRefreshManager;
import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.GetPostRepository;
import com.gartatro.android.app.features.home.channels.channelfeed.GetPostRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.PostFeedContentBuilder;
import com.gartatro.android.app.features.home.channels.channelfeed.PostFeedContentBuilderImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceImpl_Factory_Impl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactory;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelGeoDescriptionDataSourceImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelGeoDescriptionDataSourceImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelInfoDataSourceImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelInfoDataSourceImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.impl.ChannelFeedDataSourceRefreshManagerImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegateImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegateImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemPresenterDelegateImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemPresenterDelegateImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl_MembersInjector;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityPresenterImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityPresenterImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandFactoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandFactoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandViewBuilderImpl;
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor;
import com.gartatro.android.app.features.home.channels.domain.StoriesPostingStarter;
import com.gartatro.android.app.features.home.channels.domain.impl.ChannelsActionMonitorImpl;
import com.gartatro.android.app.features.home.channels.domain.impl.ChannelsActionMonitorImpl_Factory;
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractor;
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractorImpl;
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractorImpl_Factory;
import com.gartatro.android.app.features.home.channels.domain.impl.StoryPostingStarterImpl;
import com.gartatro.android.app.features.home.channels.filter.view.ChannelsFilterCommandsViewBuilderImpl;
import com.gartatro.android.app.features.home.channels.repository.LikeRepository;
import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepository;
import com.gartatro.android.app.features.home.channels.repository.SavePostRepository;
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepository;
import com.gartatro.android.app.features.home.common.HomeFragmentsMediator;
import com.gartatro.android.app.features.home.common.HomeFragmentsMediatorImpl;
import com.gartatro.android.app.features.home.common.HomeFragmentsMediatorImpl_Factory;
import com.gartatro.android.app.features.home.common.HomeFragmentsMonitor;
import com.gartatro.android.app.features.home.common.HomeFragmentsPublisher;
import com.gartatro.android.app.features.home.spotlight.SpotlightAnalyticsManager;
import com.gartatro.android.app.features.home.spotlight.SpotlightAnalyticsManagerImpl;
import com.gartatro.android.app.features.home.spotlight.SpotlightAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.home.spotlight.SpotlightFragment;
import com.gartatro.android.app.features.home.spotlight.SpotlightFragment_MembersInjector;
import com.gartatro.android.app.features.home.spotlight.SpotlightPresenterImpl;
import com.gartatro.android.app.features.home.spotlight.adapter.SpotlightContentBuilderImpl;
import com.gartatro.android.app.features.home.stories.StoriesFragment;
import com.gartatro.android.app.features.home.stories.StoriesFragment_MembersInjector;
import com.gartatro.android.app.features.home.stories.StoriesPresenterImpl;
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesFragment;
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesFragment_MembersInjector;
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesPresenterImpl;
import com.gartatro.android.app.features.home.stories.followingstories.adapter.FollowingStoriesContentBuilderImpl;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMediatorImpl;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMediatorImpl_Factory;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMonitor;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshPublisher;
import com.gartatro.android.app.features.location_channels.data.CreateLocationChannelRepositoryImpl;
import com.gartatro.android.app.features.location_channels.data.CreateLocationChannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.location_channels.data.GetLocationChannelByKeyRepositoryImpl;
import com.gartatro.android.app.features.location_channels.data.GetLocationChannelByKeyRepositoryImpl_Factory;
import com.gartatro.android.app.features.location_channels.data.UpdateLocationChannelRepositoryImpl;
import com.gartatro.android.app.features.location_channels.data.UpdateLocationChannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.main.underconstruction.UnderConstructionFragment;
import com.gartatro.android.app.features.main.underconstruction.UnderConstructionFragment_MembersInjector;
import com.gartatro.android.app.features.main.underconstruction.UnderConstructionPresenterImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManagerImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManagerImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsLocalMediatorImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsLocalMediatorImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsReducerImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsRemoteMediatorImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsRemoteMediatorImpl_Factory;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsSourceFactoryImpl;
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsSourceFactoryImpl_Factory;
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
import com.gartatro.android.app.features.map.repository.ActiveChannelsRepositoryImpl;
import com.gartatro.android.app.features.map.repository.ActiveChannelsRepositoryImpl_Factory;
import com.gartatro.android.app.features.map.repository.CurrentLocationInteractorImpl;
import com.gartatro.android.app.features.map.repository.HotspotsRepositoryImpl;
import com.gartatro.android.app.features.map.repository.HotspotsRepositoryImpl_Factory;
import com.gartatro.android.app.features.map.repository.MapBoxMapSearchRepositoryImpl;
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory;
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory;
import com.gartatro.android.app.features.map_ui.data.CurrentLocationInteractor;
import com.gartatro.android.app.features.notification.NotificationsActivity;
import com.gartatro.android.app.features.notification.NotificationsActivityPresenterImpl;
import com.gartatro.android.app.features.notification.NotificationsActivity_MembersInjector;
import com.gartatro.android.app.features.notification.activity.NotificationActivityViewImpl;
import com.gartatro.android.app.features.notification.activity.NotificationActivityViewImpl_MembersInjector;
import com.gartatro.android.app.features.notification.data.impl.GetNotificationsStatRepositoryImpl;
import com.gartatro.android.app.features.notification.navigator.impl.NotificationOpenProfileNavigatorImpl;
import com.gartatro.android.app.features.notification.requests.NotificationRequestsViewImpl;
import com.gartatro.android.app.features.notification.requests.NotificationRequestsViewImpl_MembersInjector;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManagerImpl;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManagerImpl_Factory;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateMonitor;
import com.gartatro.android.app.features.password.validation.PasswordValidatorImpl_Factory;
import com.gartatro.android.app.features.popularvideos.PopularVideosActivity;
import com.gartatro.android.app.features.popularvideos.PopularVideosActivity_MembersInjector;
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
import com.gartatro.android.app.features.post.data.post_actions.PostCommentsCountRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.RemoveSavedPostRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.RemoveSavedPostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.SavePostRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.SavePostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.UnLikeRepositoryImpl;
import com.gartatro.android.app.features.post.data.post_actions.UnLikeRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data.post_actions.UnfollowUserRepositoryImpl;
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
import com.gartatro.android.app.features.post.data.posts_data.SearchPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.SearchPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.SpotlightPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.SpotlightPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data.posts_data.TrendingPostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data.posts_data.TrendingPostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataLocalMediatorImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataLocalMediatorImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataMediatorImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataMediatorImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataRemoteMediatorImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostDataRemoteMediatorImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataReducerImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataReducerImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataStateMonitorFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataStateMonitorFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataStatePublisherFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataStatePublisherFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsRepositoryFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsRepositoryFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsSourceCoroutinesFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsSourceCoroutinesFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.PostsSourceFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.PostsSourceFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataReducerImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataReducerImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStateMonitorFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStateMonitorFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStatePublisherFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStatePublisherFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostRepositoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostSourceFactoryImpl;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostSourceFactoryImpl_Factory;
import com.gartatro.android.app.features.post.related.commands.complaint.ComplaintCommandViewBuilderImpl;
import com.gartatro.android.app.features.post.related.commands.complaint.post.PostComplaintPostCommandFactoryImpl;
import com.gartatro.android.app.features.post.related.commands.complaint.post.PostComplaintPostCommandFactoryImpl_Factory;
import com.gartatro.android.app.features.post.related.commands.complaint.user.PostComplaintUserCommandFactoryImpl;
import com.gartatro.android.app.features.post.related.commands.complaint.user.PostComplaintUserCommandFactoryImpl_Factory;
import com.gartatro.android.app.features.post.related.data.impl.UsersLikedPostRepositoryImpl;
import com.gartatro.android.app.features.post.related.data.impl.UsersLikedPostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.related.data.impl.UsersSharedPostRepositoryImpl;
import com.gartatro.android.app.features.post.related.data.impl.UsersSharedPostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.related.data.impl.UsersViewedPostRepositoryImpl;
import com.gartatro.android.app.features.post.related.data.impl.UsersViewedPostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryImpl;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryImpl_Factory_Impl;
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity;
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity_MembersInjector;
import com.gartatro.android.app.features.post.repository.GartatroPostDbRepositoryImpl;
import com.gartatro.android.app.features.post.repository.GartatroPostDbRepositoryImpl_Factory;
import com.gartatro.android.app.features.post_single.SinglePostActivity;
import com.gartatro.android.app.features.post_single.SinglePostActivity_MembersInjector;
import com.gartatro.android.app.features.post_single.SinglePostContentBuilderImpl_Factory;
import com.gartatro.android.app.features.post_single.SinglePostPresenterImpl;
import com.gartatro.android.app.features.post_single.SinglePostPresenterImpl_Factory;
import com.gartatro.android.app.features.post_single.SinglePostPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.post_single.SinglePostScreenAnalyticsManager;
import com.gartatro.android.app.features.post_single.SinglePostScreenAnalyticsManagerImpl;
import com.gartatro.android.app.features.post_single.SinglePostScreenAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.postdetailsview.repository.CheckPostAccessRepository;
import com.gartatro.android.app.features.postdetailsview.repository.CheckPostAccessRepositoryImpl;
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepository;
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepositoryImpl;
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepositoryImpl_Factory;
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository;
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepositoryImpl;
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepositoryImpl_Factory;
import com.gartatro.android.app.features.posting_new.analytics.PostingProcessServiceAnalyticManagerImpl;
import com.gartatro.android.app.features.posting_new.analytics.PostingProcessServiceAnalyticManagerImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;
import com.gartatro.android.app.features.posts_list.PostsActivity;
import com.gartatro.android.app.features.posts_list.PostsActivity_MembersInjector;
import com.gartatro.android.app.features.posts_list.PostsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.posts_list.PostsPresenterImpl;
import com.gartatro.android.app.features.posts_list.PostsPresenterImpl_Factory;
import com.gartatro.android.app.features.posts_list.PostsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.PersonalProfileFragment;
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManager;
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManagerImpl;
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActionBuilderImpl;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActionRepositoryDelegateImpl;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActivity;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActivity_MembersInjector;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersContentBuilderImpl;
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersPresenterImpl;
import com.gartatro.android.app.features.profile.domain.ChannelDetailsNavigator;
import com.gartatro.android.app.features.profile.domain.impl.ChannelDetailsNavigatorImpl;
import com.gartatro.android.app.features.profile.editor.EditProfileActivity;
import com.gartatro.android.app.features.profile.editor.UpdateAvatarNetworkRepository;
import com.gartatro.android.app.features.profile.editor.UpdateAvatarNetworkRepositoryImpl;
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository;
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepositoryImpl;
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl;
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowerActionBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowersListContentBuilderImpl;
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl.FollowersListContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followers.repository.GroupFollowersChannelListRepositoryImpl;
import com.gartatro.android.app.features.profile.followers.repository.GroupFollowersChannelListRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepositoryImpl;
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.ForeignFollowingChannelListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.ForeignFollowingChannelListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.ForeignFollowingChannelListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderFactory;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingChannelsActionBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.PersonalFollowingChannelListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.PersonalFollowingChannelsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingChannelsActionBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.PersonalFollowingChannelListFragment;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.PersonalFollowingChannelListFragment_MembersInjector;
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.FollowingGroupListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.FollowingGroupListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.FollowingGroupListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.repository.FollowingGroupListRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.repository.FollowingGroupListRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.view.FollowingGroupListFragment;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.ForeignFollowingHashtagListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.ForeignFollowingHashtagListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.ForeignFollowingHashtagListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderFactory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingHashtagsActionBuilderImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepositoryImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.PersonalFollowingHashtagListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.PersonalFollowingHashtagsContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingHashtagsActionBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.PersonalFollowingHashtagListFragment;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.PersonalFollowingHashtagListFragment_MembersInjector;
import com.gartatro.android.app.features.profile.followinglist.presenter.FollowingListPresenterImpl;
import com.gartatro.android.app.features.profile.followinglist.presenter.FollowingListPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.followinglist.presenter.FollowingListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.foreignprofile.ForeignProfileFragment;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.screen.ProfileActivity;
import com.gartatro.android.app.features.profile.screen.ProfileActivity_MembersInjector;
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterImpl;
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.settings.SettingsActivity;
import com.gartatro.android.app.features.profile.settings.SettingsMainFragment;
import com.gartatro.android.app.features.profile.settings.SettingsMainFragment_MembersInjector;
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity;
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity_MembersInjector;
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountActivity;
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountActivity_MembersInjector;
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountPresenterImpl;
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteUserRepositoryImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManagerImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManagerImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationRepositoryImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationRepositoryImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataMediator;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataMediatorImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataMediatorImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataReducer;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataReducerImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataStateManager;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataStateManagerImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataStateManagerImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationLocalDataMediatorImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationLocalDataMediatorImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationRemoteDataMediator;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationRemoteDataMediatorImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationRemoteDataMediatorImpl_Factory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactory;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactoryImpl;
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactoryImpl_Factory;
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsActivity;
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsActivity_MembersInjector;
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsPresenterImpl;
import com.gartatro.android.app.features.profile.settings.privacy.blockedusers.BlockedUsersRepositoryImpl;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewNavigatorImpl;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewNavigatorImpl_Factory;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterImpl;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterImpl_Factory;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.search.database.SuggestionHistoryDao;
import com.gartatro.android.app.features.search.posts.SearchPostsActivity;
import com.gartatro.android.app.features.search.posts.SearchPostsActivity_MembersInjector;
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepositoryImpl;
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepositoryImpl_Factory;
import com.gartatro.android.app.features.search.repository.SearchPostGeoInfoRepositoryImpl;
import com.gartatro.android.app.features.search.repository.SearchPostGeoInfoRepositoryImpl_Factory;
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRepositoryImpl;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder;
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsBuilderImpl;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsFactoryImpl;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsViewBuilderImpl;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsFragment;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsFragment_MembersInjector;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.storyhistory.group.expired.contentbuilder.GroupExpiredMomentsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsFragment;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsFragment_MembersInjector;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.storyhistory.group.recent.contentbuilder.GroupRecentMomentsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryActivity;
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryActivity_MembersInjector;
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryPresenterImpl;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsFragment;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsFragment_MembersInjector;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.storyhistory.personal.expired.contentbuilder.PersonalExpiredMomentsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsFragment;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsFragment_MembersInjector;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.storyhistory.personal.recent.contentbuilder.PersonalRecentMomentsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.tags.TagClickUseCase;
import com.gartatro.android.app.features.tags.TagClickUseCaseImpl;
import com.gartatro.android.app.features.tags.TagResourceProviderImpl;
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterImpl;
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterImpl_Factory;
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepositoryImpl;
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepositoryImpl_Factory;
import com.gartatro.android.app.features.termsandconditions.repository.TermsAndConditionsRepositoryImpl;
import com.gartatro.android.app.features.termsandconditions.repository.TermsAndConditionsRepositoryImpl_Factory;
import com.gartatro.android.app.features.upload.MediaUploadService;
import com.gartatro.android.app.features.upload.MediaUploadServiceImpl;
import com.gartatro.android.app.features.upload.MediaUploadServiceImpl_Factory;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.app.features.user.LoginManagerImpl;
import com.gartatro.android.app.features.user.LoginManagerImpl_Factory;
import com.gartatro.android.app.features.user.UserSettingsManager;
import com.gartatro.android.app.features.user.UserSettingsManagerImpl;
import com.gartatro.android.app.features.user.UserSettingsManagerImpl_Factory;
import com.gartatro.android.app.features.welcome.WelcomePresenterImpl;
import com.gartatro.android.app.features.welcome.WelcomePresenterImpl_Factory;
import com.gartatro.android.app.features.welcome.WelcomePresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractorImpl;
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractorImpl_Factory;
import com.gartatro.android.app.features.welcome.repository.LogoutRepositoryImpl;
import com.gartatro.android.app.features.welcome.repository.LogoutRepositoryImpl_Factory;
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository;
import com.gartatro.android.app.network.repositories.UnpinChannelRepository;
import com.gartatro.android.app.notifications.ForegroundServiceRepository;
import com.gartatro.android.app.notifications.NotificationRepository;
import com.gartatro.android.app.notifications.impl.ForegroundServiceRepositoryImpl;
import com.gartatro.android.app.notifications.impl.ForegroundServiceRepositoryImpl_Factory;
import com.gartatro.android.app.notifications.impl.NotificationRepositoryImpl;
import com.gartatro.android.app.notifications.impl.NotificationRepositoryImpl_Factory;
import com.gartatro.android.app.permissions.impl.PermissionRequestAppManagerImpl;
import com.gartatro.android.app.widgets.notification.NotificationStatePresenterImpl;
import com.gartatro.android.app.widgets.notification.NotificationStateWidget;
import com.gartatro.android.app.widgets.notification.NotificationStateWidget_MembersInjector;
import com.gartatro.android.commands.avatar.AvatarCommandsFactory;
import com.gartatro.android.commands.common.CommonCommandsFactory;
import com.gartatro.android.comments.PostCommentsProcessorProvider;
import com.gartatro.android.comments.data.PostCommentsCountRepository;
import com.gartatro.android.common.broadcast.BroadcastPublisher;
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl;
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl_Factory;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.coroutines.DispatchersProvider;
import com.gartatro.android.common.media.MediaStorageManager2;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.common.utils.ScreenParamsProvider;
import com.gartatro.android.common.utils.ViewZoomEventProcessor;
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper;
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate;
import com.gartatro.android.content_builders.PostGridContentBuilder;
import com.gartatro.android.core.auth.TokenProvider;
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor;
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory;
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder;
import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor;
import com.gartatro.android.navigation.ActivityNavigator;
import com.gartatro.gartatro_config.provider.GartatroConfigProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;


/**
 * Every field is non-final and has no initializer. Each one is null until it is assigned, and
 * calling get() on it before that throws NullPointerException. Because the class is final, no
 * subclass can add or replace providers.
 *
 * Final, so it cannot be subclassed to swap in other bindings. Substitutes have to be supplied
 * through the AppComponent interface it implements. None of these fields is final or initialised
 * at its declaration, so each one is null until assigned. Calling get() on a provider field before
 * that throws a NullPointerException.
 *
 * Root component that implements AppComponent. Objects it does not build itself come from
 * AppComponentDependencies. Every other binding is reached through the Provider fields below,
 * which are assigned while the object is being constructed. The private methods at the end build a
 * fresh instance of their type on every call and keep no reference to it.
 *
 * Each dependency comes from one of two sources. A Provider field hands out whatever instance its
 * provider holds, so it can be shared between callers. A private method builds a fresh object
 * graph with new on every call, so objects made that way are never shared between two calls.
 *
 * Wires the app's object graph. Every private method below builds a new instance on each call.
 * Only the Provider fields can hand out an instance that is reused, and whether they do is decided
 * where each provider is created.
 *
 * The unchecked and rawtypes warnings are suppressed because providers are passed through raw
 * (Provider) casts. Those casts let an implementation provider fill a slot typed by its interface.
 *
 * Dagger component for the app. Every dependency is a javax.inject.Provider field that is wired
 * once while the component is built. A field wrapped in DoubleCheck yields one shared instance for
 * the component's lifetime; any other field yields a new instance on every get().
 *
 * Component implementation that wires each provider field once, at construction, and then hands
 * out presenter factories through the factoryProviderN fields. A field read by a later wiring step
 * must already be assigned at that point, because its current value is captured when the consuming
 * factory is created.
 *
 * Implements AppComponent. The inject methods fill fields of screens and widgets, and the getters
 * expose bindings to code outside the graph. A getter backed by a Provider field returns whatever
 * that provider yields; whether that is one shared instance depends on the provider. A getter that
 * calls a private method or appComponentDependencies makes that call again on each request.
 *
 * Component that hands out presenter factories, data sources and repositories, and injects
 * screens. Each getter reads its Provider at call time, so whether two callers share one object
 * depends on how that provider was built, not on the getter.
 *
 * The only way to obtain this component is through Builder. It keeps no state beyond the
 * dependencies object and the WhoCanInviteCommandsViewBuilder provider, and it resolves every
 * other value through AppComponentDependencies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  // Provider of the concrete publisher, built from the app context adapter. Nothing reads it
  // except its DoubleCheck wrapper, provideBroadcastPublisherProvider, created on the next line of
  // initialize2. The group members, edit group and create group presenter factories and
  // createCollectionPresenterImpl() all take that wrapper, so within one component they post
  // through a single BroadcastPublisherImpl.
  private Provider<BroadcastPublisherImpl> broadcastPublisherImplProvider;

  // Built in initialize2 from four providers in this order: the post_actions follow-user provider,
  // the follow-group provider, the post_actions unfollow-user provider and the unfollow-group
  // provider. Its only reader is the scoped active channels source factory. Whatever mediator that
  // factory obtains therefore belongs to the one shared factory object and not to any single
  // screen.
  private Provider<ActiveChannelsRemoteMediatorImpl> activeChannelsRemoteMediatorImplProvider;

  // Scoped with DoubleCheck, so getActiveChannelsSourceFactory returns the same object on every
  // call for the life of this component. It has five inputs: the scoped state manager, a reducer
  // factory, the remote and local mediators, and the scoped repository. The state manager and the
  // repository are shared objects. The two mediators are not wrapped in DoubleCheck.
  private Provider<ActiveChannelsSourceFactoryImpl> activeChannelsSourceFactoryImplProvider;

  // Combines the shared active-channels state manager with its own
  // ActiveChannelsReducerImpl_Factory.create() result. initialize2 calls create() again for the
  // source factory, so the local mediator and the source factory hold two separate reducer factory
  // objects of the same class.
  private Provider<ActiveChannelsLocalMediatorImpl> activeChannelsLocalMediatorImplProvider;

  // Wrapped in DoubleCheck directly, without the raw Provider cast used on most lines. The
  // concrete factory's element type already matches the field's type, so no cast is needed. The
  // first get() fixes one repository on the location-channel RPC API for the whole component.
  private Provider<ActiveChannelsRepositoryImpl> activeChannelsRepositoryImplProvider;

  // A single scoped state manager, created with no inputs. Both the active-channels local mediator
  // and the source factory receive this same DoubleCheck provider, so the two of them work against
  // one state manager object.
  private Provider<ActiveChannelsStateManagerImpl> activeChannelsStateManagerImplProvider;

  // Multichannel-API repository that appears only as the second argument of the add-channels
  // presenter factory, right after the repository that lists channels to add. No DoubleCheck wraps
  // it.
  private Provider<AddChannelsToMultichannelRepositoryImpl>
      addChannelsToMultichannelRepositoryImplProvider;

  // Assisted factory for the user-data auth step, returned by getUserDataPresenterFactory. The
  // presenter factory beneath it reads eight providers: the password validator, the user-name
  // uniqueness check, the user-name validator, the registration repository, the token adapter, the
  // profile repository, the auth analytics and the login manager. All eight must be assigned
  // before initialize3 reaches it.
  private Provider<UserDataPresenterImpl.Factory> factoryProvider25;

  // Its only reader is the DoubleCheck wrapper provideAuthAnalyticsManagerProvider. The login
  // manager and every auth presenter that takes analytics read that wrapper, so within one
  // component they log through a single AuthAnalyticsManagerImpl built from the analytics adapter.
  private Provider<AuthAnalyticsManagerImpl> authAnalyticsManagerImplProvider;

  // Returned by getUserNameContentPresenterFactory. Like factoryProvider25, its presenter factory
  // checks user-name uniqueness and validity. It registers through
  // registerUserWithSocialRepositoryImplProvider instead of the plain registration repository, and
  // it takes neither a password validator nor the auth analytics.
  private Provider<UserNameContentPresenterImpl.Factory> factoryProvider27;

  // Returned by getConfirmIdentityAuthPresenterFactory. The presenter factory beneath it takes
  // only the scoped auth analytics provider, so every presenter it creates shares that one
  // analytics object and draws nothing else from this component.
  private Provider<ConfirmIdentityAuthPresenterImpl.Factory>
      factoryProvider26;

  // Returned by getUserNamePresenterFactory. Like factoryProvider26, its presenter factory depends
  // only on provideAuthAnalyticsManagerProvider, which initialize assigns, so no initialize3
  // ordering constraint applies to it.
  private Provider<UserNamePresenterImpl.Factory> factoryProvider24;

  // Returned by getWelcomePresenterFactory. Its presenter factory reads seven providers.
  // resetDeferredActionsInteractorImplProvider and provideLoginManagerProvider come from
  // initialize, and personalProfileDataRepositoryImplProvider comes from initialize2. The logout,
  // token and config providers are set earlier in initialize3, so moving this wiring above them
  // would capture null.
  private Provider<WelcomePresenterImpl.Factory> factoryProvider23;

  // Block repository of the channelactions user package, shared by two provider-based consumers:
  // PostDataRemoteMediatorImpl_Factory in initialize and the feed item command factory in
  // initialize3. blockUserRepositoryImpl(), used by the feed-item graph that does not go through
  // providers, constructs its own instance instead of reading this field.
  private Provider<BlockUserRepositoryImpl> blockUserRepositoryImplProvider;

  /**
   * The unnumbered factoryProvider holds ChannelDataSourceImpl.Factory, the nested type. It is
   * separate from channelDataSourceImplProvider, which is declared as
   * ChannelDataSourceImpl_Factory. These are two distinct types and cannot be substituted for each
   * other.
   *
   * The numbered factoryProvider fields are assisted factories. The suffixes only keep the names
   * apart; the declared type says what each one creates.
   *
   * Unnumbered field read by getChannelDataSourceFactory; it is separate from the numbered ones.
   */
  private Provider<ChannelDataSourceImpl.Factory> factoryProvider;

  // Returned by getForeignFollowingHashtagListPresenterFactory. Its presenter factory receives
  // provideForeignFollowingHashtagsContentBuilderFactoryProvider, which is derived from
  // factoryProvider9. factoryProvider9 therefore has to be assigned first, and initialize2 keeps
  // that order.
  private Provider<ForeignFollowingHashtagListPresenterImpl.Factory>
      factoryProvider10;

  // initialize2 passes this field through FactoryModule to produce
  // provideForeignFollowingChannelsContentBuilderFactoryProvider. The presenter factory behind
  // factoryProvider12 consumes that result. getForeignFollowingChannelsContentBuilderFactory also
  // returns this field directly.
  private Provider<ForeignFollowingChannelsContentBuilderImpl.Factory>
      factoryProvider11;

  // Returned by getForeignFollowingChannelListPresenterFactory. Its presenter factory takes the
  // channelactions follow, unfollow and cancel-request providers, the ones suffixed 2, rather than
  // the post_actions ones. It also takes the user-API following-channel repository and the shared
  // bottom-sheet mapper.
  private Provider<ForeignFollowingChannelListPresenterImpl.Factory>
      factoryProvider12;

  /**
   * Both the edit and create group presenters are held twice: here through their nested Factory
   * types (13 and 14), and in editGroupPresenterImplProvider and createGroupPresenterImplProvider
   * through their *_Factory types.
   *
   * Holds the EditGroupPresenterImpl.Factory that callers use to obtain edit-group presenters.
   * factoryProvider13 through factoryProvider33 are all assigned in initialize3, one per
   * presenter or repository factory.
   */
  private Provider<EditGroupPresenterImpl.Factory> factoryProvider13;

  // Returned by getCreateGroupPresenterFactory. The presenter factory it wraps reads
  // mediaUploadServiceImplProvider, provideBroadcastPublisherProvider and
  // personalProfileDataRepositoryImplProvider, all three of which initialize2 assigns. initialize2
  // must therefore finish before initialize3 reaches this wiring.
  private Provider<CreateGroupPresenterImpl.Factory> factoryProvider14;

  // Returned by getProfilePreviewPresenterFactory. Its presenter factory combines four inputs: the
  // channelactions follow provider, the scoped foreign profile repository, a navigator provider
  // wrapping the activity navigator adapter, and the scoped schedulers.
  private Provider<ProfilePreviewPresenterImpl.Factory> factoryProvider15;

  // This numbered field produces a data-page repository factory, not a presenter or content
  // builder. The repository factory beneath it takes the liked, shared and viewed users
  // repositories, each of them built on the users-related-to-post API.
  private Provider<UsersRelatedToPostDataPageRepositoryImpl.Factory>
      factoryProvider16;

  // Returned by getPotentialGroupMembersPresenterFactory. Its presenter factory combines three
  // group-members RPC repositories: users to invite, invite, and cancel invites. It also takes a
  // content builder and a content manager, each given its own
  // PotentialGroupMembersActionBuilderImpl_Factory.create() result.
  private Provider<PotentialGroupMembersPresenterImpl.Factory>
      factoryProvider17;

  // Its presenter factory takes six inputs: the moments source, the personal moment commands
  // builder, the posting draft controller, a content builder factory, the user info preferences
  // and the schedulers. It is the only personal moments factory that receives the posting draft
  // controller.
  private Provider<PersonalRecentMomentsPresenterImpl.Factory>
      factoryProvider18;

  // Returned by getPersonalExpiredMomentsPresenterFactory. The moments source and commands builder
  // it shares with factoryProvider18 are adapters, and each adapter calls appComponentDependencies
  // again on every get(). Presenters from the two factories therefore hold whatever those
  // dependency getters return at the time of each call.
  private Provider<PersonalExpiredMomentsPresenterImpl.Factory>
      factoryProvider19;

  /**
   * The number 2 belongs to GroupMembersPresenterImpl.Factory even though it is declared among the
   * higher numbers. Numbers 20 to 22 right after it all hold group story history Factory types.
   *
   * Numbering in the factoryProvider fields does not follow getter order. Always look up which
   * field a getter reads before swapping or renumbering fields.
   */
  private Provider<GroupMembersPresenterImpl.Factory> factoryProvider2;

  // Returned by getGroupStoryHistoryPresenterFactory. Its presenter factory has only two inputs:
  // the posting draft controller adapter and the scoped schedulers.
  private Provider<GroupStoryHistoryPresenterImpl.Factory> factoryProvider20;

  // Its presenter factory takes seven inputs. Among them is
  // groupMomentHistoryCommandsBuilderImplProvider, which wraps a commands factory built on the
  // media storage adapter, and the foreign moment commands builder adapter.
  private Provider<GroupRecentMomentsPresenterImpl.Factory> factoryProvider21;

  // It has the same inputs as factoryProvider21 except two: the posting draft controller is
  // absent, and the expired-moments content builder factory is used. That gives six inputs in all.
  private Provider<GroupExpiredMomentsPresenterImpl.Factory> factoryProvider22;

  // Provider built on the feedback complaints API. The user-complaint and post-complaint command
  // factories both receive this one provider. It is not wrapped in DoubleCheck, so nothing here
  // makes the two factories share one repository object.
  private Provider<ComplaintRepositoryImpl> complaintRepositoryImplProvider;

  // Cancel-follow provider of the post_actions package. Its only consumer is
  // PostDataRemoteMediatorImpl_Factory. The channelactions class with the same simple name sits in
  // cancelFollowRequestRepositoryImplProvider2 and feeds the group member, follower and feed-item
  // paths.
  private Provider<CancelFollowRequestRepositoryImpl> cancelFollowRequestRepositoryImplProvider;

  // Delete repository of the post_actions package, fed to PostDataRemoteMediatorImpl_Factory. The
  // posteditor class with the same name lives in deletePostRepositoryImplProvider2.
  // getDeletePostRepository uses neither field and builds the posteditor class through
  // deletePostRepositoryImpl().
  private Provider<DeletePostRepositoryImpl> deletePostRepositoryImplProvider;

  // Built on the channels API and the shared cursor cache factory. It is the sixth of the eleven
  // inputs of postsRepositoryFactoryImplProvider.
  private Provider<ChannelPostsRepositoryFactoryImpl> channelPostsRepositoryFactoryImplProvider;

  // Set in initialize2. It is passed to four factories: GroupMembersActionRepositoryDelegateImpl,
  // FollowersListPresenterImpl and ForeignFollowingChannelListPresenterImpl in initialize2, and
  // the feed item command factory in initialize3. It must be assigned before all four.
  private Provider<com.gartatro.android.app.features.home.channels.channelactions.repository.user
          .CancelFollowRequestRepositoryImpl>
      cancelFollowRequestRepositoryImplProvider2;

  // User-API repository read by three factories: the scoped foreign profile repository,
  // GroupMembersPresenterImpl_Factory and UserInfoRepositoryImpl_Factory.
  // getForeignProfileByIdRepository does not read it and builds a fresh instance through
  // foreignProfileByIdRepositoryImpl().
  private Provider<ForeignProfileByIdRepositoryImpl> foreignProfileByIdRepositoryImplProvider;

  // Follow-user provider of the post_actions package. It feeds PostDataRemoteMediatorImpl_Factory
  // in initialize and ActiveChannelsRemoteMediatorImpl_Factory in initialize2. The followers,
  // group members and profile preview paths use followUserRepositoryImplProvider2 instead.
  private Provider<FollowUserRepositoryImpl> followUserRepositoryImplProvider;

  /**
   * This is written fully qualified for the same reason as the cancel-follow provider. The
   * imported FollowUserRepositoryImpl comes from post.data.post_actions, while this one lives in
   * channelactions.repository.user. Both providers exist side by side, so check the declared type
   * rather than the name before using one.
   *
   * Written in full because FollowUserRepositoryImpl is imported from post.data.post_actions for
   * the field above. These are two different classes, and the suffix 2 marks the channelactions
   * one.
   */
  private Provider<com.gartatro.android.app.features.home.channels.channelactions.repository.user
          .FollowUserRepositoryImpl>
      followUserRepositoryImplProvider2;

  // Feeds both UserDataPresenterImpl_Factory and UserNameContentPresenterImpl_Factory in
  // initialize3. getCheckUsernameUniquenessRepository does not read it. That getter calls
  // checkUserNameUniquenessRepositoryImpl(), which constructs a separate instance on the auth RPC
  // API each time.
  private Provider<CheckUserNameUniquenessRepositoryImpl>
      checkUserNameUniquenessRepositoryImplProvider;

  // Returned by getAuthPresenterFactory. The presenter factory beneath it combines six providers:
  // the login repository, the token adapter, the profile repository, the scoped auth analytics,
  // the scoped login manager and the reactivation repository.
  private Provider<AuthPresenterImpl.Factory> factoryProvider28;

  // Its presenter factory reads the privacy policy repository and the terms repository. The terms
  // repository also takes the app context adapter, and that adapter's null check throws if the
  // dependencies object returns no context.
  private Provider<TermsAndConditionsPresenterImpl.Factory> factoryProvider31;

  // Built from four inputs: user info preferences, the posting draft controller adapter, the
  // analytics adapter and the scoped navigation analytics manager. That manager is the same scoped
  // object that HomePresenterImpl and the single-post analytics manager receive.
  private Provider<ProfileScreenPresenterImpl.Factory> factoryProvider30;

  // Scoped mediator created with no inputs. childFragmentRefreshPublisher() and
  // childFragmentRefreshMonitor() both pass its single instance to MediatorsModule.
  // StoriesPresenterImpl gets the publisher and FollowingStoriesPresenterImpl gets the monitor, so
  // both are built around one mediator object.
  private Provider<ChildFragmentRefreshMediatorImpl> childFragmentRefreshMediatorImplProvider;

  // Returned by getEditCollectionChannelsPresenterFactory. Its presenter factory takes six
  // providers. editCollectionChannelsCommandsBuilderImplProvider reaches it twice: once directly
  // and once inside collectionChannelsDataMapperImplProvider.
  private Provider<EditCollectionChannelsPresenterImpl.Factory>
      factoryProvider3;

  // Returned by getCollectionEditNameResultDelegatePresenterFactory, whose name differs from the
  // type it returns. getCollectionEditNameResultDelegatePresenter, by contrast, constructs a new
  // CollectionEditNameResultDelegatePresenterImpl on every call.
  private Provider<CollectionEditNameDialogPresenterImpl.Factory>
      factoryProvider29;

  // Combines the location-channel-by-key repository with the search-API geo info repository. Its
  // only reader is ChannelDataSourceImpl_Factory, where it is the fourth input.
  private Provider<ChannelGeoDescriptionDataSourceImpl> channelGeoDescriptionDataSourceImplProvider;

  // Scoped, so getChannelFeedDataSourceCacheableFactory and every
  // ChannelFeedDataSourceRefreshManagerImpl share one cacheable factory. It is built from the
  // unnumbered factoryProvider, so that field must already be assigned, and initialize2 sets it on
  // the line just before.
  private Provider<ChannelFeedDataSourceCacheableFactoryImpl>
      channelFeedDataSourceCacheableFactoryImplProvider;

  // Built from the app context adapter. initialize wraps it as
  // provideChannelsActionMonitorProvider, which both getChannelsActionMonitor and
  // exploreContentPresenterImpl() read, so they see one monitor.
  private Provider<ChannelsActionMonitorImpl> channelsActionMonitorImplProvider;

  // Built from the app context adapter and the scoped share link manager. Only its DoubleCheck
  // wrapper reads it, so getChannelResourceManager and personalFollowingChannelListPresenterImpl()
  // both get the one wrapped object.
  private Provider<ChannelResourceManagerImpl> channelResourceManagerImplProvider;

  // Takes seven inputs: user info preferences and the personal profile, scoped foreign profile,
  // hashtag, multichannel-by-key, user group and location-channel-by-key repositories. Earlier
  // lines of initialize2 assign all of them except the preferences wrapper, which comes from
  // initialize.
  private Provider<ChannelInfoDataSourceImpl> channelInfoDataSourceImplProvider;

  // Assigned in initialize3 over its own validator factory and fed to
  // CollectionEditNameDialogPresenterImpl_Factory. That factory also receives a second, separate
  // CollectionDataValidatorImpl_Factory.create() result directly. createCollectionPresenterImpl()
  // does not use this field and builds its own delegate.
  private Provider<CollectionDataValidatorPresenterDelegateImpl>
      collectionDataValidatorPresenterDelegateImplProvider;

  // Its presenter factory takes five inputs: the scoped posts source factory, the hashtag
  // repository, the hashtag content builder, the feed item presenter delegate provider and the
  // schedulers. Feed items on this screen therefore come from the provider-based delegate graph,
  // not from gartatroPostFeedItemPresenterDelegateImpl().
  private Provider<HashtagPostsPresenterImpl.Factory> factoryProvider32;

  // Its presenter factory reuses hashtagRepositoryImplProvider and the feed item delegate provider
  // from the hashtag screen. It adds a fresh PostsContentBuilderImpl_Factory and the screen params
  // adapter.
  private Provider<PostsPresenterImpl.Factory> factoryProvider33;

  // Assigned in initialize4, after every field its presenter factory reads. It is the only
  // presenter factory wired through singlePostSourceFactoryImplProvider, whose repository chain
  // ends at the posts API.
  private Provider<SinglePostPresenterImpl.Factory> factoryProvider34;

  // Assigned last in initialize4. Its presenter factory is created with no arguments, so nothing
  // else in this component feeds it.
  private Provider<DefaultFullscreenVideoPresenterImpl.Factory>
      factoryProvider35;

  // Built around a fresh CollectionAddChannelActionBuilderImpl_Factory. Its only reader is
  // CollectionAddChannelsPresenterImpl_Factory, where it is the fifth input.
  private Provider<CollectionAddChannelsDataMapperImpl> collectionAddChannelsDataMapperImplProvider;

  // Returned by getCollectionAddChannelsPresenterFactory. Its presenter factory shares
  // collectionOpenGroupMembersPresenterDelegateImplProvider with the edit-collection presenter. It
  // uses CollectionChannelsContentManagerImpl_Factory, while the edit presenter uses the Manager2
  // variant.
  private Provider<CollectionAddChannelsPresenterImpl.Factory>
      factoryProvider4;

  // Its presenter factory takes a single input, the scoped user info preferences.
  private Provider<FollowingListPresenterImpl.Factory> factoryProvider5;

  // Returned by getFollowingGroupListContentBuilderFactory. FactoryModule also converts it into
  // provideFollowingGroupListContentBuilderFactoryProvider, which factoryProvider7's presenter
  // factory consumes.
  private Provider<FollowingGroupListContentBuilderImpl.Factory>
      factoryProvider6;

  // Returned by getFollowingGroupListPresenterFactory. Its presenter factory gets the converted
  // content builder factory, the group-channel-actions list repository, the bottom-sheet mapper,
  // and the follow-group and unfollow-group providers.
  private Provider<FollowingGroupListPresenterImpl.Factory>
      factoryProvider7;

  // Its presenter factory takes eight providers: the preferences, the user followers and group
  // followers repositories, the three channelactions follow-state repositories, the followers
  // content builder and the bottom-sheet mapper.
  private Provider<FollowersListPresenterImpl.Factory> factoryProvider8;

  // Built around ForeignFollowingHashtagsActionBuilderImpl_Factory. Like factoryProvider11, its
  // getter returns it directly and FactoryModule also feeds it into a presenter factory, here the
  // one behind factoryProvider10.
  private Provider<ForeignFollowingHashtagsContentBuilderImpl.Factory>
      factoryProvider9;

  // Follow repository on the hashtag channel actions API.
  // ForeignFollowingHashtagListPresenterImpl_Factory is its only reader. The unfollow counterpart
  // is a separate provider built on the same API factory class.
  private Provider<FollowHashtagRepositoryImpl> followHashtagRepositoryImplProvider;

  // Wrapped as provideForegroundServiceRepositoryProvider, and that wrapper is what the
  // application object receives in injectGartatroApplicationMobile.
  private Provider<ForegroundServiceRepositoryImpl> foregroundServiceRepositoryImplProvider;

  // Built on the deferred actions DAO. It is combined with the save repository into
  // resetDeferredActionsInteractorImplProvider, which both the login manager and the welcome
  // presenter factory read.
  private Provider<CleanDeferredActionsRepositoryImpl> cleanDeferredActionsRepositoryImplProvider;

  // Multichannel API repository. EditCollectionChannelsPresenterImpl_Factory is its only reader,
  // where it is the first input.
  private Provider<ChannelsInMultichannelRepositoryImpl>
      channelsInMultichannelRepositoryImplProvider;

  // Built on the suggestion history DAO provider. The login manager factory is its only reader.
  private Provider<ClearSuggestionsRepositoryImpl> clearSuggestionsRepositoryImplProvider;

  // User-API repository for following channels, read by
  // ForeignFollowingChannelListPresenterImpl_Factory. personalFollowingChannelListPresenterImpl()
  // does not use it and calls followingChannelListRepositoryImpl() for a new instance.
  private Provider<FollowingChannelListRepositoryImpl> followingChannelListRepositoryImplProvider;

  // Group channel actions repository. FollowingGroupListPresenterImpl_Factory is its only reader.
  private Provider<FollowingGroupListRepositoryImpl> followingGroupListRepositoryImplProvider;

  // Hashtags RPC repository. In initialize2 it is the one argument of
  // ForeignFollowingHashtagListPresenterImpl_Factory.create that is passed without a raw cast, so
  // the field's generic type must match that parameter exactly. The personal hashtag list builds
  // its own instance through foreignFollowingHashtagListRepositoryImpl().
  private Provider<ForeignFollowingHashtagListRepositoryImpl>
      foreignFollowingHashtagListRepositoryImplProvider;

  // One of three location-channel RPC repositories that, together with the mark-feed-as-viewed
  // adapter, make up hotspotsRemoteMediatorImplProvider.
  private Provider<CreateLocationChannelRepositoryImpl>
      createLocationChannelRepositoryImplProvider;

  // Group editor API delete repository, assigned in initialize2.
  // GroupMembersActionRepositoryDelegateImpl_Factory reads it there, and
  // EditGroupPresenterImpl_Factory reads it later in initialize3.
  private Provider<DeleteGroupRepositoryImpl> deleteGroupRepositoryImplProvider;

  // Group channel actions follow repository with three readers: the post data remote mediator, the
  // active channels remote mediator and the following group list presenter factory.
  private Provider<FollowGroupRepositoryImpl> followGroupRepositoryImplProvider;

  // Shared by EditCollectionChannelsPresenterImpl_Factory and
  // CollectionAddChannelsPresenterImpl_Factory. initialize2 assigns it just before the first of
  // them, so both capture a non-null provider.
  private Provider<CollectionOpenGroupMembersPresenterDelegateImpl>
      collectionOpenGroupMembersPresenterDelegateImplProvider;

  // Takes three inputs: the avatar commands adapter, a fresh create-group commands factory and the
  // scoped who-can-invite commands factory. Two factories read it:
  // InitialMembersContentBuilderImpl_Factory and, directly, CreateGroupPresenterImpl_Factory.
  private Provider<CreateGroupCommandsBuilderImpl> createGroupCommandsBuilderImplProvider;

  // Group editor RPC repository. The create-group presenter factory is its only reader.
  private Provider<CreateGroupRepositoryImpl> createGroupRepositoryImplProvider;

  // Receives the same avatar commands adapter and the same scoped who-can-invite provider as the
  // create-group builder. Edit and create group builders therefore draw on one shared
  // who-can-invite commands factory.
  private Provider<EditGroupCommandsBuilderImpl> editGroupCommandsBuilderImplProvider;

  // Group members RPC repository. It is one of the three repositories given to the potential group
  // members presenter factory.
  private Provider<CancelInvitesRepositoryImpl> cancelInvitesRepositoryImplProvider;

  // posteditor delete repository, assigned in initialize3 and read by the feed item command
  // factory two lines later. It is separate from the post_actions provider used by the post data
  // remote mediator.
  private Provider<com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl>
      deletePostRepositoryImplProvider2;

  // Built from the common commands adapter and collectionCommandsFactoryImplProvider. Its two
  // readers, the data mapper and the edit presenter factory, both come after it in initialize2.
  private Provider<EditCollectionChannelsCommandsBuilderImpl>
      editCollectionChannelsCommandsBuilderImplProvider;

  // Multichannel API repository. collectionCommandsFactoryImplProvider is its only reader.
  private Provider<DeleteChannelsFromMultichannelRepositoryImpl>
      deleteChannelsFromMultichannelRepositoryImplProvider;

  // Multichannel API repository. It is the first input of the add-channels presenter factory.
  private Provider<ChannelsToAddToMultichannelRepositoryImpl>
      channelsToAddToMultichannelRepositoryImplProvider;

  // Built on a fresh CollectionChannelMapperImpl_Factory. The edit screen's content builder uses
  // CollectionChannelMapper2Impl_Factory, so the add and edit screens map channels with different
  // mapper classes.
  private Provider<CollectionAddChannelsContentBuilderImpl>
      collectionAddChannelsContentBuilderImplProvider;

  // Edit-collection content builder over CollectionChannelMapper2Impl_Factory.
  // createCollectionPresenterImpl() does not read it; that method constructs
  // CollectionChannelsContentBuilderImpl with a new CollectionChannelMapper2Impl.
  private Provider<CollectionChannelsContentBuilderImpl>
      collectionChannelsContentBuilderImplProvider;

  // Wraps the edit-collection commands builder provider. It is the fourth input of
  // EditCollectionChannelsPresenterImpl_Factory.
  private Provider<CollectionChannelsDataMapperImpl> collectionChannelsDataMapperImplProvider;

  // Wraps the delete-channels-from-multichannel repository.
  // EditCollectionChannelsCommandsBuilderImpl_Factory is its only reader.
  private Provider<CollectionCommandsFactoryImpl> collectionCommandsFactoryImplProvider;

  /**
   * From here on, most fields are declared with a concrete *_Factory class instead of
   * Provider<...>. Each field can therefore only hold an instance of that exact class or a subtype
   * of it. Several presenters appear twice: once through a nested .Factory provider above and once
   * through a *_Factory field below. AuthPresenterImpl is one example, held by factoryProvider28
   * and by this field.
   *
   * Typed as the concrete AuthPresenterImpl_Factory rather than a Provider because
   * AuthPresenterImpl_Factory_Impl.create takes that concrete type. The same holds for the other
   * *PresenterImpl_Factory fields, which feed their *_Factory_Impl.create.
   */
  private AuthPresenterImpl_Factory authPresenterImplProvider;

  // Holds only the scoped auth analytics provider.
  // ConfirmIdentityAuthPresenterImpl_Factory_Impl.create wraps it into factoryProvider26.
  private ConfirmIdentityAuthPresenterImpl_Factory confirmIdentityAuthPresenterImplProvider;

  // Created in initialize4 by a create() call that takes no providers, then wrapped into
  // factoryProvider35 on the next line.
  private DefaultFullscreenVideoPresenterImpl_Factory defaultFullscreenVideoPresenterImplProvider;

  // Holds six providers for the add-channels presenter. factoryProvider4 is derived from it right
  // after it is assigned.
  private CollectionAddChannelsPresenterImpl_Factory collectionAddChannelsPresenterImplProvider;

  // Edit-group presenter factory with eight inputs. Its only use is to build factoryProvider13.
  // Two of those inputs, deleteGroupRepositoryImplProvider and provideBroadcastPublisherProvider,
  // come from initialize2.
  private EditGroupPresenterImpl_Factory editGroupPresenterImplProvider;

  // Create-group presenter factory. It and the edit-group factory each get their own
  // GroupDataValidatorImpl_Factory.create() result.
  private CreateGroupPresenterImpl_Factory createGroupPresenterImplProvider;

  // Source of factoryProvider3. It is assigned immediately before that field, so the wrapper never
  // captures null.
  private EditCollectionChannelsPresenterImpl_Factory editCollectionChannelsPresenterImplProvider;

  // Holds the multichannel update repository, a validator factory and the validator delegate.
  // factoryProvider29 wraps it.
  private CollectionEditNameDialogPresenterImpl_Factory collectionEditNameDialogPresenterImplProvider;

  // Takes the user info preferences wrapper as its only input. factoryProvider5 wraps it.
  private FollowingListPresenterImpl_Factory followingListPresenterImplProvider;

  // Combines the member thumbnail panel adapter with a fresh
  // GroupListItemActionsBuilderImpl_Factory. factoryProvider6 wraps it.
  private FollowingGroupListContentBuilderImpl_Factory followingGroupListContentBuilderImplProvider;

  // Reads provideFollowingGroupListContentBuilderFactoryProvider. factoryProvider6, and then that
  // FactoryModule provider, must therefore already be in place when it is built.
  private FollowingGroupListPresenterImpl_Factory followingGroupListPresenterImplProvider;

  // Built from a fresh action builder factory and the preferences wrapper. factoryProvider11 wraps
  // it.
  private ForeignFollowingChannelsContentBuilderImpl_Factory
      foreignFollowingChannelsContentBuilderImplProvider;

  // Takes six inputs, first among them the content builder factory derived from factoryProvider11.
  private ForeignFollowingChannelListPresenterImpl_Factory
      foreignFollowingChannelListPresenterImplProvider;

  // Its sole input is a fresh ForeignFollowingHashtagsActionBuilderImpl_Factory.
  private ForeignFollowingHashtagsContentBuilderImpl_Factory
      foreignFollowingHashtagsContentBuilderImplProvider;

  // Takes five inputs, the first being the content builder factory that FactoryModule derives from
  // factoryProvider9.
  private ForeignFollowingHashtagListPresenterImpl_Factory
      foreignFollowingHashtagListPresenterImplProvider;

  // Combines four inputs: the scoped posts source factory, the stories source adapter, the channel
  // info data source and the geo description data source. ChannelDataSourceImpl_Factory_Impl wraps
  // it into the unnumbered factoryProvider.
  private ChannelDataSourceImpl_Factory channelDataSourceImplProvider;

  // Built from a fresh FollowerActionBuilderImpl_Factory and the preferences wrapper. It is the
  // seventh input of the followers presenter factory.
  private Provider<FollowersListContentBuilderImpl> followersListContentBuilderImplProvider;

  /**
   * FollowersListPresenterImpl is also reachable through factoryProvider8, which has the nested
   * Factory type. This field has the *_Factory type, so the two are not interchangeable.
   *
   * Concrete factory type because FollowersListPresenterImpl_Factory_Impl.create takes it.
   */
  private FollowersListPresenterImpl_Factory followersListPresenterImplProvider;

  // Read by UserInfoRepositoryImpl_Factory and by the scoped foreign profile repository.
  // getForeignProfileByNameRepository and tagClickUseCaseImpl() build their own instances through
  // foreignProfileByNameRepositoryImpl() instead.
  private Provider<ForeignProfileByNameRepositoryImpl> foreignProfileByNameRepositoryImplProvider;

  // Scoped in initialize2 over the by-id and by-name providers. getForeignProfileRepository,
  // channelInfoDataSourceImplProvider and profilePreviewPresenterImplProvider all read this one
  // DoubleCheck, so they share one repository per component.
  private Provider<ForeignProfileRepositoryImpl> foreignProfileRepositoryImplProvider;

  // Assigned inside the argument list of ProfilePreviewNavigatorImpl_Factory.create in
  // initialize3, so the field and the navigator factory hold the same adapter object. The private
  // navigator methods skip this field and call the dependency directly.
  private Provider<ActivityNavigator> getActivityNavigatorProvider;

  // initialize assigns this first because the analytics managers wired on the following lines read
  // it, and any manager wired before it would capture null. Each get() calls getAnalyticsManager()
  // again and null-checks the result.
  private Provider<AnalyticsManager> getAnalyticsManagerProvider;

  // App context adapter, assigned midway through initialize. Later readers include the user info
  // and user settings preferences, the channels action monitor, the broadcast publisher and the
  // terms repository. Its null check runs only when one of them calls get().
  private Provider<AppContextProvider> getAppContextProvider;

  // Assigned near the start of initialize3. The edit-group and create-group commands builders both
  // read it.
  private Provider<AvatarCommandsFactory> getAvatarCommandsFactoryProvider;

  // Read by EditCollectionChannelsCommandsBuilderImpl_Factory.
  // createCollectionCommandsBuilderImpl() does not use it and calls getCommonCommandsFactory() on
  // the dependencies directly.
  private Provider<CommonCommandsFactory> getCommonCommandsFactoryProvider;

  // Last input of LoginManagerImpl_Factory. getMapSearchRepository bypasses it and calls
  // getDispatchersProvider() on the dependencies object directly.
  private Provider<DispatchersProvider> getDispatchersProvider;

  // Shared by the group recent and group expired moments presenter factories.
  private Provider<ForeignMomentCommandsBuilder> getForeignMomentCommandsBuilderProvider;

  // The login manager factory is its only reader.
  private Provider<InstallReferrerInteractor> getInstallReferrerInteractorProvider;

  // Location-channel RPC repository keyed by channel. It feeds both the channel info data source
  // and the geo description data source, so the two receive the same provider.
  private Provider<GetLocationChannelByKeyRepositoryImpl> getLocationChannelByKeyRepositoryImplProvider;

  // Read by two factories: the hotspots remote mediator and the selected channel interactor.
  private Provider<MarkFeedAsViewedRepository> getMarkFeedAsViewedRepositoryProvider;

  // Assigned inside the argument list of GroupMomentHistoryCommandsFactoryImpl_Factory.create in
  // initialize3, which is its only reader.
  private Provider<MediaStorageManager2> getMediaStorageManager2Provider;

  // Read by the following group list content builder factory. exploreContentPresenterImpl() calls
  // the dependency directly instead.
  private Provider<MemberThumbnailPanelContentBuilder> getMemberThumbnailPanelContentBuilderProvider;

  // Read by all four moments presenter factories, personal and group, recent and expired.
  // followingStoriesPresenterImpl() calls getMomentsSourceFactory() directly.
  private Provider<MomentsSourceFactory> getMomentsSourceFactoryProvider;

  // Assigned in initialize3 just before the welcome presenter factory, which is its only
  // provider-based reader. homePresenterImpl(), exploreContentPresenterImpl() and the
  // getGartatroConfigProvider getter call the dependency directly.
  private Provider<GartatroConfigProvider> getGartatroConfigProvider;

  // Posts API repository, assigned on the last line of initialize3. initialize4 reads it first, to
  // build singlePostRepositoryImplProvider.
  private Provider<GetGartatroPostRepositoryImpl> getGartatroPostRepositoryImplProvider;

  // Shared by the personal recent moments and personal expired moments presenter factories.
  private Provider<PersonalMomentCommandsBuilder> getPersonalMomentCommandsBuilderProvider;

  // Scoped in initialize2 directly over the concrete factory, so getGetPostByIdRepository returns
  // one post-actions repository for the whole component.
  private Provider<GetPostByIdRepositoryImpl> getPostByIdRepositoryImplProvider;

  // Read by the provider-based feed item data holder delegate.
  // gartatroPostFeedItemDataHolderPresenterDelegateImpl() and spotlightPresenterImpl() call
  // getPostCommentsProcessor() directly.
  private Provider<PostCommentsProcessorProvider> getPostCommentsProcessorProvider;

  // HashtagPostsContentBuilderImpl_Factory is its only reader. exploreContentBuilderImpl() and
  // getPostGridContentBuilder call the dependency directly.
  private Provider<PostGridContentBuilder> getPostGridContentBuilderProvider;

  // Read by four presenter factories: personal recent moments, group story history, group recent
  // moments and profile screen.
  private Provider<PostingDraftController> getPostingDraftControllerProvider;

  // Its only provider-based reader is NotificationStateManagerImpl_Factory, so initialize assigns
  // it before that line. exploreContentPresenterImpl() calls the dependency directly.
  private Provider<RefreshEventMonitor> getRefreshEventMonitorProvider;

  // Read by PostsPresenterImpl_Factory. The stories fragments and spotlightPresenterImpl() call
  // getScreenParamsProvider() on the dependencies directly.
  private Provider<ScreenParamsProvider> getScreenParamsProvider;

  // Read by the login manager and channel data source factories. The explore and following-stories
  // presenters call the dependency directly.
  private Provider<StoriesSourceFactory> getStoriesSourceFactoryProvider;

  // Assigned in initialize3. It is read by the logout repository and by the welcome, user-data,
  // user-name-content and auth presenter factories.
  private Provider<TokenProvider> getTokenProvider;

  // SelectedChannelInteractorImpl_Factory is its only reader.
  private Provider<UnpinChannelRepository> getUnpinChannelRepositoryProvider;

  // Read by the edit-group and create-group presenter factories.
  private Provider<UserDataInteractor> getUserDataInteractorProvider;

  // Group members RPC repository. It is the first input of the potential group members presenter
  // factory.
  private Provider<GetUsersToInviteRepositoryImpl> getUsersToInviteRepositoryImplProvider;

  // Read by the post-viewed analytics manager and the selected channel interactor.
  // injectChannelsFragment does not read it and calls getViewedContentMonitor() directly.
  private Provider<ViewedContentMonitor> getViewedContentMonitorProvider;

  // Six-input concrete factory for group expired moments. factoryProvider22 wraps it on the next
  // line of initialize3.
  private GroupExpiredMomentsPresenterImpl_Factory groupExpiredMomentsPresenterImplProvider;

  // User groups API repository. It is the second repository input of the followers presenter
  // factory, after the user followers repository.
  private Provider<GroupFollowersChannelListRepositoryImpl> groupFollowersChannelListRepositoryImplProvider;

  // Combines six providers: remove members, leave group, the three channelactions follow-state
  // repositories and delete group. GroupMembersPresenterImpl_Factory reads it.
  private Provider<GroupMembersActionRepositoryDelegateImpl> groupMembersActionRepositoryDelegateImplProvider;

  // Eight-input group members presenter factory. Fresh content builder and action builder
  // factories are created inline for it.
  private GroupMembersPresenterImpl_Factory groupMembersPresenterImplProvider;

  // Group members RPC repository. It is the first input of the group members presenter factory.
  private Provider<GroupMembersRepositoryImpl> groupMembersRepositoryImplProvider;

  // Wraps the group moment history commands factory. The group recent and group expired moments
  // presenter factories share it, while the fragments get a new
  // GroupMomentHistoryCommandsViewBuilderImpl on each injection.
  private Provider<GroupMomentHistoryCommandsBuilderImpl> groupMomentHistoryCommandsBuilderImplProvider;

  // Built on the media storage adapter. The group moment history commands builder factory is its
  // only reader.
  private Provider<GroupMomentHistoryCommandsFactoryImpl> groupMomentHistoryCommandsFactoryImplProvider;

  // Group channel actions repository. It is the first input of the edit-group presenter factory.
  private Provider<GroupProfileDataRepositoryImpl> groupProfileDataRepositoryImplProvider;

  // Seven-input factory that factoryProvider21 wraps.
  private GroupRecentMomentsPresenterImpl_Factory groupRecentMomentsPresenterImplProvider;

  // Two-input factory that factoryProvider20 wraps.
  private GroupStoryHistoryPresenterImpl_Factory groupStoryHistoryPresenterImplProvider;

  // Wraps the post grid content builder adapter. It is the third input of the hashtag posts
  // presenter factory.
  private Provider<HashtagPostsContentBuilderImpl> hashtagPostsContentBuilderImplProvider;

  // factoryProvider32 wraps it.
  private HashtagPostsPresenterImpl_Factory hashtagPostsPresenterImplProvider;

  // Hashtags API repository shared by three factories: the channel info data source, the hashtag
  // posts presenter factory and the posts presenter factory.
  private Provider<HashtagRepositoryImpl> hashtagRepositoryImplProvider;

  // Scoped mediator created with no inputs. homeFragmentsPublisher(), homeFragmentsMonitor() and
  // getHomeFragmentsMediator all read this one DoubleCheck. HomePresenterImpl's publisher and
  // SpotlightPresenterImpl's monitor are therefore built from the same mediator.
  private Provider<HomeFragmentsMediatorImpl> homeFragmentsMediatorImplProvider;

  // Only its DoubleCheck wrapper reads it, and HomePresenterImpl takes that wrapper.
  private Provider<HomePageAnalyticsManagerImpl> homePageAnalyticsManagerImplProvider;

  // Combines the scoped hotspots state manager with a reducer factory of its own, separate from
  // the one the source factory receives.
  private Provider<HotspotsLocalMediatorImpl> hotspotsLocalMediatorImplProvider;

  // Posts API repository factory. It is the third input of postsRepositoryFactoryImplProvider.
  private Provider<HotspotsPostsRepositoryFactoryImpl> hotspotsPostsRepositoryFactoryImplProvider;

  // Built on three location-channel repositories and the mark-feed-as-viewed adapter. The hotspots
  // source factory is its only reader.
  private Provider<HotspotsRemoteMediatorImpl> hotspotsRemoteMediatorImplProvider;

  // Location-channel RPC repository. It is the second input of the hotspots source factory.
  private Provider<HotspotsRepositoryImpl> hotspotsRepositoryImplProvider;

  // Scoped over six inputs. The login manager factory and getHotspotsSourceFactory both read this
  // DoubleCheck, so they refer to one source factory.
  private Provider<HotspotsSourceFactoryImpl> hotspotsSourceFactoryImplProvider;

  // Scoped state manager, shared by the hotspots local mediator and the source factory.
  private Provider<HotspotsStateManagerImpl> hotspotsStateManagerImplProvider;

  // Wraps the create-group commands builder. It is the sixth input of the create-group presenter
  // factory.
  private Provider<InitialMembersContentBuilderImpl> initialMembersContentBuilderImplProvider;

  // Group members RPC repository that the potential members presenter factory uses for inviting.
  private Provider<InviteUsersRepositoryImpl> inviteUsersRepositoryImplProvider;

  // Group channel actions repository. It is the second input of the group members action delegate.
  private Provider<LeaveGroupRepositoryImpl> leaveGroupRepositoryImplProvider;

  // post_actions like repository for PostDataRemoteMediatorImpl. getLikeRepository returns a
  // different class, the home.channels.repository LikeRepositoryImpl, through
  // likeRepositoryImpl().
  private Provider<LikeRepositoryImpl> likeRepositoryImplProvider;

  // Wraps provideChannelHeaderBottomSheetItemMapperProvider and feeds five presenter factories in
  // initialize2. listBottomSheetDialogMapperImpl() builds separate copies for the personal
  // following lists.
  private Provider<ListBottomSheetDialogMapperImpl> listBottomSheetDialogMapperImplProvider;

  // Search API repository factory. It is the first input of postsRepositoryFactoryImplProvider.
  private Provider<LocationAreaPostsRepositoryFactoryImpl> locationAreaPostsRepositoryFactoryImplProvider;

  // Posts API repository factory. It is the second input of postsRepositoryFactoryImplProvider.
  private Provider<LocationPolygonAreaPostsRepositoryFactoryImpl> locationPolygonAreaPostsRepositoryFactoryImplProvider;

  // Login manager factory with twelve inputs. provideLoginManagerProvider is its only reader.
  private Provider<LoginManagerImpl> loginManagerImplProvider;

  // Auth RPC repository. It is the first input of the auth presenter factory.
  private Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

  // Built on the auth API, the token adapter and the scoped notification state manager. The
  // welcome presenter factory reads it. logoutRepositoryImpl() builds separate instances for
  // account settings and the under-construction presenter.
  private Provider<LogoutRepositoryImpl> logoutRepositoryImplProvider;

  // post_actions repository. It is the fourth input of the post data remote mediator.
  private Provider<MarkPostAsViewedRepositoryImpl> markPostAsViewedRepositoryImplProvider;

  // Scoped over the app context adapter. getMediaUploadService and the create-group presenter
  // factory read the same DoubleCheck.
  private Provider<MediaUploadServiceImpl> mediaUploadServiceImplProvider;

  // Multichannel API repository. It is the fifth input of the channel info data source.
  private Provider<MultichannelByKeyRepositoryImpl> multichannelByKeyRepositoryImplProvider;

  // Wraps the scoped schedulers provider. provideGartatroApplicationMobileSchedulersProvider then
  // scopes it in turn.
  private Provider<GartatroApplicationMobileSchedulersProviderImpl> gartatroApplicationMobileSchedulersProviderImplProvider;

  // DB repository over the posts database and the app-mobile schedulers, read by seven providers
  // across initialize and initialize3. It is not wrapped in DoubleCheck, so nothing here forces
  // those readers to share one repository.
  private Provider<GartatroPostDbRepositoryImpl> gartatroPostDbRepositoryImplProvider;

  // Built from ten inputs: the channelactions follow-state providers, the home.channels save and
  // remove providers, block, unblock, update, the posteditor delete provider and the scoped share
  // analytics.
  private Provider<GartatroPostFeedItemCommandFactoryImpl> gartatroPostFeedItemCommandFactoryImplProvider;

  // Data holder delegate provider with six inputs. The feed item presenter delegate provider wraps
  // it.
  private Provider<GartatroPostFeedItemDataHolderPresenterDelegateImpl> gartatroPostFeedItemDataHolderPresenterDelegateImplProvider;

  // Shared by the hashtag posts, posts and single post presenter factories.
  // getGartatroPostFeedItemPresenterDelegate and the spotlight and explore presenters use
  // gartatroPostFeedItemPresenterDelegateImpl() instead.
  private Provider<GartatroPostFeedItemPresenterDelegateImpl> gartatroPostFeedItemPresenterDelegateImplProvider;

  // Built from the analytics adapter and the scoped schedulers. initialize wraps it as
  // provideMainScreensAnalyticsManagerProvider.
  private Provider<NavigationAnalyticsManagerImpl> navigationAnalyticsManagerImplProvider;

  // The application object receives it through its DoubleCheck wrapper.
  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

  // Scoped state manager. notificationRequestsStateMonitor() and
  // notificationRequestsPresenterImpl() both call get() on it, so the notifications screen's
  // monitor and the requests list's publisher and data holder come from one state manager.
  private Provider<NotificationRequestsStateManagerImpl> notificationRequestsStateManagerImplProvider;

  // Built from the notification state repository, the refresh monitor adapter and the schedulers.
  // initialize wraps it as provideNotificationStateManagerProvider.
  private Provider<NotificationStateManagerImpl> notificationStateManagerImplProvider;

  // Notification API repository. It is the first input of the notification state manager factory.
  private Provider<NotificationStateRepositoryImpl> notificationStateRepositoryImplProvider;

  // factoryProvider19 wraps it.
  private PersonalExpiredMomentsPresenterImpl_Factory personalExpiredMomentsPresenterImplProvider;

  // Posts API factory. It is the eighth input of postsRepositoryFactoryImplProvider.
  private Provider<PersonalLikedPostsRepositoryFactoryImpl> personalLikedPostsRepositoryFactoryImplProvider;

  // Assigned in initialize2. Seven provider-based wirings read it; the private
  // personalProfileDataRepositoryImpl() builds instances for the other graphs.
  private Provider<PersonalProfileDataRepositoryImpl> personalProfileDataRepositoryImplProvider;

  // factoryProvider18 wraps it.
  private PersonalRecentMomentsPresenterImpl_Factory personalRecentMomentsPresenterImplProvider;

  // Ninth input of postsRepositoryFactoryImplProvider.
  private Provider<PersonalSavedPostsRepositoryFactoryImpl> personalSavedPostsRepositoryFactoryImplProvider;

  // Seventh input of postsRepositoryFactoryImplProvider.
  private Provider<PopularPostsByHashtagRepositoryFactoryImpl> popularPostsByHashtagRepositoryFactoryImplProvider;

  // Eleventh and last input of postsRepositoryFactoryImplProvider.
  private Provider<PopularPostsByMediaTypeRepositoryFactoryImpl> popularPostsByMediaTypeRepositoryFactoryImplProvider;

  // Built over complaintRepositoryImplProvider. It is the fifth input of the data holder delegate
  // provider.
  private Provider<PostComplaintPostCommandFactoryImpl> postComplaintPostCommandFactoryImplProvider;

  // Built over complaintRepositoryImplProvider. It is the fourth input of the data holder delegate
  // provider.
  private Provider<PostComplaintUserCommandFactoryImpl> postComplaintUserCommandFactoryImplProvider;

  // Built over the user info preferences and the DB repository. It is the second input of
  // postDataMediatorImplProvider.
  private Provider<PostDataLocalMediatorImpl> postDataLocalMediatorImplProvider;

  // Combines the remote and local post mediators. Two factories read it: the posts source factory
  // in initialize and the single post source factory in initialize4.
  private Provider<PostDataMediatorImpl> postDataMediatorImplProvider;

  // Remote mediator over thirteen post and channel action repositories, listed in initialize.
  private Provider<PostDataRemoteMediatorImpl> postDataRemoteMediatorImplProvider;

  // Scoped over the analytics adapter, the viewed content adapter and the schedulers.
  // getPostViewedAnalyticsManager, both feed item delegate paths and the spotlight presenter share
  // it.
  private Provider<PostViewedAnalyticsManagerImpl> postViewedAnalyticsManagerImplProvider;

  // Built from the analytics adapter and the user info preferences. initialize2 wraps it for the
  // posting process getter.
  private Provider<PostingProcessServiceAnalyticManagerImpl> postingProcessServiceAnalyticManagerImplProvider;

  // Built on the DB repository provider and passed to all eleven posts repository factories.
  private Provider<PostsCursorCacheFactoryImpl> postsCursorCacheFactoryImplProvider;

  // Built on the user info preferences. It is the second input of the posts source factory.
  private Provider<PostsDataReducerImpl> postsDataReducerImplProvider;

  // Built on the DB repository. It is the fourth input of the posts source factory.
  private Provider<PostsDataStateMonitorFactoryImpl> postsDataStateMonitorFactoryImplProvider;

  // Built on the DB repository. It is the fifth input of the posts source factory.
  private Provider<PostsDataStatePublisherFactoryImpl> postsDataStatePublisherFactoryImplProvider;

  // factoryProvider33 wraps it.
  private PostsPresenterImpl_Factory postsPresenterImplProvider;

  // Combines eleven posts repository factories. It is the first input of the posts source factory.
  private Provider<PostsRepositoryFactoryImpl> postsRepositoryFactoryImplProvider;

  // Wraps the scoped posts source factory. providePostsSourceCoroutinesFactoryProvider scopes it,
  // and getPostsSourceCoroutinesFactory returns that wrapper's object.
  private Provider<PostsSourceCoroutinesFactoryImpl> postsSourceCoroutinesFactoryImplProvider;

  // Six-input posts source factory. Only its DoubleCheck wrapper reads it.
  private Provider<PostsSourceFactoryImpl> postsSourceFactoryImplProvider;

  // Built on its own fresh PotentialGroupMembersActionBuilderImpl_Factory.
  private Provider<PotentialGroupMemberContentBuilderImpl> potentialGroupMemberContentBuilderImplProvider;

  // Built on a second, separate PotentialGroupMembersActionBuilderImpl_Factory.create() result.
  private Provider<PotentialGroupMembersContentManagerImpl> potentialGroupMembersContentManagerImplProvider;

  // Five-input factory that factoryProvider17 wraps.
  private PotentialGroupMembersPresenterImpl_Factory potentialGroupMembersPresenterImplProvider;

  // Privacy policy API repository. It is the first input of the terms presenter factory.
  private Provider<PrivacyPolicyRepositoryImpl> privacyPolicyRepositoryImplProvider;

  // Built from the analytics adapter and wrapped as
  // provideProfileLinkShareAnalyticsManagerProvider.
  private Provider<ProfileLinkShareAnalyticsManagerImpl> profileLinkShareAnalyticsManagerImplProvider;

  // Built over the activity navigator adapter. It is the third input of the profile preview
  // presenter factory.
  private Provider<ProfilePreviewNavigatorImpl> profilePreviewNavigatorImplProvider;

  // factoryProvider15 wraps it.
  private ProfilePreviewPresenterImpl_Factory profilePreviewPresenterImplProvider;

  // factoryProvider30 wraps it.
  private ProfileScreenPresenterImpl_Factory profileScreenPresenterImplProvider;

  // Scoped publisher. getBroadcastPublisher, createCollectionPresenterImpl() and the group
  // members, edit group and create group presenter factories all read it.
  private Provider<BroadcastPublisher> provideBroadcastPublisherProvider;

  // Built on the avatar item mapper factory and not wrapped in DoubleCheck.
  // channelHeaderBottomSheetItemMapper() repeats the same construction without this field for the
  // collection screens.
  private Provider<ChannelHeaderBottomSheetItemMapper> provideChannelHeaderBottomSheetItemMapperProvider;

  // Scoped auth analytics. It is read by the login manager, four auth presenter factories,
  // authOptionsPresenterImpl() and introductionPresenterImpl().
  private Provider<AuthAnalyticsManager> provideAuthAnalyticsManagerProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Externally supplied objects. In the methods below, each value read from here goes through
   * Preconditions.checkNotNullFromComponent. If the dependency returns null, that call throws
   * NullPointerException at the point of use, not at construction.
   *
   * These are dependencies supplied from outside this component. Every getter result is passed
   * through Preconditions.checkNotNullFromComponent at the point of use, so a getter that
   * returns null throws a NullPointerException while the consumer is being built rather than
   * later inside it.
   *
   * Supplies objects built outside this component. Each getter is called again every time a graph
   * that needs it is built. Its result is null-checked at that moment, so a null only surfaces
   * when that graph is requested, not when the component is created.
   *
   * Holds the bindings supplied from outside this component. Every getter that reads it asks it
   * again on each call and null-checks the result.
   *
   * Source for objects this component does not build itself. Every value read from it here passes
   * through a null check.
   *
   * This supplies bindings from outside the component. Its getters are called again on every
   * injection and the results are never cached here. A getter that returns a new object on each
   * call therefore gives each screen its own object.
   *
   * Direct source for values the injection methods fetch without a Provider adapter, for example
   * the avatar builder and media picker factory of EditGroupActivity.
   */
  private final AppComponentDependencies appComponentDependencies;

  // Scoped schedulers, assigned early in initialize because many later providers read it. Every
  // presenter here that takes schedulers receives this one object.
  private Provider<SchedulersProvider> provideSchedulersProvider;

  // Scoped monitor. getChannelsActionMonitor and exploreContentPresenterImpl() read it.
  private Provider<ChannelsActionMonitor> provideChannelsActionMonitorProvider;

  // Scoped login manager. The auth presenters, the welcome presenter factory,
  // DeleteAccountPresenterImpl and getLoginManager share it.
  private Provider<LoginManager> provideLoginManagerProvider;

  // HomePresenterImpl is its only reader.
  private Provider<HomePageAnalyticsManager> provideHomePageAnalyticsManagerProvider;

  // Scoped navigation analytics manager. HomePresenterImpl, the single-post analytics manager, the
  // profile screen presenter factory and getNavigationAnalyticsManager share it.
  private Provider<NavigationAnalyticsManager> provideMainScreensAnalyticsManagerProvider;

  // The application object is its only reader.
  private Provider<ForegroundServiceRepository> provideForegroundServiceRepositoryProvider;

  // The application object is its only reader.
  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  // Scoped single-post analytics. It is the sixth input of the single post presenter factory in
  // initialize4 and is also returned by getSinglePostScreenAnalyticsManager.
  private Provider<SinglePostScreenAnalyticsManager> providePostDetailsAnalyticsManagerProvider;

  // Scoped share analytics. Both feed item command factory paths and
  // sharePostPresenterDelegateImpl() read it, so every share action built here reports through one
  // manager.
  private Provider<SharePostAnalyticsManager> provideSharePostAnalyticsManagerProvider;

  // Scoped share link manager. channelResourceManagerImplProvider is its only reader.
  private Provider<ShareLinkManager> provideShareLinkManagerProvider;

  // Returned by getPostingProcessServiceAnalyticManager.
  private Provider<PostingProcessServiceAnalyticManager> providePostingProcessServiceAnalyticManagerProvider;

  // Returned by getProfileLinkShareAnalyticsManager.
  private Provider<ProfileLinkShareAnalyticsManager> provideProfileLinkShareAnalyticsManagerProvider;

  // FactoryModule conversion of factoryProvider6, not wrapped in DoubleCheck.
  private Provider<FollowingGroupListContentBuilderFactory> provideFollowingGroupListContentBuilderFactoryProvider;

  // Scoped user settings manager built over analytics and the user settings preferences. The login
  // manager and privacySettingsPresenterImpl() read it.
  private Provider<UserSettingsManager> provideUserSettingsManagerProvider;

  // Scoped settings notification state manager. The local data mediator and the source factory
  // both read it.
  private Provider<SettingsNotificationDataStateManager> provideSettingsNotificationDataSateMonitorProvider;

  // Returned by getSettingsNotificationSourceFactory. It is wired in initialize2 because it needs
  // provideSettingsNotificationDataMediatorProvider, which initialize2 wraps on its first line.
  private Provider<SettingsNotificationSourceFactory> provideSettingsNotificationSourceFactoryProvider;

  // Scoped data mediator. It is the second input of the settings notification source factory.
  private Provider<SettingsNotificationDataMediator> provideSettingsNotificationDataMediatorProvider;

  // Scoped reducer created with no inputs. The local data mediator and the source factory both
  // read it.
  private Provider<SettingsNotificationDataReducer> provideSettingsNotificationDataReducerProvider;

  // Scoped remote mediator. It is the first input of the settings notification data mediator.
  private Provider<SettingsNotificationRemoteDataMediator> provideSettingsNotificationRemoteDataMediatorProvider;

  // SpotlightPresenterImpl is its only reader.
  private Provider<SpotlightAnalyticsManager> provideSpotlightAnalyticsManagerProvider;

  // DAO from the app database, not scoped here. The clear-suggestions repository is its only
  // reader.
  private Provider<SuggestionHistoryDao> provideSuggestionHistoryDaoProvider;

  // Search API factory. It is the fourth input of postsRepositoryFactoryImplProvider.
  private Provider<TrendingPostsRepositoryFactoryImpl> trendingPostsRepositoryFactoryImplProvider;

  // Search API factory. It is the tenth input of postsRepositoryFactoryImplProvider.
  private Provider<SearchPostsRepositoryFactoryImpl> searchPostsRepositoryFactoryImplProvider;

  // Suggestions API factory. It is the fifth input of postsRepositoryFactoryImplProvider.
  private Provider<SpotlightPostsRepositoryFactoryImpl> spotlightPostsRepositoryFactoryImplProvider;

  // Returned by getPostsSourceCoroutinesFactory.
  private Provider<PostsSourceCoroutinesCoroutines> providePostsSourceCoroutinesFactoryProvider;

  // Scoped posts source factory. It is read by the login manager, channel data source and
  // coroutines factories, by the hashtag, posts and single post presenter factories, and by
  // several private presenter methods.
  private Provider<PostsSourceFactory> providePostsSourceFactoryProvider;

  // Two-repository terms presenter factory that factoryProvider31 wraps.
  private TermsAndConditionsPresenterImpl_Factory termsAndConditionsPresenterImplProvider;

  // Built over auth analytics only. factoryProvider24 wraps it.
  private UserNamePresenterImpl_Factory userNamePresenterImplProvider;

  // Six-input factory that factoryProvider27 wraps.
  private UserNameContentPresenterImpl_Factory userNameContentPresenterImplProvider;

  // Eight-input factory that factoryProvider25 wraps.
  private UserDataPresenterImpl_Factory userDataPresenterImplProvider;

  // Seven-input factory that factoryProvider23 wraps.
  private WelcomePresenterImpl_Factory welcomePresenterImplProvider;

  // Auth RPC registration repository. The user-data presenter factory is its only reader.
  private Provider<RegisterUserRepositoryImpl> registerUserRepositoryImplProvider;

  // Validator from ValidatorModule built over the app context adapter. The user-data and
  // user-name-content presenter factories read it. userNameValidator() builds a separate validator
  // for tagClickUseCaseImpl().
  private Provider<UserNameValidator> provideUserNameValidatorProvider;

  // Scoped settings preferences. The user settings manager is its only reader.
  private Provider<UserSettingsSharedPreferences> provideUserSettingsSharedPreferencesProvider;

  // Built over the app context adapter. Only its DoubleCheck wrapper reads it.
  private Provider<UserSettingsSharedPreferencesImpl> userSettingsSharedPreferencesImplProvider;

  // Scoped user info preferences, wired in initialize ahead of the posts reducer and local
  // mediator that need it. It has more readers than any other field here.
  private Provider<UserInfoSharedPreferences> provideUserInfoSharedPreferencesProvider;

  // Built over the app context adapter. Only its DoubleCheck wrapper reads it.
  private Provider<UserInfoSharedPreferencesImpl> userInfoSharedPreferencesImplProvider;

  // DAO from the app database. The clean and save deferred-action repositories both read it.
  private Provider<DeferredActionsDao> provideDeferredActionsDaoProvider;

  // Second input of the reset deferred actions interactor.
  private Provider<SaveDeferredActionDataRepositoryImpl> saveDeferredActionDataRepositoryImplProvider;

  // Read by the login manager and the welcome presenter factory.
  private Provider<ResetDeferredActionsInteractorImpl> resetDeferredActionsInteractorImplProvider;

  // Auth RPC repository. The user-name-content presenter factory is its only reader.
  private Provider<RegisterUserWithSocialRepositoryImpl> registerUserWithSocialRepositoryImplProvider;

  // Fourth of the six inputs of the provider-based data holder delegate.
  private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  // Auth API repository. The auth presenter factory is its only reader.
  private Provider<ReactivateUserRepositoryImpl> reactivateUserRepositoryImplProvider;

  // User API repository. The login manager and the settings notification manager both read it.
  private Provider<UpdateProfileRepositoryImpl> updateProfileRepositoryImplProvider;

  // Only its DoubleCheck wrapper reads it.
  private Provider<UserSettingsManagerImpl> userSettingsManagerImplProvider;

  // Scoped view builder created with no inputs. injectCreateGroupActivity and
  // injectEditGroupActivity pass this same object to both activities.
  private Provider<WhoCanInviteCommandsViewBuilder> provideWhoCanInviteCommandsViewBuilderProvider;

  // Scoped, and read by both the edit and the create group commands builders.
  private Provider<WhoCanInviteCommandsFactory> provideWhoCanInviteCommandsFactoryProvider;

  // FactoryModule conversion of factoryProvider9, consumed by the foreign hashtag list presenter
  // factory.
  private Provider<ForeignFollowingHashtagsContentBuilderFactory> provideForeignFollowingHashtagsContentBuilderFactoryProvider;

  // Hashtag channel actions repository. The foreign hashtag list presenter factory is its only
  // reader.
  private Provider<UnfollowHashtagRepositoryImpl> unfollowHashtagRepositoryImplProvider;

  // Group channel actions repository, read by the active channels remote mediator and the
  // following group list presenter factory.
  private Provider<UnfollowGroupRepositoryImpl> unfollowGroupRepositoryImplProvider;

  // Location-channel RPC repository. It is the second input of the hotspots remote mediator.
  private Provider<UnfollowLocationChannelRepositoryImpl> unfollowLocationChannelRepositoryImplProvider;

  // FactoryModule conversion of factoryProvider11, consumed by the foreign channel list presenter
  // factory.
  private Provider<ForeignFollowingChannelsContentBuilderFactory> provideForeignFollowingChannelsContentBuilderFactoryProvider;

  // post_actions unfollow repository, read by the post data remote mediator and the active
  // channels remote mediator.
  private Provider<UnfollowUserRepositoryImpl> unfollowUserRepositoryImplProvider;

  // Multichannel API repository. The edit-name dialog presenter factory is its only reader.
  private Provider<UpdateMultichannelRepositoryImpl> updateMultichannelRepositoryImplProvider;

  // Location-channel RPC repository. It is the first input of the hotspots remote mediator.
  private Provider<UpdateLocationChannelRepositoryImpl> updateLocationChannelRepositoryImplProvider;

  // posteditor update repository, read by the post data remote mediator and the feed item command
  // factory.
  private Provider<UpdatePostRepositoryImpl> updatePostRepositoryImplProvider;

  // Group channel actions repository, read by the channel info data source and the collection
  // open-members delegate.
  private Provider<UserGroupRepositoryImpl> userGroupRepositoryImplProvider;

  // Built over the settings notification manager. Only its DoubleCheck wrapper reads it.
  private Provider<SettingsNotificationDataStateManagerImpl> settingsNotificationDataStateManagerImplProvider;

  // Combines the scoped remote mediator with the local mediator. Only its DoubleCheck wrapper
  // reads it.
  private Provider<SettingsNotificationDataMediatorImpl> settingsNotificationDataMediatorImplProvider;

  // Built from the scoped reducer and the scoped state manager. It is the second input of the data
  // mediator.
  private Provider<SettingsNotificationLocalDataMediatorImpl> settingsNotificationLocalDataMediatorImplProvider;

  // Combines the update-profile and settings notification repositories. Two factories read it: the
  // remote mediator and the state manager.
  private Provider<SettingsNotificationManagerImpl> settingsNotificationManagerImplProvider;

  // Built over the settings notification manager and wrapped in DoubleCheck on the next line.
  private Provider<SettingsNotificationRemoteDataMediatorImpl> settingsNotificationRemoteDataMediatorImplProvider;

  // User API repository. It is the second input of the settings notification manager.
  private Provider<SettingsNotificationRepositoryImpl> settingsNotificationRepositoryImplProvider;

  // Three-input factory. Only its DoubleCheck wrapper reads it.
  private Provider<SettingsNotificationSourceFactoryImpl> settingsNotificationSourceFactoryImplProvider;

  // User API repository. It is the second input of the followers presenter factory.
  private Provider<UserFollowersChannelListRepositoryImpl> userFollowersChannelListRepositoryImplProvider;

  // Channelactions unblock repository, read by the post data remote mediator and the feed item
  // command factory.
  private Provider<UnblockUserRepositoryImpl> unblockUserRepositoryImplProvider;

  // Channelactions unfollow provider. It has the same four readers as
  // cancelFollowRequestRepositoryImplProvider2.
  private Provider<com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl> unfollowUserRepositoryImplProvider2;

  // Group members API repository. It is the first input of the group members action delegate.
  private Provider<RemoveGroupMembersRepositoryImpl> removeGroupMembersRepositoryImplProvider;

  // post_actions remove-saved repository for the post data remote mediator.
  private Provider<RemoveSavedPostRepositoryImpl> removeSavedPostRepositoryImplProvider;

  // post_actions save repository for the post data remote mediator.
  private Provider<SavePostRepositoryImpl> savePostRepositoryImplProvider;

  // post_actions unlike repository for the post data remote mediator.
  private Provider<UnLikeRepositoryImpl> unLikeRepositoryImplProvider;

  // home.channels remove-saved provider, assigned in initialize3 for the feed item command
  // factory.
  private Provider<com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepositoryImpl> removeSavedPostRepositoryImplProvider2;

  // home.channels save provider, assigned in initialize3 for the feed item command factory.
  private Provider<com.gartatro.android.app.features.home.channels.repository.SavePostRepositoryImpl> savePostRepositoryImplProvider2;

  // Built over the user info preferences. Only its DoubleCheck wrapper reads it.
  private Provider<ShareLinkManagerImpl> shareLinkManagerImplProvider;

  // Assigned first in initialize4. It is the fifth input of the single post source factory.
  private Provider<SinglePostRepositoryImpl> singlePostRepositoryImplProvider;

  // Built over the user info preferences in initialize3. initialize4 reads it as the first input
  // of the single post source factory.
  private Provider<SinglePostDataReducerImpl> singlePostDataReducerImplProvider;

  // Five-input source factory. It is the first input of the single post presenter factory.
  private Provider<SinglePostSourceFactoryImpl> singlePostSourceFactoryImplProvider;

  // Built on the DB repository. It is the fourth input of the single post source factory.
  private Provider<SinglePostDataStatePublisherFactoryImpl> singlePostDataStatePublisherFactoryImplProvider;

  // Built on the DB repository. It is the third input of the single post source factory.
  private Provider<SinglePostDataStateMonitorFactoryImpl> singlePostDataStateMonitorFactoryImplProvider;

  // Built over the analytics adapter. Only its DoubleCheck wrapper reads it.
  private Provider<SharePostAnalyticsManagerImpl> sharePostAnalyticsManagerImplProvider;

  // factoryProvider34 wraps it.
  private SinglePostPresenterImpl_Factory singlePostPresenterImplProvider;

  // Combines the analytics adapter with the scoped navigation analytics. Only its DoubleCheck
  // wrapper reads it.
  private Provider<SinglePostScreenAnalyticsManagerImpl> singlePostScreenAnalyticsManagerImplProvider;

  // Users-related-to-post API repository, listed first in the data-page repository factory.
  private Provider<UsersLikedPostRepositoryImpl> usersLikedPostRepositoryImplProvider;

  // Users-related-to-post API repository, listed third in the data-page repository factory.
  private Provider<UsersViewedPostRepositoryImpl> usersViewedPostRepositoryImplProvider;

  // Users-related-to-post API repository, listed second in the data-page repository factory.
  private Provider<UsersSharedPostRepositoryImpl> usersSharedPostRepositoryImplProvider;

  // Three-input factory that factoryProvider16 wraps.
  private UsersRelatedToPostDataPageRepositoryImpl_Factory usersRelatedToPostDataPageRepositoryImplProvider;

  // Built over the analytics adapter. Only its DoubleCheck wrapper reads it.
  private Provider<SpotlightAnalyticsManagerImpl> spotlightAnalyticsManagerImplProvider;

  // Search API repository. It is the second input of the geo description data source.
  private Provider<SearchPostGeoInfoRepositoryImpl> searchPostGeoInfoRepositoryImplProvider;

  // Scoped app-mobile schedulers, read by the DB repository provider and by the image, avatar and
  // DB private methods.
  private Provider<GartatroApplicationMobileSchedulersProvider> provideGartatroApplicationMobileSchedulersProvider;

  // Its readers here are the edit-group presenter factory, where it is the last input, and nothing
  // else. getUpdateGroupImageNetworkRepository builds a fresh instance instead.
  private Provider<UpdateGroupImageNetworkRepositoryImpl> updateGroupImageNetworkRepositoryImplProvider;

  // Group editor RPC repository. It is the second input of the edit-group presenter factory.
  private Provider<UpdateGroupRepositoryImpl> updateGroupRepositoryImplProvider;

  // Scoped resource manager. getChannelResourceManager and
  // personalFollowingChannelListPresenterImpl() read it.
  private Provider<ChannelResourceManager> provideChannelResourceManagerProvider;

  // Built over the terms API and the app context adapter. It is the second input of the terms
  // presenter factory.
  private Provider<TermsAndConditionsRepositoryImpl> termsAndConditionsRepositoryImplProvider;

  // Scoped notification state manager, shared by the application object, several screens, the
  // logout and delete-user repositories and getNotificationManager.
  private Provider<NotificationStateManager> provideNotificationStateManagerProvider;

  // Built over three dependency adapters. Only its DoubleCheck wrapper reads it.
  private Provider<SelectedChannelInteractorImpl> selectedChannelInteractorImplProvider;

  // Scoped interactor. injectChannelsFragment reads it.
  private Provider<SelectedChannelInteractor> provideSelectedChannelInteractorProvider;

  // Stores the dependencies object, then runs the four steps in order. Each step reads provider
  // fields set by the steps before it; initialize4, for example, reads
  // postDataMediatorImplProvider from initialize. The steps use their parameter, while the private
  // builder methods read the stored field later.
  private DaggerAppComponent(AppComponentDependencies appComponentDependenciesParam) {
    this.appComponentDependencies = appComponentDependenciesParam;
    initialize(appComponentDependenciesParam);
    initialize2(appComponentDependenciesParam);
    initialize3(appComponentDependenciesParam);
    initialize4(appComponentDependenciesParam);
  }

  // Returns a fresh Builder each time, and the Builder's constructor is private. Two components
  // built this way have separate DoubleCheck objects and so share no scoped instances.
  public static DaggerAppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Passes the one scoped mediator to AppModule. The publisher it returns and the monitor from
  // homeFragmentsMonitor() are therefore derived from the same object.
  private HomeFragmentsPublisher homeFragmentsPublisher() {
    return AppModule_Companion_ProvideHomeFragmentsPublisherFactory.provideHomeFragmentsPublisher(homeFragmentsMediatorImplProvider.get());
  }

  // Builds a new presenter for each HomeFragment injection. The two analytics managers, the
  // mediator behind the publisher and the schedulers are shared per component. The config is
  // fetched from the dependencies and null-checked on each call.
  private HomePresenterImpl homePresenterImpl() {
    return new HomePresenterImpl(provideHomePageAnalyticsManagerProvider.get(), provideMainScreensAnalyticsManagerProvider.get(), homeFragmentsPublisher(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getGartatroConfigProvider()), provideSchedulersProvider.get());
  }

  // Each call creates a new navigator over the activity navigator, which is fetched and
  // null-checked every time.
  private NotificationOpenProfileNavigatorImpl notificationOpenProfileNavigatorImpl() {
    return new NotificationOpenProfileNavigatorImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getActivityNavigator()));
  }

  // New repository on each call, built on ApiModule's notification API.
  // notificationsActivityPresenterImpl() is its only caller.
  private GetNotificationsStatRepositoryImpl getNotificationsStatRepositoryImpl() {
    return new GetNotificationsStatRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI());
  }

    // Derives a monitor from the scoped requests state manager that
    // notificationRequestsPresenterImpl() also publishes through.
    private NotificationRequestsStateMonitor notificationRequestsStateMonitor() {
        return NotificationRequestsModule_Companion_ProvideNotificationRequestsStateMonitorFactory.provideNotificationRequestsStateMonitor(notificationRequestsStateManagerImplProvider.get());
    }

    // Four inputs: the scoped notification state manager, a new navigator, a new stats repository
    // and the requests monitor. The requests list updates one state manager, and this presenter
    // observes that same manager.
    private NotificationsActivityPresenterImpl notificationsActivityPresenterImpl() {
        return new NotificationsActivityPresenterImpl(provideNotificationStateManagerProvider.get(), notificationOpenProfileNavigatorImpl(), getNotificationsStatRepositoryImpl(), notificationRequestsStateMonitor());
    }

    // Fresh repository on each call. userInfoRepositoryImpl() and tagClickUseCaseImpl() call it
    // separately, so they never share an instance, and getForeignProfileByNameRepository returns
    // yet another.
    private ForeignProfileByNameRepositoryImpl foreignProfileByNameRepositoryImpl() {
        return new ForeignProfileByNameRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
    }

    // New validator on each call, built over the app context. tagClickUseCaseImpl() is its only
    // caller.
    private UserNameValidator userNameValidator() {
        return ValidatorModule_Companion_ProvideUserNameValidatorFactory.provideUserNameValidator(Preconditions.checkNotNullFromComponent(appComponentDependencies.getAppContextProvider()));
    }

    // New resource provider over the app context on each call. tagClickUseCaseImpl() is its only
    // caller.
    private TagResourceProviderImpl tagResourceProviderImpl() {
        return new TagResourceProviderImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getAppContextProvider()));
    }

    // Fresh user-API repository on every call. Many builders call it, so for example one
    // AuthOptionsPresenterImpl and one IntroductionPresenterImpl each hold their own copy.
    private PersonalProfileDataRepositoryImpl personalProfileDataRepositoryImpl() {
        return new PersonalProfileDataRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
    }

    // Each call builds four new collaborators: the by-name repository, the validator, the resource
    // provider and the profile repository. Only the user info preferences are shared.
    // getTagClickUseCase and spotlightPresenterImpl() each get their own use case.
    private TagClickUseCaseImpl tagClickUseCaseImpl() {
        return new TagClickUseCaseImpl(foreignProfileByNameRepositoryImpl(), userNameValidator(), tagResourceProviderImpl(), personalProfileDataRepositoryImpl(), provideUserInfoSharedPreferencesProvider.get());
    }

    // New delegate per call, wrapping the scoped share analytics. getSharePostPresenterDelegate
    // and spotlightPresenterImpl() are its callers.
    private SharePostPresenterDelegateImpl sharePostPresenterDelegateImpl() {
        return new SharePostPresenterDelegateImpl(provideSharePostAnalyticsManagerProvider.get());
    }

    // Passes the same scoped mediator as homeFragmentsPublisher() to AppModule.
    // SpotlightPresenterImpl receives the result.
    private HomeFragmentsMonitor homeFragmentsMonitor() {
        return AppModule_Companion_ProvideHomeFragmentsMonitorFactory.provideHomeFragmentsMonitor(homeFragmentsMediatorImplProvider.get());
    }

    // Fresh user-API repository on each call. userInfoRepositoryImpl() and
    // getForeignProfileByIdRepository call it.
    private ForeignProfileByIdRepositoryImpl foreignProfileByIdRepositoryImpl() {
        return new ForeignProfileByIdRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
    }

    // Combines the scoped preferences with three fresh repositories.
    // gartatroPostFeedItemDataHolderPresenterDelegateImpl() is its only caller.
    private UserInfoRepositoryImpl userInfoRepositoryImpl() {
        return new UserInfoRepositoryImpl(provideUserInfoSharedPreferencesProvider.get(), foreignProfileByNameRepositoryImpl(), foreignProfileByIdRepositoryImpl(), personalProfileDataRepositoryImpl());
    }

    // New channelactions follow repository per call. The feed item command factory and every
    // users-related-to-post commands fabric call it.
    private com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl followUserRepositoryImpl() {
        return new com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI());
    }

    // New channelactions unfollow repository per call. The command factory, the fabrics and
    // personalFollowingChannelListPresenterImpl() call it.
    private com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl unfollowUserRepositoryImpl() {
        return new com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI());
    }

    // New channelactions cancel-request repository per call. The command factory and the fabrics
    // call it.
    private com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl cancelFollowRequestRepositoryImpl() {
        return new com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI());
    }

    // New home.channels repository per call. The command factory and getRemoveSavedPostRepository
    // call it.
    private com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepositoryImpl removeSavedPostRepositoryImpl() {
        return new com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepositoryImpl(ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
    }

    // New home.channels repository per call. The command factory and getSavePostRepository call
    // it.
    private com.gartatro.android.app.features.home.channels.repository.SavePostRepositoryImpl savePostRepositoryImpl() {
        return new com.gartatro.android.app.features.home.channels.repository.SavePostRepositoryImpl(ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
    }

    // New block repository per call. The command factory is its only caller.
    private BlockUserRepositoryImpl blockUserRepositoryImpl() {
        return new BlockUserRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI());
    }

    // New unblock repository per call. The command factory and the blocked users delegate call it.
    private UnblockUserRepositoryImpl unblockUserRepositoryImpl() {
        return new UnblockUserRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI());
    }

    // New posteditor update repository per call. The command factory is its only caller.
    private UpdatePostRepositoryImpl updatePostRepositoryImpl() {
        return new UpdatePostRepositoryImpl(ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
    }

    // New posteditor delete repository per call. The command factory and getDeletePostRepository
    // call it.
    private com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl deletePostRepositoryImpl() {
        return new com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl(ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
    }

    // Each call constructs nine new repositories and adds the scoped share analytics as the tenth
    // input. Two delegates built this way hold independent repositories but report shares through
    // one manager.
    private GartatroPostFeedItemCommandFactoryImpl gartatroPostFeedItemCommandFactoryImpl() {
        return new GartatroPostFeedItemCommandFactoryImpl(followUserRepositoryImpl(), unfollowUserRepositoryImpl(), cancelFollowRequestRepositoryImpl(), removeSavedPostRepositoryImpl(), savePostRepositoryImpl(), blockUserRepositoryImpl(), unblockUserRepositoryImpl(), updatePostRepositoryImpl(), deletePostRepositoryImpl(), provideSharePostAnalyticsManagerProvider.get());
    }

    // New feedback complaints repository per call. Each complaint command factory calls it once.
    private ComplaintRepositoryImpl complaintRepositoryImpl() {
        return new ComplaintRepositoryImpl(ApiModule_Companion_ProvideFeedbackComplaintsAPIFactory.provideFeedbackComplaintsAPI());
    }

    // Gets its own complaint repository from complaintRepositoryImpl().
    private PostComplaintUserCommandFactoryImpl postComplaintUserCommandFactoryImpl() {
        return new PostComplaintUserCommandFactoryImpl(complaintRepositoryImpl());
    }

    // Gets its own complaint repository, separate from the one the user complaint factory holds.
    private PostComplaintPostCommandFactoryImpl postComplaintPostCommandFactoryImpl() {
        return new PostComplaintPostCommandFactoryImpl(complaintRepositoryImpl());
    }

    // Six inputs. The user and post complaint factories each call complaintRepositoryImpl(), so
    // one delegate holds two complaint repositories. The comments processor is fetched and
    // null-checked on each call.
    private GartatroPostFeedItemDataHolderPresenterDelegateImpl gartatroPostFeedItemDataHolderPresenterDelegateImpl() {
        return new GartatroPostFeedItemDataHolderPresenterDelegateImpl(userInfoRepositoryImpl(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostCommentsProcessor()), gartatroPostFeedItemCommandFactoryImpl(), postComplaintUserCommandFactoryImpl(), postComplaintPostCommandFactoryImpl(), provideSchedulersProvider.get());
    }

    // Builds the whole feed item graph without providers on every call. spotlightPresenterImpl(),
    // exploreContentPresenterImpl() and getGartatroPostFeedItemPresenterDelegate each get an
    // independent delegate, while the post-viewed analytics and the schedulers stay shared.
    private GartatroPostFeedItemPresenterDelegateImpl gartatroPostFeedItemPresenterDelegateImpl() {
        // GartatroPostFeedItemVisibilityPresenterImpl has a no-argument constructor and is created
        // anew for each delegate.
        return new GartatroPostFeedItemPresenterDelegateImpl(gartatroPostFeedItemDataHolderPresenterDelegateImpl(), new GartatroPostFeedItemVisibilityPresenterImpl(), postViewedAnalyticsManagerImplProvider.get(), provideSchedulersProvider.get());
    }

    // Eleven inputs, including a new tag click use case, a new SpotlightContentBuilderImpl and a
    // new feed item delegate. The monitor derives from the scoped home fragments mediator, and the
    // posts source factory is the scoped one.
    private SpotlightPresenterImpl spotlightPresenterImpl() {
        return new SpotlightPresenterImpl(tagClickUseCaseImpl(), new SpotlightContentBuilderImpl(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostCommentsProcessor()), postViewedAnalyticsManagerImplProvider.get(), provideSpotlightAnalyticsManagerProvider.get(), sharePostPresenterDelegateImpl(), homeFragmentsMonitor(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getScreenParamsProvider()), gartatroPostFeedItemPresenterDelegateImpl(), providePostsSourceFactoryProvider.get(), provideSchedulersProvider.get());
    }

    // Passes the scoped child mediator to MediatorsModule. storiesPresenterImpl() receives the
    // result.
    private ChildFragmentRefreshPublisher childFragmentRefreshPublisher() {
        return MediatorsModule_Companion_ProvideChildFragmentRefreshPublisherFactory.provideChildFragmentRefreshPublisher(childFragmentRefreshMediatorImplProvider.get());
    }

    // New presenter per injection, built from the refresh publisher, the story player UI
    // interactor (null-checked on each call) and the scoped schedulers.
    private StoriesPresenterImpl storiesPresenterImpl() {
        return new StoriesPresenterImpl(childFragmentRefreshPublisher(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerUiInteractor()), provideSchedulersProvider.get());
    }

    // Uses the same scoped mediator as childFragmentRefreshPublisher().
    // followingStoriesPresenterImpl() receives the result.
    private ChildFragmentRefreshMonitor childFragmentRefreshMonitor() {
        return MediatorsModule_Companion_ProvideChildFragmentRefreshMonitorFactory.provideChildFragmentRefreshMonitor(childFragmentRefreshMediatorImplProvider.get());
    }

    // Eight inputs, four of them fetched and null-checked from the dependencies on each call.
    // Refreshes published by StoriesPresenterImpl reach it through the shared mediator.
    private FollowingStoriesPresenterImpl followingStoriesPresenterImpl() {
        return new FollowingStoriesPresenterImpl(new FollowingStoriesContentBuilderImpl(), personalProfileDataRepositoryImpl(), childFragmentRefreshMonitor(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getMomentsSourceFactory()), Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostingServiceInteractor()), Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoriesSourceFactory()), Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerUiInteractor()), provideSchedulersProvider.get());
    }

    // New starter on each call, built over the activity navigator and the posting launcher.
    // injectFollowingStoriesFragment and getStoriesPostingStarter each get their own.
    private StoryPostingStarterImpl storyPostingStarterImpl() {
        return new StoryPostingStarterImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getActivityNavigator()), Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostingLauncher()));
    }

    // New presenter per injection, built from the preferences, the posting draft controller
    // (fetched and null-checked on each call) and the schedulers.
    private PersonalStoryHistoryPresenterImpl personalStoryHistoryPresenterImpl() {
        return new PersonalStoryHistoryPresenterImpl(provideUserInfoSharedPreferencesProvider.get(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostingDraftController()), provideSchedulersProvider.get());
    }

    // New user-API repository per call. Account settings, privacy settings and
    // getUpdateProfileRepository each get a separate one.
    private UpdateProfileRepositoryImpl updateProfileRepositoryImpl() {
        return new UpdateProfileRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
    }

    // New repository per call, built on the auth API, the token provider and the scoped
    // notification state manager. Account settings and the under-construction presenter call it.
    private LogoutRepositoryImpl logoutRepositoryImpl() {
        return new LogoutRepositoryImpl(ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getTokenProvider()), provideNotificationStateManagerProvider.get());
    }

    // Same inputs as the logout repository but on the user API. deleteAccountPresenterImpl() is
    // its only caller.
    private DeleteUserRepositoryImpl deleteUserRepositoryImpl() {
        return new DeleteUserRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getTokenProvider()), provideNotificationStateManagerProvider.get());
    }

    // Pairs a fresh delete-user repository with the scoped login manager.
    private DeleteAccountPresenterImpl deleteAccountPresenterImpl() {
        return new DeleteAccountPresenterImpl(deleteUserRepositoryImpl(), provideLoginManagerProvider.get());
    }

    // Wraps a fresh logout repository. injectUnderConstructionFragment calls it.
    private UnderConstructionPresenterImpl underConstructionPresenterImpl() {
        return new UnderConstructionPresenterImpl(logoutRepositoryImpl());
    }

    // Wraps the scoped notification state manager, so every widget presenter it builds observes
    // the same manager.
    private NotificationStatePresenterImpl notificationStatePresenterImpl() {
        return new NotificationStatePresenterImpl(provideNotificationStateManagerProvider.get());
    }

    // New user-API repository per call. It is one of four inputs to
    // exploreContentInfoRepository().
    private SuggestedUsersRepositoryImpl suggestedUsersRepositoryImpl() {
        return new SuggestedUsersRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
    }

    // New suggestions-API repository per call, used for the explore content info.
    private TrendingHashtagsWithPostsRepositoryImpl trendingHashtagsWithPostsRepositoryImpl() {
        return new TrendingHashtagsWithPostsRepositoryImpl(ApiModule_Companion_ProvideSuggestionsAPIFactory.provideSuggestionsAPI());
    }

    // New categories-API repository per call, used for the explore content info.
    private AllCategoriesRepositoryImpl allCategoriesRepositoryImpl() {
        return new AllCategoriesRepositoryImpl(ApiModule_Companion_ProvideCategoriesAPIFactory.provideCategoriesAPI());
    }

    // New user-groups API repository per call, used for the explore content info.
    private SuggestedUserGroupsWithLastMediaRepositoryImpl suggestedUserGroupsWithLastMediaRepositoryImpl() {
        return new SuggestedUserGroupsWithLastMediaRepositoryImpl(ApiModule_Companion_ProvideUserGroupsAPIFactory.provideUserGroupsAPI());
    }

    // RepositoryModule combines four fresh repositories, in a fixed argument order, into one
    // explore content info repository.
    private ExploreContentInfoRepository exploreContentInfoRepository() {
        return RepositoryModule_Companion_ProvideExploreContentInfoRepositoryFactory.provideExploreContentInfoRepository(suggestedUsersRepositoryImpl(), trendingHashtagsWithPostsRepositoryImpl(), allCategoriesRepositoryImpl(), suggestedUserGroupsWithLastMediaRepositoryImpl());
    }

    // Pairs a fresh explore repository with the scoped posts source factory.
    // exploreContentPresenterImpl() also passes that same scoped factory separately, so both
    // references point at one object.
    private ExploreContentInfoDataSourceImpl exploreContentInfoDataSourceImpl() {
        return new ExploreContentInfoDataSourceImpl(exploreContentInfoRepository(), providePostsSourceFactoryProvider.get());
    }

    // Fresh builder on each call, built over the post grid content builder dependency and a new
    // CategoriesContentBuilderImpl.
    private ExploreContentBuilderImpl exploreContentBuilderImpl() {
        return new ExploreContentBuilderImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostGridContentBuilder()), new CategoriesContentBuilderImpl());
    }

  // RepositoryModule builds it from the user and group channel actions APIs on each call.
  private ExploreActionRepositoryFactory exploreActionRepositoryFactory() {
    return RepositoryModule_Companion_ProvideExploreActionRepositoryFactoryFactory
        .provideExploreActionRepositoryFactory(
            ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI(),
            ApiModule_Companion_ProvideGroupChannelActionsAPIFactory
                .provideGroupChannelActionsAPI());
  }

  // Thirteen inputs. The posts source factory reaches it twice, once directly and once inside the
  // data source, as the same scoped object. Each of the five dependency getters it calls is
  // null-checked separately.
  private ExploreContentPresenterImpl exploreContentPresenterImpl() {
    return new ExploreContentPresenterImpl(
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoriesSourceFactory()),
        exploreContentInfoDataSourceImpl(),
        exploreContentBuilderImpl(),
        MapperModule_Companion_ProvideChannelAvatarItemMapperFactory
            .provideChannelAvatarItemMapper(),
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getRefreshEventMonitor()),
        exploreActionRepositoryFactory(),
        provideChannelsActionMonitorProvider.get(),
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getMemberThumbnailPanelContentBuilder()),
        provideUserInfoSharedPreferencesProvider.get(),
        gartatroPostFeedItemPresenterDelegateImpl(),
        providePostsSourceFactoryProvider.get(),
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getGartatroConfigProvider()),
        provideSchedulersProvider.get());
  }

  // Combines the scoped user settings manager with a fresh profile repository and a fresh update
  // repository.
  private PrivacySettingsPresenterImpl privacySettingsPresenterImpl() {
    return new PrivacySettingsPresenterImpl(
        provideUserSettingsManagerProvider.get(),
        personalProfileDataRepositoryImpl(),
        updateProfileRepositoryImpl());
  }

  // New auth RPC repository per call. getCheckUsernameUniquenessRepository returns it.
  private CheckUserNameUniquenessRepositoryImpl checkUserNameUniquenessRepositoryImpl() {
    return new CheckUserNameUniquenessRepositoryImpl(
        ApiModule_Companion_ProvideAuthRPCAPIFactory.provideAuthRPCAPI());
  }

  // New post actions repository per call. getGetPostRepository returns it.
  private GetPostRepositoryImpl getPostRepositoryImpl() {
    return new GetPostRepositoryImpl(
        ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
  }

  // home.channels like repository, a different class from the post_actions one used by the remote
  // mediator. A new one is built per call.
  private com.gartatro.android.app.features.home.channels.repository.LikeRepositoryImpl likeRepositoryImpl() {
    return new com.gartatro.android.app.features.home.channels.repository.LikeRepositoryImpl(
        ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
  }

  // home.channels unlike repository, built anew per call.
  private com.gartatro.android.app.features.home.channels.repository.UnLikeRepositoryImpl unLikeRepositoryImpl() {
    return new com.gartatro.android.app.features.home.channels.repository.UnLikeRepositoryImpl(
        ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
  }

  // New group channel actions repository per call. getAddJoinRequestRepository returns it.
  private AddJoinRequestRepositoryImpl addJoinRequestRepositoryImpl() {
    return new AddJoinRequestRepositoryImpl(
        ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.provideGroupChannelActionsAPI());
  }

  // New group channel actions repository per call. getCancelJoinRequestRepository returns it.
  private CancelJoinRequestRepositoryImpl cancelJoinRequestRepositoryImpl() {
    return new CancelJoinRequestRepositoryImpl(
        ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.provideGroupChannelActionsAPI());
  }

  // New posts-API repository per call. getCheckPostAccessRepository returns it.
  private CheckPostAccessRepositoryImpl checkPostAccessRepositoryImpl() {
    return new CheckPostAccessRepositoryImpl(
        ApiModule_Companion_ProvidePostsAPIFactory.providePostsAPI());
  }

  // New DB repository per call over the posts database and the scoped app-mobile schedulers. The
  // application object and postCommentsCountRepositoryImpl() call it.
  private GartatroPostDbRepositoryImpl gartatroPostDbRepositoryImpl() {
    return new GartatroPostDbRepositoryImpl(
        DatabaseModule_Companion_ProvideGartaTroPostsDataBaseFactory.provideGartaTroPostsDataBase(),
        provideGartatroApplicationMobileSchedulersProvider.get());
  }

  /**
   * This builds its own GartatroPostDbRepositoryImpl. It does not share the one returned by any
   * other call to gartatroPostDbRepositoryImpl().
   */
  private PostCommentsCountRepositoryImpl postCommentsCountRepositoryImpl() {
    return new PostCommentsCountRepositoryImpl(gartatroPostDbRepositoryImpl());
  }

  // New refresh manager per call over the scoped cacheable factory. Every manager returned by the
  // getter therefore refreshes the same factory.
  private ChannelFeedDataSourceRefreshManagerImpl channelFeedDataSourceRefreshManagerImpl() {
    return new ChannelFeedDataSourceRefreshManagerImpl(
        channelFeedDataSourceCacheableFactoryImplProvider.get(),
        provideSchedulersProvider.get());
  }

  // New navigator over the activity navigator on each call.
  private ChannelDetailsNavigatorImpl channelDetailsNavigatorImpl() {
    return new ChannelDetailsNavigatorImpl(
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getActivityNavigator()));
  }

  // New manager over the activity navigator on each call. currentLocationInteractorImpl() is its
  // only caller.
  private PermissionRequestAppManagerImpl permissionRequestAppManagerImpl() {
    return new PermissionRequestAppManagerImpl(
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getActivityNavigator()));
  }

  // Each call creates a fresh permission manager and fetches the location interactor,
  // null-checked, from the dependencies.
  private CurrentLocationInteractorImpl currentLocationInteractorImpl() {
    return new CurrentLocationInteractorImpl(
        permissionRequestAppManagerImpl(),
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getLocationInteractor()));
  }

  // New repository on each call, built from the app context, the media and group editor RPC APIs,
  // and the scoped schedulers.
  private UpdateGroupImageNetworkRepositoryImpl updateGroupImageNetworkRepositoryImpl() {
    return new UpdateGroupImageNetworkRepositoryImpl(
        Preconditions
            .checkNotNullFromComponent(appComponentDependencies.getAppContextProvider()),
        ApiModule_Companion_ProvideMediaAPIFactory.provideMediaAPI(),
        ApiModule_Companion_ProvideGroupEditorRPCAPIFactory.provideGroupEditorRPCAPI(),
        provideGartatroApplicationMobileSchedulersProvider.get());
  }

  // Same construction as the group image repository, except that the user API replaces the group
  // editor RPC API.
  private UpdateAvatarNetworkRepositoryImpl updateAvatarNetworkRepositoryImpl() {
    return new UpdateAvatarNetworkRepositoryImpl(
        Preconditions
            .checkNotNullFromComponent(appComponentDependencies.getAppContextProvider()),
        ApiModule_Companion_ProvideMediaAPIFactory.provideMediaAPI(),
        ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI(),
        provideGartatroApplicationMobileSchedulersProvider.get());
  }

  // Builds the header mapper on a fresh avatar item mapper. The collection screens and
  // listBottomSheetDialogMapperImpl() each call it.
  private ChannelHeaderBottomSheetItemMapper channelHeaderBottomSheetItemMapper() {
    return MapperModule_Companion_ProvideChannelHeaderBottomSheetItemMapperFactory
        .provideChannelHeaderBottomSheetItemMapper(
            MapperModule_Companion_ProvideChannelAvatarItemMapperFactory
                .provideChannelAvatarItemMapper());
  }

  // New hashtags RPC repository per call. The personal hashtag list presenter calls it.
  private ForeignFollowingHashtagListRepositoryImpl foreignFollowingHashtagListRepositoryImpl() {
    return new ForeignFollowingHashtagListRepositoryImpl(
        ApiModule_Companion_ProvideHashtagsRPCAPIFactory.provideHashtagsRPCAPI());
  }

  // Pairs a new content builder with a new action builder.
  private PersonalFollowingHashtagsContentBuilderImpl
      personalFollowingHashtagsContentBuilderImpl() {
    return new PersonalFollowingHashtagsContentBuilderImpl(
        new PersonalFollowingHashtagsActionBuilderImpl());
  }

  // New mapper per call, over a fresh header item mapper.
  private ListBottomSheetDialogMapperImpl listBottomSheetDialogMapperImpl() {
    return new ListBottomSheetDialogMapperImpl(channelHeaderBottomSheetItemMapper());
  }

  // New hashtag channel actions repository per call.
  private UnfollowHashtagRepositoryImpl unfollowHashtagRepositoryImpl() {
    return new UnfollowHashtagRepositoryImpl(
        ApiModule_Companion_ProvideHashtagChannelActionsAPIFactory
            .provideHashtagChannelActionsAPI());
  }

  // Five inputs: four fresh collaborators and the scoped preferences.
  private PersonalFollowingHashtagListPresenterImpl personalFollowingHashtagListPresenterImpl() {
    return new PersonalFollowingHashtagListPresenterImpl(
        foreignFollowingHashtagListRepositoryImpl(),
        personalFollowingHashtagsContentBuilderImpl(),
        listBottomSheetDialogMapperImpl(),
        unfollowHashtagRepositoryImpl(),
        provideUserInfoSharedPreferencesProvider.get());
  }

  // New user-API repository per call.
  private FollowingChannelListRepositoryImpl followingChannelListRepositoryImpl() {
    return new FollowingChannelListRepositoryImpl(
        ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
  }

  // New builder per call, over a fresh action builder and the scoped preferences.
  private PersonalFollowingChannelsContentBuilderImpl personalFollowingChannelsContentBuilderImpl() {
    return new PersonalFollowingChannelsContentBuilderImpl(
        new PersonalFollowingChannelsActionBuilderImpl(),
        provideUserInfoSharedPreferencesProvider.get());
  }

  // Seven inputs. The analytics manager is fetched and null-checked on each call, and the resource
  // manager is the scoped one.
  private PersonalFollowingChannelListPresenterImpl personalFollowingChannelListPresenterImpl() {
    return new PersonalFollowingChannelListPresenterImpl(
        provideUserInfoSharedPreferencesProvider.get(),
        followingChannelListRepositoryImpl(),
        personalFollowingChannelsContentBuilderImpl(),
        listBottomSheetDialogMapperImpl(),
        unfollowUserRepositoryImpl(),
        Preconditions
            .checkNotNullFromComponent(appComponentDependencies.getAnalyticsManager()),
        provideChannelResourceManagerProvider.get());
  }

  // New user-API repository per call.
  private BlockedUsersRepositoryImpl blockedUsersRepositoryImpl() {
    return new BlockedUsersRepositoryImpl(
        ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
  }

  // New delegate per call, wrapping a fresh unblock repository.
  private BlockedUsersActionRepositoryDelegateImpl blockedUsersActionRepositoryDelegateImpl() {
    return new BlockedUsersActionRepositoryDelegateImpl(unblockUserRepositoryImpl());
  }

  // Combines four fresh collaborators, so each BlockedUsersActivity injection gets an independent
  // presenter graph.
  private BlockedUsersPresenterImpl blockedUsersPresenterImpl() {
    return new BlockedUsersPresenterImpl(
        blockedUsersRepositoryImpl(),
        new BlockedUsersContentBuilderImpl(),
        new BlockedUsersActionBuilderImpl(),
        blockedUsersActionRepositoryDelegateImpl());
  }

  // New multichannel API repository per call.
  private CreateCollectionRepositoryImpl createCollectionRepositoryImpl() {
    return new CreateCollectionRepositoryImpl(
        ApiModule_Companion_ProvideMultichannelAPIFactory.provideMultichannelAPI());
  }

  // New builder per call, over a new CollectionChannelMapper2Impl.
  private CollectionChannelsContentBuilderImpl collectionChannelsContentBuilderImpl() {
    return new CollectionChannelsContentBuilderImpl(new CollectionChannelMapper2Impl());
  }

  // New group channel actions repository per call.
  private UserGroupRepositoryImpl userGroupRepositoryImpl() {
    return new UserGroupRepositoryImpl(
        ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.provideGroupChannelActionsAPI());
  }

  // New delegate per call, wrapping a fresh user group repository.
  private CollectionOpenGroupMembersPresenterDelegateImpl
      collectionOpenGroupMembersPresenterDelegateImpl() {
    return new CollectionOpenGroupMembersPresenterDelegateImpl(userGroupRepositoryImpl());
  }

  // Combines the common commands factory, null-checked on each call, with a new
  // CreateCollectionCommandsFactoryImpl.
  private CreateCollectionCommandsBuilderImpl createCollectionCommandsBuilderImpl() {
    return new CreateCollectionCommandsBuilderImpl(
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getCommonCommandsFactory()),
        new CreateCollectionCommandsFactoryImpl());
  }

  // New delegate per call, over its own CollectionDataValidatorImpl.
  private CollectionDataValidatorPresenterDelegateImpl
      collectionDataValidatorPresenterDelegateImpl() {
    return new CollectionDataValidatorPresenterDelegateImpl(new CollectionDataValidatorImpl());
  }

  // Seven inputs. It gets two separate CollectionDataValidatorImpl objects: one passed directly
  // and one inside the delegate. The broadcast publisher is the scoped one.
  private CreateCollectionPresenterImpl createCollectionPresenterImpl() {
    return new CreateCollectionPresenterImpl(
        createCollectionRepositoryImpl(),
        collectionChannelsContentBuilderImpl(),
        collectionOpenGroupMembersPresenterDelegateImpl(),
        createCollectionCommandsBuilderImpl(),
        provideBroadcastPublisherProvider.get(),
        new CollectionDataValidatorImpl(),
        collectionDataValidatorPresenterDelegateImpl());
  }

  // New auth-API repository per call.
  private GoogleAuthRepositoryImpl googleAuthRepositoryImpl() {
    return new GoogleAuthRepositoryImpl(
        ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI());
  }

  // New auth-API repository per call.
  private FacebookAuthRepositoryImpl facebookAuthRepositoryImpl() {
    return new FacebookAuthRepositoryImpl(
        ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI());
  }

  // New auth-API repository per call.
  private VkAuthRepositoryImpl vkAuthRepositoryImpl() {
    return new VkAuthRepositoryImpl(
        ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI());
  }

  // New auth-API repository per call.
  private ReactivateUserRepositoryImpl reactivateUserRepositoryImpl() {
    return new ReactivateUserRepositoryImpl(
        ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI());
  }

  // New auth-API repository per call.
  private GoogleVerifyRepositoryImpl googleVerifyRepositoryImpl() {
    return new GoogleVerifyRepositoryImpl(
        ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI());
  }

  // Nine inputs. The token provider is fetched and null-checked on each call, and the login
  // manager and auth analytics are the scoped ones.
  private AuthOptionsPresenterImpl authOptionsPresenterImpl() {
    return new AuthOptionsPresenterImpl(
        googleAuthRepositoryImpl(),
        facebookAuthRepositoryImpl(),
        vkAuthRepositoryImpl(),
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getTokenProvider()),
        personalProfileDataRepositoryImpl(),
        provideLoginManagerProvider.get(),
        provideAuthAnalyticsManagerProvider.get(),
        reactivateUserRepositoryImpl(),
        googleVerifyRepositoryImpl());
  }

  // New auth RPC repository per call.
  private CheckEmailUniquenessRepositoryImpl checkEmailUniquenessRepositoryImpl() {
    return new CheckEmailUniquenessRepositoryImpl(
        ApiModule_Companion_ProvideAuthRPCAPIFactory.provideAuthRPCAPI());
  }

  // Builds fresh password and email validators together with a fresh uniqueness repository.
  private com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordPresenterImpl emailPasswordPresenterImpl() {
    return new com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordPresenterImpl(
        new com.gartatro.android.app.features.password.validation.PasswordValidatorImpl(),
        new com.gartatro.android.app.features.identity.validation.email.EmailValidatorImpl(),
        checkEmailUniquenessRepositoryImpl());
  }

  // Builds fresh password and phone validators, the latter over the app context, together with a
  // fresh phone uniqueness repository on the auth RPC API.
  private com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordPresenterImpl mobilePasswordPresenterImpl() {
    return new com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordPresenterImpl(
        new com.gartatro.android.app.features.password.validation.PasswordValidatorImpl(),
        new com.gartatro.android.app.features.identity.validation.phone.PhoneNumberValidatorImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getAppContextProvider())),
        new com.gartatro.android.app.features.auth.repository.CheckMobilePhoneUniquenessRepositoryImpl(ApiModule_Companion_ProvideAuthRPCAPIFactory.provideAuthRPCAPI()));
  }

  // Eight inputs. Its repositories are fresh, while the login manager, the auth analytics and the
  // schedulers are scoped.
  private com.gartatro.android.app.features.auth.introduction.IntroductionPresenterImpl introductionPresenterImpl() {
    return new com.gartatro.android.app.features.auth.introduction.IntroductionPresenterImpl(
        googleAuthRepositoryImpl(),
        googleVerifyRepositoryImpl(),
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getTokenProvider()),
        personalProfileDataRepositoryImpl(),
        provideLoginManagerProvider.get(),
        provideAuthAnalyticsManagerProvider.get(),
        reactivateUserRepositoryImpl(),
        provideSchedulersProvider.get());
  }

  // Builds a three-level content chain, a resource provider inside a mapper inside a builder. Its
  // two notification repositories are fresh, and the state manager is the scoped one.
  private com.gartatro.android.app.features.notification.activity.NotificationActivityPresenterImpl notificationActivityPresenterImpl() {
    return new com.gartatro.android.app.features.notification.activity.NotificationActivityPresenterImpl(
        provideNotificationStateManagerProvider.get(),
        new com.gartatro.android.app.features.notification.data.impl.MarkNotificationsReadRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI()),
        new com.gartatro.android.app.features.notification.data.impl.GetNotificationsRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI()),
        new com.gartatro.android.app.features.notification.activity.NotificationActivityContentBuilderImpl(
            new com.gartatro.android.app.features.notification.activity.NotificationActivityContentMapperImpl(
                new com.gartatro.android.app.features.notification.activity.NotificationActivityResourceProviderImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getAppContextProvider())))));
  }

  /**
   * The requests list shares the scoped state manager with the notifications screen; the reducer,
   * mediators, pager and content builder are unscoped and built anew for each presenter.
   */
  private com.gartatro.android.app.features.notification.requests.NotificationRequestsPresenterImpl notificationRequestsPresenterImpl() {
    // Fetched once and reused for the publisher, the data holder and the local mediator below, so
    // all three refer to one manager.
    com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManagerImpl stateManager = notificationRequestsStateManagerImplProvider.get();
    // The data holder and the local mediator both receive this one reducer object.
    com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataReducerImpl reducer = new com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataReducerImpl();
    // Built from a page repository on a fresh invitations repository and a publisher over the
    // shared state manager.
    com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataPagerImpl dataPager = new com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataPagerImpl(
        new com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataPageRepositoryImpl(new com.gartatro.android.app.features.notification.data.impl.GetInvitationsRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI())),
        NotificationRequestsModule_Companion_ProvideNotificationRequestsStatePublisherFactory.provideNotificationRequestsStatePublisher(stateManager));
    // Bundles six fresh accept and reject repositories. Only the remote mediator reads it; the
    // command builders inside the content mapper get six separate repositories of their own.
    com.gartatro.android.app.features.notification.requests.commands.NotificationRequestsCommandsFabricImpl commandsFabric = new com.gartatro.android.app.features.notification.requests.commands.NotificationRequestsCommandsFabricImpl(
        new com.gartatro.android.app.features.notification.data.impl.AcceptUserFollowRequestRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI()),
        new com.gartatro.android.app.features.notification.data.impl.RejectUserFollowRequestRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI()),
        new com.gartatro.android.app.features.notification.data.impl.AcceptUserGroupInvitationRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI()),
        new com.gartatro.android.app.features.notification.data.impl.RejectUserGroupInvitationRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI()),
        new com.gartatro.android.app.features.notification.data.impl.AcceptUserGroupJoinRequestRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI()),
        new com.gartatro.android.app.features.notification.data.impl.RejectUserGroupJoinRequestRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI()));
    // Nests the data pager, the data holder and the content builder into one list delegate. The
    // scoped notification state manager is passed as its first argument.
    return new com.gartatro.android.app.features.notification.requests.NotificationRequestsPresenterImpl(
        provideNotificationStateManagerProvider.get(),
        new com.gartatro.android.app.features.notification.data.impl.MarkInvitationsReadRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI()),
        new com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsListPresenterDelegateImpl(
            dataPager,
            NotificationRequestsModule_Companion_ProvideNotificationRequestsDataHolderFactory.provideNotificationRequestsDataHolder(
                reducer,
                stateManager,
                new com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataLocalMediatorImpl(reducer, stateManager),
                new com.gartatro.android.app.features.notification.requests.domain.data.NotificationsRequestsDataRemoteMediatorImpl(commandsFabric)),
            new com.gartatro.android.app.features.notification.requests.NotificationRequestsContentBuilderImpl(
                new com.gartatro.android.app.features.notification.requests.NotificationRequestsContentMapperImpl(
                    new com.gartatro.android.app.features.notification.requests.NotificationRequestsResourceProviderImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getAppContextProvider())),
                    new com.gartatro.android.app.features.notification.requests.commands.FollowRequestCommandsBuilderImpl(
                        new com.gartatro.android.app.features.notification.data.impl.AcceptUserFollowRequestRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI()),
                        new com.gartatro.android.app.features.notification.data.impl.RejectUserFollowRequestRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI())),
                    new com.gartatro.android.app.features.notification.requests.commands.GroupInviteCommandsBuilderImpl(
                        new com.gartatro.android.app.features.notification.data.impl.AcceptUserGroupInvitationRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI()),
                        new com.gartatro.android.app.features.notification.data.impl.RejectUserGroupInvitationRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI())),
                    new com.gartatro.android.app.features.notification.requests.commands.GroupJoinRequestCommandsBuilderImpl(
                        new com.gartatro.android.app.features.notification.data.impl.AcceptUserGroupJoinRequestRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI()),
                        new com.gartatro.android.app.features.notification.data.impl.RejectUserGroupJoinRequestRepositoryImpl(ApiModule_Companion_ProvideNotificationAPIFactory.provideNotificationAPI()))))));
  }

  // New fabric per call, built over three fresh channelactions follow-state repositories.
  private com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabricImpl usersRelatedToPostCommandsFabricImpl() {
    return new com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabricImpl(
        followUserRepositoryImpl(), unfollowUserRepositoryImpl(), cancelFollowRequestRepositoryImpl());
  }

  // Calls the fabric method five times, so one factory holds five independent fabrics and fifteen
  // repositories. The three content builders share the scoped preferences.
  private com.gartatro.android.app.features.post.related.UsersRelatedToPostPresenterFactoryImpl usersRelatedToPostPresenterFactoryImpl() {
    return new com.gartatro.android.app.features.post.related.UsersRelatedToPostPresenterFactoryImpl(
        new com.gartatro.android.app.features.post.related.view.UsersLikedPostContentBuilderImpl(provideUserInfoSharedPreferencesProvider.get(), new com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilderImpl(usersRelatedToPostCommandsFabricImpl())),
        new com.gartatro.android.app.features.post.related.view.UsersSharedPostContentBuilderImpl(provideUserInfoSharedPreferencesProvider.get(), new com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilderImpl(usersRelatedToPostCommandsFabricImpl())),
        new com.gartatro.android.app.features.post.related.view.UsersViewedPostContentBuilderImpl(provideUserInfoSharedPreferencesProvider.get(), new com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilderImpl(usersRelatedToPostCommandsFabricImpl())),
        usersRelatedToPostCommandsFabricImpl(),
        new com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataReducerImpl(),
        new com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataRemoteMediatorImpl(usersRelatedToPostCommandsFabricImpl()),
        new com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataStateManagerImpl());
  }

  // First wiring step. Analytics, schedulers, preferences and the posts pipeline are set up here,
  // because initialize2 to initialize4 read them.
  private void initialize(final AppComponentDependencies dependencies) {
    this.getAnalyticsManagerProvider = new com_gartatro_android_app_di_AppComponentDependencies_getAnalyticsManager(dependencies);
    this.homePageAnalyticsManagerImplProvider = HomePageAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider);
    // The raw cast lets the impl provider fill a field typed by the interface. Both the wrapper
    // and the impl field are kept.
    this.provideHomePageAnalyticsManagerProvider = DoubleCheck.provider((Provider) homePageAnalyticsManagerImplProvider);
    // No inputs, so it can sit anywhere. It must still come before the navigation analytics
    // manager on the next line.
    this.provideSchedulersProvider = DoubleCheck.provider((Provider) AppModule_Companion_ProvideSchedulersProviderFactory.create());
    this.navigationAnalyticsManagerImplProvider = NavigationAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider, provideSchedulersProvider);
    this.provideMainScreensAnalyticsManagerProvider = DoubleCheck.provider((Provider) navigationAnalyticsManagerImplProvider);
    this.homeFragmentsMediatorImplProvider = DoubleCheck.provider((Provider) HomeFragmentsMediatorImpl_Factory.create());
    // Built on ApiModule's notification API factory. The state manager two lines down reads it.
    this.notificationStateRepositoryImplProvider = NotificationStateRepositoryImpl_Factory.create(ApiModule_Companion_ProvideNotificationAPIFactory.create());
    this.getRefreshEventMonitorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getRefreshEventMonitor(dependencies);
    this.notificationStateManagerImplProvider = NotificationStateManagerImpl_Factory.create((Provider) notificationStateRepositoryImplProvider, (Provider) getRefreshEventMonitorProvider, provideSchedulersProvider);
    this.provideNotificationStateManagerProvider = DoubleCheck.provider((Provider) notificationStateManagerImplProvider);
    // Scoped and created with no inputs. The requests presenter, the monitor and the publisher all
    // derive from it.
    this.notificationRequestsStateManagerImplProvider = DoubleCheck.provider((Provider) NotificationRequestsStateManagerImpl_Factory.create());
    this.getAppContextProvider = new com_gartatro_android_app_di_AppComponentDependencies_getAppContextProvider(dependencies);
    this.userInfoSharedPreferencesImplProvider = UserInfoSharedPreferencesImpl_Factory.create(getAppContextProvider);
    // Scoped before any reader in initialize, namely the posts reducer, the local mediator and the
    // share link manager.
    this.provideUserInfoSharedPreferencesProvider = DoubleCheck.provider((Provider) userInfoSharedPreferencesImplProvider);
    this.getViewedContentMonitorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getViewedContentMonitor(dependencies);
    // Wrapped in DoubleCheck at creation, so no separate impl provider field exists for it.
    this.postViewedAnalyticsManagerImplProvider = DoubleCheck.provider((Provider) PostViewedAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider, (Provider) getViewedContentMonitorProvider, provideSchedulersProvider));
    this.spotlightAnalyticsManagerImplProvider = SpotlightAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider);
    this.provideSpotlightAnalyticsManagerProvider = DoubleCheck.provider((Provider) spotlightAnalyticsManagerImplProvider);
    this.sharePostAnalyticsManagerImplProvider = SharePostAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider);
    this.provideSharePostAnalyticsManagerProvider = DoubleCheck.provider((Provider) sharePostAnalyticsManagerImplProvider);
    this.gartatroApplicationMobileSchedulersProviderImplProvider = GartatroApplicationMobileSchedulersProviderImpl_Factory.create(provideSchedulersProvider);
    this.provideGartatroApplicationMobileSchedulersProvider = DoubleCheck.provider((Provider) gartatroApplicationMobileSchedulersProviderImplProvider);
    // Takes the posts database from DatabaseModule and the scoped app-mobile schedulers assigned
    // on the line before.
    this.gartatroPostDbRepositoryImplProvider = GartatroPostDbRepositoryImpl_Factory.create(DatabaseModule_Companion_ProvideGartaTroPostsDataBaseFactory.create(), provideGartatroApplicationMobileSchedulersProvider);
    // The one cursor cache factory that the following eleven repository factories all receive.
    this.postsCursorCacheFactoryImplProvider = PostsCursorCacheFactoryImpl_Factory.create((Provider) gartatroPostDbRepositoryImplProvider);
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
    // Eleven inputs, in the order of the eleven lines above. Each must already be assigned.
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
    // Thirteen inputs, from delete through update, all assigned on the lines just above.
    this.postDataRemoteMediatorImplProvider = PostDataRemoteMediatorImpl_Factory.create((Provider) deletePostRepositoryImplProvider, (Provider) likeRepositoryImplProvider, (Provider) unLikeRepositoryImplProvider, (Provider) markPostAsViewedRepositoryImplProvider, (Provider) savePostRepositoryImplProvider, (Provider) removeSavedPostRepositoryImplProvider, (Provider) followGroupRepositoryImplProvider, (Provider) followUserRepositoryImplProvider, (Provider) cancelFollowRequestRepositoryImplProvider, (Provider) blockUserRepositoryImplProvider, (Provider) unblockUserRepositoryImplProvider, (Provider) unfollowUserRepositoryImplProvider, (Provider) updatePostRepositoryImplProvider);
    this.postDataLocalMediatorImplProvider = PostDataLocalMediatorImpl_Factory.create(provideUserInfoSharedPreferencesProvider, (Provider) gartatroPostDbRepositoryImplProvider);
    this.postDataMediatorImplProvider = PostDataMediatorImpl_Factory.create((Provider) postDataRemoteMediatorImplProvider, (Provider) postDataLocalMediatorImplProvider);
    this.postsDataStateMonitorFactoryImplProvider = PostsDataStateMonitorFactoryImpl_Factory.create((Provider) gartatroPostDbRepositoryImplProvider);
    this.postsDataStatePublisherFactoryImplProvider = PostsDataStatePublisherFactoryImpl_Factory.create((Provider) gartatroPostDbRepositoryImplProvider);
    // Six inputs, including the DB repository a fourth time in this step.
    this.postsSourceFactoryImplProvider = PostsSourceFactoryImpl_Factory.create((Provider) postsRepositoryFactoryImplProvider, (Provider) postsDataReducerImplProvider, (Provider) postDataMediatorImplProvider, (Provider) postsDataStateMonitorFactoryImplProvider, (Provider) postsDataStatePublisherFactoryImplProvider, (Provider) gartatroPostDbRepositoryImplProvider);
    // Wrapped here, after all six inputs exist. The login manager and the later steps read this
    // wrapper.
    this.providePostsSourceFactoryProvider = DoubleCheck.provider((Provider) postsSourceFactoryImplProvider);
    this.childFragmentRefreshMediatorImplProvider = DoubleCheck.provider((Provider) ChildFragmentRefreshMediatorImpl_Factory.create());
    this.userSettingsSharedPreferencesImplProvider = UserSettingsSharedPreferencesImpl_Factory.create(getAppContextProvider);
    this.provideUserSettingsSharedPreferencesProvider = DoubleCheck.provider((Provider) userSettingsSharedPreferencesImplProvider);
    this.userSettingsManagerImplProvider = UserSettingsManagerImpl_Factory.create(getAnalyticsManagerProvider, provideUserSettingsSharedPreferencesProvider);
    this.provideUserSettingsManagerProvider = DoubleCheck.provider((Provider) userSettingsManagerImplProvider);
    this.updateProfileRepositoryImplProvider = UpdateProfileRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    // Gets its own app database factory object, separate from the one given to the deferred
    // actions DAO.
    this.provideSuggestionHistoryDaoProvider = DatabaseModule_Companion_ProvideSuggestionHistoryDaoFactory.create(DatabaseModule_Companion_ProvideGartaTroAppDataBaseFactory.create());
    this.clearSuggestionsRepositoryImplProvider = ClearSuggestionsRepositoryImpl_Factory.create(provideSuggestionHistoryDaoProvider);
    this.authAnalyticsManagerImplProvider = AuthAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider);
    this.provideAuthAnalyticsManagerProvider = DoubleCheck.provider((Provider) authAnalyticsManagerImplProvider);
    this.getInstallReferrerInteractorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getInstallReferrerInteractor(dependencies);
    // Calls ProvideGartaTroAppDataBaseFactory.create() a second time for its DAO.
    this.provideDeferredActionsDaoProvider = DatabaseModule_Companion_ProvideDeferredActionsDaoFactory.create(DatabaseModule_Companion_ProvideGartaTroAppDataBaseFactory.create());
    this.cleanDeferredActionsRepositoryImplProvider = CleanDeferredActionsRepositoryImpl_Factory.create(provideDeferredActionsDaoProvider);
    this.saveDeferredActionDataRepositoryImplProvider = SaveDeferredActionDataRepositoryImpl_Factory.create(provideDeferredActionsDaoProvider);
    this.resetDeferredActionsInteractorImplProvider = ResetDeferredActionsInteractorImpl_Factory.create((Provider) cleanDeferredActionsRepositoryImplProvider, (Provider) saveDeferredActionDataRepositoryImplProvider);
    this.getStoriesSourceFactoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getStoriesSourceFactory(dependencies);
    // Scoped with no inputs. The local mediator and the source factory below share it.
    this.hotspotsStateManagerImplProvider = DoubleCheck.provider((Provider) HotspotsStateManagerImpl_Factory.create());
    this.hotspotsRepositoryImplProvider = HotspotsRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create());
    this.updateLocationChannelRepositoryImplProvider = UpdateLocationChannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create());
    this.unfollowLocationChannelRepositoryImplProvider = UnfollowLocationChannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create());
    this.createLocationChannelRepositoryImplProvider = CreateLocationChannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create());
    this.getMarkFeedAsViewedRepositoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getMarkFeedAsViewedRepository(dependencies);
    this.hotspotsRemoteMediatorImplProvider = HotspotsRemoteMediatorImpl_Factory.create((Provider) updateLocationChannelRepositoryImplProvider, (Provider) unfollowLocationChannelRepositoryImplProvider, (Provider) createLocationChannelRepositoryImplProvider, getMarkFeedAsViewedRepositoryProvider);
    // Gets its own HotspotsReducerImpl_Factory.create() result.
    this.hotspotsLocalMediatorImplProvider = HotspotsLocalMediatorImpl_Factory.create((Provider) hotspotsStateManagerImplProvider, (Provider) HotspotsReducerImpl_Factory.create());
    // Six inputs, including another reducer factory object and a fresh mediator-result reducer
    // factory.
    this.hotspotsSourceFactoryImplProvider = DoubleCheck.provider((Provider) HotspotsSourceFactoryImpl_Factory.create((Provider) hotspotsStateManagerImplProvider, (Provider) hotspotsRepositoryImplProvider, (Provider) HotspotsReducerImpl_Factory.create(), (Provider) HotspotsMediatorResultReducerImpl_Factory.create(), (Provider) hotspotsRemoteMediatorImplProvider, (Provider) hotspotsLocalMediatorImplProvider));
    this.getDispatchersProvider = new com_gartatro_android_app_di_AppComponentDependencies_getDispatchersProvider(dependencies);
    // Twelve inputs. It has to come after the posts source, stories source and hotspots source
    // providers, all of which are assigned above.
    this.loginManagerImplProvider = LoginManagerImpl_Factory.create(provideUserSettingsManagerProvider, (Provider) updateProfileRepositoryImplProvider, provideUserInfoSharedPreferencesProvider, (Provider) clearSuggestionsRepositoryImplProvider, provideAuthAnalyticsManagerProvider, getAnalyticsManagerProvider, getInstallReferrerInteractorProvider, (Provider) resetDeferredActionsInteractorImplProvider, providePostsSourceFactoryProvider, getStoriesSourceFactoryProvider, (Provider) hotspotsSourceFactoryImplProvider, getDispatchersProvider);
    this.provideLoginManagerProvider = DoubleCheck.provider((Provider) loginManagerImplProvider);
    this.channelsActionMonitorImplProvider = ChannelsActionMonitorImpl_Factory.create(getAppContextProvider);
    this.provideChannelsActionMonitorProvider = DoubleCheck.provider((Provider) channelsActionMonitorImplProvider);
    this.getUnpinChannelRepositoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getUnpinChannelRepository(dependencies);
    // Built from three dependency adapters, two of them assigned earlier in this step.
    this.selectedChannelInteractorImplProvider = SelectedChannelInteractorImpl_Factory.create(getMarkFeedAsViewedRepositoryProvider, getUnpinChannelRepositoryProvider, getViewedContentMonitorProvider);
    this.provideSelectedChannelInteractorProvider = DoubleCheck.provider((Provider) selectedChannelInteractorImplProvider);
    this.provideSettingsNotificationDataReducerProvider = DoubleCheck.provider((Provider) SettingsNotificationDataReducerImpl_Factory.create());
    this.settingsNotificationRepositoryImplProvider = SettingsNotificationRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    // Combines the update-profile and settings notification repositories.
    this.settingsNotificationManagerImplProvider = SettingsNotificationManagerImpl_Factory.create((Provider) updateProfileRepositoryImplProvider, (Provider) settingsNotificationRepositoryImplProvider);
    this.settingsNotificationRemoteDataMediatorImplProvider = SettingsNotificationRemoteDataMediatorImpl_Factory.create((Provider) settingsNotificationManagerImplProvider);
    this.provideSettingsNotificationRemoteDataMediatorProvider = DoubleCheck.provider((Provider) settingsNotificationRemoteDataMediatorImplProvider);
    this.settingsNotificationDataStateManagerImplProvider = SettingsNotificationDataStateManagerImpl_Factory.create((Provider) settingsNotificationManagerImplProvider);
    this.provideSettingsNotificationDataSateMonitorProvider = DoubleCheck.provider((Provider) settingsNotificationDataStateManagerImplProvider);
    // Reads the scoped reducer and the state manager wrappers assigned just above.
    this.settingsNotificationLocalDataMediatorImplProvider = SettingsNotificationLocalDataMediatorImpl_Factory.create(provideSettingsNotificationDataReducerProvider, provideSettingsNotificationDataSateMonitorProvider);
    // Its DoubleCheck wrapper is created on the first line of initialize2.
    this.settingsNotificationDataMediatorImplProvider = SettingsNotificationDataMediatorImpl_Factory.create(provideSettingsNotificationRemoteDataMediatorProvider, settingsNotificationLocalDataMediatorImplProvider);
  }

  // Second step. It finishes the settings notification chain, then wires profiles, channels,
  // groups, collections and following lists.
  private void initialize2(AppComponentDependencies dependencies) {
    // Wraps the data mediator from the last line of initialize. The source factory on the next
    // line needs this wrapper.
    this.provideSettingsNotificationDataMediatorProvider = DoubleCheck.provider((Provider) settingsNotificationDataMediatorImplProvider);
    this.settingsNotificationSourceFactoryImplProvider = SettingsNotificationSourceFactoryImpl_Factory.create(provideSettingsNotificationDataReducerProvider, (Provider) provideSettingsNotificationDataMediatorProvider, provideSettingsNotificationDataSateMonitorProvider);
    this.provideSettingsNotificationSourceFactoryProvider = DoubleCheck.provider((Provider) settingsNotificationSourceFactoryImplProvider);
    this.foreignProfileByIdRepositoryImplProvider = ForeignProfileByIdRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    this.foreignProfileByNameRepositoryImplProvider = ForeignProfileByNameRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    // Scoped over the by-id and by-name providers assigned on the two lines above.
    this.foreignProfileRepositoryImplProvider = DoubleCheck.provider(ForeignProfileRepositoryImpl_Factory.create((Provider) foreignProfileByIdRepositoryImplProvider, (Provider) foreignProfileByNameRepositoryImplProvider));
    this.shareLinkManagerImplProvider = ShareLinkManagerImpl_Factory.create(provideUserInfoSharedPreferencesProvider);
    this.provideShareLinkManagerProvider = DoubleCheck.provider((Provider) shareLinkManagerImplProvider);
    this.channelResourceManagerImplProvider = ChannelResourceManagerImpl_Factory.create(getAppContextProvider, (Provider) provideShareLinkManagerProvider);
    this.provideChannelResourceManagerProvider = DoubleCheck.provider((Provider) channelResourceManagerImplProvider);
    this.profileLinkShareAnalyticsManagerImplProvider = ProfileLinkShareAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider);
    this.provideProfileLinkShareAnalyticsManagerProvider = DoubleCheck.provider((Provider) profileLinkShareAnalyticsManagerImplProvider);
    // Scoped directly over the concrete factory.
    this.getPostByIdRepositoryImplProvider = DoubleCheck.provider(GetPostByIdRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create()));
    this.singlePostScreenAnalyticsManagerImplProvider = SinglePostScreenAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider, provideMainScreensAnalyticsManagerProvider);
    this.providePostDetailsAnalyticsManagerProvider = DoubleCheck.provider((Provider) singlePostScreenAnalyticsManagerImplProvider);
    this.postingProcessServiceAnalyticManagerImplProvider = PostingProcessServiceAnalyticManagerImpl_Factory.create(getAnalyticsManagerProvider, provideUserInfoSharedPreferencesProvider);
    this.providePostingProcessServiceAnalyticManagerProvider = DoubleCheck.provider((Provider) postingProcessServiceAnalyticManagerImplProvider);
    this.personalProfileDataRepositoryImplProvider = PersonalProfileDataRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    this.hashtagRepositoryImplProvider = HashtagRepositoryImpl_Factory.create(ApiModule_Companion_ProvideHashtagsAPIFactory.create());
    this.multichannelByKeyRepositoryImplProvider = MultichannelByKeyRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
    this.userGroupRepositoryImplProvider = UserGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
    this.getLocationChannelByKeyRepositoryImplProvider = GetLocationChannelByKeyRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create());
    this.channelInfoDataSourceImplProvider = ChannelInfoDataSourceImpl_Factory.create(provideUserInfoSharedPreferencesProvider, (Provider) personalProfileDataRepositoryImplProvider, (Provider) foreignProfileRepositoryImplProvider, (Provider) hashtagRepositoryImplProvider, (Provider) multichannelByKeyRepositoryImplProvider, (Provider) userGroupRepositoryImplProvider, (Provider) getLocationChannelByKeyRepositoryImplProvider);
    this.searchPostGeoInfoRepositoryImplProvider = SearchPostGeoInfoRepositoryImpl_Factory.create(ApiModule_Companion_ProvideSearchAPIFactory.create());
    this.channelGeoDescriptionDataSourceImplProvider = ChannelGeoDescriptionDataSourceImpl_Factory.create((Provider) getLocationChannelByKeyRepositoryImplProvider, (Provider) searchPostGeoInfoRepositoryImplProvider);
    // Four inputs. Only the posts source factory and the stories source adapter come from
    // initialize.
    this.channelDataSourceImplProvider = ChannelDataSourceImpl_Factory.create(providePostsSourceFactoryProvider, getStoriesSourceFactoryProvider, (Provider) channelInfoDataSourceImplProvider, (Provider) channelGeoDescriptionDataSourceImplProvider);
    // Converts the concrete factory into the assisted-factory provider that both the cacheable
    // factory and getChannelDataSourceFactory read.
    this.factoryProvider = ChannelDataSourceImpl_Factory_Impl.create(channelDataSourceImplProvider);
    // Reads factoryProvider from the line above.
    this.channelFeedDataSourceCacheableFactoryImplProvider = DoubleCheck.provider(ChannelFeedDataSourceCacheableFactoryImpl_Factory.create(factoryProvider));
    this.broadcastPublisherImplProvider = BroadcastPublisherImpl_Factory.create(getAppContextProvider);
    this.provideBroadcastPublisherProvider = DoubleCheck.provider((Provider) broadcastPublisherImplProvider);
    this.postsSourceCoroutinesFactoryImplProvider = PostsSourceCoroutinesFactoryImpl_Factory.create(providePostsSourceFactoryProvider);
    this.providePostsSourceCoroutinesFactoryProvider = DoubleCheck.provider((Provider) postsSourceCoroutinesFactoryImplProvider);
    this.activeChannelsStateManagerImplProvider = DoubleCheck.provider(ActiveChannelsStateManagerImpl_Factory.create());
    this.unfollowGroupRepositoryImplProvider = UnfollowGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
    this.activeChannelsRemoteMediatorImplProvider = ActiveChannelsRemoteMediatorImpl_Factory.create((Provider) followUserRepositoryImplProvider, (Provider) followGroupRepositoryImplProvider, (Provider) unfollowUserRepositoryImplProvider, (Provider) unfollowGroupRepositoryImplProvider);
    // Gets its own ActiveChannelsReducerImpl_Factory.create() result.
    this.activeChannelsLocalMediatorImplProvider = ActiveChannelsLocalMediatorImpl_Factory.create((Provider) activeChannelsStateManagerImplProvider, (Provider) ActiveChannelsReducerImpl_Factory.create());
    this.activeChannelsRepositoryImplProvider = DoubleCheck.provider(ActiveChannelsRepositoryImpl_Factory.create(ApiModule_Companion_ProvideLocationChannelRPCAPIFactory.create()));
    // Five inputs, including a second, separate reducer factory object.
    this.activeChannelsSourceFactoryImplProvider = DoubleCheck.provider(ActiveChannelsSourceFactoryImpl_Factory.create((Provider) activeChannelsStateManagerImplProvider, (Provider) ActiveChannelsReducerImpl_Factory.create(), (Provider) activeChannelsRemoteMediatorImplProvider, (Provider) activeChannelsLocalMediatorImplProvider, (Provider) activeChannelsRepositoryImplProvider));
    this.mediaUploadServiceImplProvider = DoubleCheck.provider(MediaUploadServiceImpl_Factory.create(getAppContextProvider));
    this.foregroundServiceRepositoryImplProvider = ForegroundServiceRepositoryImpl_Factory.create(getAppContextProvider);
    this.provideForegroundServiceRepositoryProvider = DoubleCheck.provider((Provider) foregroundServiceRepositoryImplProvider);
    this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(getAppContextProvider);
    this.provideNotificationRepositoryProvider = DoubleCheck.provider((Provider) notificationRepositoryImplProvider);
    // Scoped with no inputs. The create and edit group activities receive this one object.
    this.provideWhoCanInviteCommandsViewBuilderProvider = DoubleCheck.provider((Provider) WhoCanInviteCommandsViewBuilderImpl_Factory.create());
    this.groupMembersRepositoryImplProvider = GroupMembersRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupMembersRPCAPIFactory.create());
    // Not scoped. Each get() asks the module factory again.
    this.provideChannelHeaderBottomSheetItemMapperProvider = MapperModule_Companion_ProvideChannelHeaderBottomSheetItemMapperFactory.create(MapperModule_Companion_ProvideChannelAvatarItemMapperFactory.create());
    this.listBottomSheetDialogMapperImplProvider = ListBottomSheetDialogMapperImpl_Factory.create(provideChannelHeaderBottomSheetItemMapperProvider);
    this.removeGroupMembersRepositoryImplProvider = RemoveGroupMembersRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupMembersAPIFactory.create());
    this.leaveGroupRepositoryImplProvider = LeaveGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
    this.followUserRepositoryImplProvider2 = com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.unfollowUserRepositoryImplProvider2 = com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.cancelFollowRequestRepositoryImplProvider2 = com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.create());
    this.deleteGroupRepositoryImplProvider = DeleteGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupEditorAPIFactory.create());
    // Six inputs from this step and earlier ones, including the delete-group provider assigned on
    // the line above.
    this.groupMembersActionRepositoryDelegateImplProvider = GroupMembersActionRepositoryDelegateImpl_Factory.create((Provider) removeGroupMembersRepositoryImplProvider, (Provider) leaveGroupRepositoryImplProvider, (Provider) followUserRepositoryImplProvider2, (Provider) unfollowUserRepositoryImplProvider2, (Provider) cancelFollowRequestRepositoryImplProvider2, (Provider) deleteGroupRepositoryImplProvider);
    this.groupMembersPresenterImplProvider = GroupMembersPresenterImpl_Factory.create((Provider) groupMembersRepositoryImplProvider, (Provider) GroupMembersContentBuilderImpl_Factory.create(), (Provider) GroupMemberActionBuilderImpl_Factory.create(), (Provider) listBottomSheetDialogMapperImplProvider, (Provider) foreignProfileByIdRepositoryImplProvider, (Provider) groupMembersActionRepositoryDelegateImplProvider, provideUserInfoSharedPreferencesProvider, provideBroadcastPublisherProvider);
    // Converts the group members presenter factory into the assisted factory returned by
    // getGroupMembersPresenterFactory.
    this.factoryProvider2 = GroupMembersPresenterImpl_Factory_Impl.create(groupMembersPresenterImplProvider);
    this.channelsInMultichannelRepositoryImplProvider = ChannelsInMultichannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
    this.collectionChannelsContentBuilderImplProvider = CollectionChannelsContentBuilderImpl_Factory.create((Provider) CollectionChannelMapper2Impl_Factory.create());
    this.getCommonCommandsFactoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getCommonCommandsFactory(dependencies);
    this.deleteChannelsFromMultichannelRepositoryImplProvider = DeleteChannelsFromMultichannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
    this.collectionCommandsFactoryImplProvider = CollectionCommandsFactoryImpl_Factory.create((Provider) deleteChannelsFromMultichannelRepositoryImplProvider);
    this.editCollectionChannelsCommandsBuilderImplProvider = EditCollectionChannelsCommandsBuilderImpl_Factory.create(getCommonCommandsFactoryProvider, (Provider) collectionCommandsFactoryImplProvider);
    this.collectionChannelsDataMapperImplProvider = CollectionChannelsDataMapperImpl_Factory.create((Provider) editCollectionChannelsCommandsBuilderImplProvider);
    this.collectionOpenGroupMembersPresenterDelegateImplProvider = CollectionOpenGroupMembersPresenterDelegateImpl_Factory.create((Provider) userGroupRepositoryImplProvider);
    this.editCollectionChannelsPresenterImplProvider = EditCollectionChannelsPresenterImpl_Factory.create((Provider) channelsInMultichannelRepositoryImplProvider, (Provider) collectionChannelsContentBuilderImplProvider, (Provider) CollectionChannelsContentManager2Impl_Factory.create(), (Provider) collectionChannelsDataMapperImplProvider, (Provider) collectionOpenGroupMembersPresenterDelegateImplProvider, (Provider) editCollectionChannelsCommandsBuilderImplProvider);
    this.factoryProvider3 = EditCollectionChannelsPresenterImpl_Factory_Impl.create(editCollectionChannelsPresenterImplProvider);
    this.channelsToAddToMultichannelRepositoryImplProvider = ChannelsToAddToMultichannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
    this.addChannelsToMultichannelRepositoryImplProvider = AddChannelsToMultichannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
    this.collectionAddChannelsContentBuilderImplProvider = CollectionAddChannelsContentBuilderImpl_Factory.create((Provider) CollectionChannelMapperImpl_Factory.create());
    this.collectionAddChannelsDataMapperImplProvider = CollectionAddChannelsDataMapperImpl_Factory.create((Provider) CollectionAddChannelActionBuilderImpl_Factory.create());
    this.collectionAddChannelsPresenterImplProvider = CollectionAddChannelsPresenterImpl_Factory.create((Provider) channelsToAddToMultichannelRepositoryImplProvider, (Provider) addChannelsToMultichannelRepositoryImplProvider, (Provider) collectionAddChannelsContentBuilderImplProvider, (Provider) CollectionChannelsContentManagerImpl_Factory.create(), (Provider) collectionAddChannelsDataMapperImplProvider, (Provider) collectionOpenGroupMembersPresenterDelegateImplProvider);
    this.factoryProvider4 = CollectionAddChannelsPresenterImpl_Factory_Impl.create(collectionAddChannelsPresenterImplProvider);
    this.followingListPresenterImplProvider = FollowingListPresenterImpl_Factory.create(provideUserInfoSharedPreferencesProvider);
    this.factoryProvider5 = FollowingListPresenterImpl_Factory_Impl.create(followingListPresenterImplProvider);
    this.getMemberThumbnailPanelContentBuilderProvider = new com_gartatro_android_app_di_AppComponentDependencies_getMemberThumbnailPanelContentBuilder(dependencies);
    this.followingGroupListContentBuilderImplProvider = FollowingGroupListContentBuilderImpl_Factory.create(getMemberThumbnailPanelContentBuilderProvider, (Provider) GroupListItemActionsBuilderImpl_Factory.create());
    this.factoryProvider6 = FollowingGroupListContentBuilderImpl_Factory_Impl.create(followingGroupListContentBuilderImplProvider);
    // FactoryModule converts factoryProvider6, assigned on the line above.
    this.provideFollowingGroupListContentBuilderFactoryProvider = FactoryModule_Companion_ProvideFollowingGroupListContentBuilderFactoryFactory.create(factoryProvider6);
    this.followingGroupListRepositoryImplProvider = FollowingGroupListRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
    this.followingGroupListPresenterImplProvider = FollowingGroupListPresenterImpl_Factory.create(provideFollowingGroupListContentBuilderFactoryProvider, (Provider) followingGroupListRepositoryImplProvider, (Provider) listBottomSheetDialogMapperImplProvider, (Provider) followGroupRepositoryImplProvider, (Provider) unfollowGroupRepositoryImplProvider);
    this.factoryProvider7 = FollowingGroupListPresenterImpl_Factory_Impl.create(followingGroupListPresenterImplProvider);
    this.userFollowersChannelListRepositoryImplProvider = UserFollowersChannelListRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    this.groupFollowersChannelListRepositoryImplProvider = GroupFollowersChannelListRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserGroupsAPIFactory.create());
    this.followersListContentBuilderImplProvider = FollowersListContentBuilderImpl_Factory.create((Provider) FollowerActionBuilderImpl_Factory.create(), provideUserInfoSharedPreferencesProvider);
    this.followersListPresenterImplProvider = FollowersListPresenterImpl_Factory.create(provideUserInfoSharedPreferencesProvider, (Provider) userFollowersChannelListRepositoryImplProvider, (Provider) groupFollowersChannelListRepositoryImplProvider, (Provider) followUserRepositoryImplProvider2, (Provider) unfollowUserRepositoryImplProvider2, (Provider) cancelFollowRequestRepositoryImplProvider2, (Provider) followersListContentBuilderImplProvider, (Provider) listBottomSheetDialogMapperImplProvider);
    this.factoryProvider8 = FollowersListPresenterImpl_Factory_Impl.create(followersListPresenterImplProvider);
    this.foreignFollowingHashtagsContentBuilderImplProvider = ForeignFollowingHashtagsContentBuilderImpl_Factory.create((Provider) ForeignFollowingHashtagsActionBuilderImpl_Factory.create());
    this.factoryProvider9 = ForeignFollowingHashtagsContentBuilderImpl_Factory_Impl.create(foreignFollowingHashtagsContentBuilderImplProvider);
    // FactoryModule converts factoryProvider9, assigned on the line above.
    this.provideForeignFollowingHashtagsContentBuilderFactoryProvider = FactoryModule_Companion_ProvideForeignFollowingHashtagsContentBuilderFactoryFactory.create(factoryProvider9);
    this.foreignFollowingHashtagListRepositoryImplProvider = ForeignFollowingHashtagListRepositoryImpl_Factory.create(ApiModule_Companion_ProvideHashtagsRPCAPIFactory.create());
    this.unfollowHashtagRepositoryImplProvider = UnfollowHashtagRepositoryImpl_Factory.create(ApiModule_Companion_ProvideHashtagChannelActionsAPIFactory.create());
    this.followHashtagRepositoryImplProvider = FollowHashtagRepositoryImpl_Factory.create(ApiModule_Companion_ProvideHashtagChannelActionsAPIFactory.create());
    this.foreignFollowingHashtagListPresenterImplProvider = ForeignFollowingHashtagListPresenterImpl_Factory.create(provideForeignFollowingHashtagsContentBuilderFactoryProvider, foreignFollowingHashtagListRepositoryImplProvider, (Provider) listBottomSheetDialogMapperImplProvider, (Provider) unfollowHashtagRepositoryImplProvider, (Provider) followHashtagRepositoryImplProvider);
    this.factoryProvider10 = ForeignFollowingHashtagListPresenterImpl_Factory_Impl.create(foreignFollowingHashtagListPresenterImplProvider);
    this.foreignFollowingChannelsContentBuilderImplProvider = ForeignFollowingChannelsContentBuilderImpl_Factory.create((Provider) ForeignFollowingChannelsActionBuilderImpl_Factory.create(), provideUserInfoSharedPreferencesProvider);
    this.factoryProvider11 = ForeignFollowingChannelsContentBuilderImpl_Factory_Impl.create(foreignFollowingChannelsContentBuilderImplProvider);
    // FactoryModule converts factoryProvider11, assigned on the line above.
    this.provideForeignFollowingChannelsContentBuilderFactoryProvider = FactoryModule_Companion_ProvideForeignFollowingChannelsContentBuilderFactoryFactory.create(factoryProvider11);
    this.followingChannelListRepositoryImplProvider = FollowingChannelListRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUserAPIFactory.create());
    this.foreignFollowingChannelListPresenterImplProvider = ForeignFollowingChannelListPresenterImpl_Factory.create(provideForeignFollowingChannelsContentBuilderFactoryProvider, (Provider) followingChannelListRepositoryImplProvider, (Provider) listBottomSheetDialogMapperImplProvider, (Provider) followUserRepositoryImplProvider2, (Provider) unfollowUserRepositoryImplProvider2, (Provider) cancelFollowRequestRepositoryImplProvider2);
    this.factoryProvider12 = ForeignFollowingChannelListPresenterImpl_Factory_Impl.create(foreignFollowingChannelListPresenterImplProvider);
  }

    // Third step. The parameter name shadows the field, but both refer to the same dependencies
    // object that the constructor passes in.
    private void initialize3(final AppComponentDependencies appComponentDependencies) {
        // Group channel actions repository for the edit-group presenter factory.
        this.groupProfileDataRepositoryImplProvider = GroupProfileDataRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
        this.updateGroupRepositoryImplProvider = UpdateGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupEditorRPCAPIFactory.create());
        this.getUserDataInteractorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getUserDataInteractor(appComponentDependencies);
        this.getAvatarCommandsFactoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getAvatarCommandsFactory(appComponentDependencies);
        // Scoped with no inputs. Both group commands builders read it.
        this.provideWhoCanInviteCommandsFactoryProvider = DoubleCheck.provider((Provider) WhoCanInviteCommandsFactoryImpl_Factory.create());
        this.editGroupCommandsBuilderImplProvider = EditGroupCommandsBuilderImpl_Factory.create(this.getAvatarCommandsFactoryProvider, this.provideWhoCanInviteCommandsFactoryProvider);
        // Reads getAppContextProvider and provideGartatroApplicationMobileSchedulersProvider,
        // neither of which is set in this method. Both must already be assigned when this line
        // runs.
        this.updateGroupImageNetworkRepositoryImplProvider = UpdateGroupImageNetworkRepositoryImpl_Factory.create(this.getAppContextProvider, ApiModule_Companion_ProvideMediaAPIFactory.create(), ApiModule_Companion_ProvideGroupEditorRPCAPIFactory.create(), this.provideGartatroApplicationMobileSchedulersProvider);
        this.editGroupPresenterImplProvider = EditGroupPresenterImpl_Factory.create((Provider) this.groupProfileDataRepositoryImplProvider, (Provider) this.updateGroupRepositoryImplProvider, (Provider) this.deleteGroupRepositoryImplProvider, this.provideBroadcastPublisherProvider, this.getUserDataInteractorProvider, (Provider) this.editGroupCommandsBuilderImplProvider, (Provider) GroupDataValidatorImpl_Factory.create(), (Provider) this.updateGroupImageNetworkRepositoryImplProvider);
        this.factoryProvider13 = EditGroupPresenterImpl_Factory_Impl.create(this.editGroupPresenterImplProvider);
        this.createGroupRepositoryImplProvider = CreateGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupEditorRPCAPIFactory.create());
        this.createGroupCommandsBuilderImplProvider = CreateGroupCommandsBuilderImpl_Factory.create(this.getAvatarCommandsFactoryProvider, (Provider) CreateGroupCommandsFactoryImpl_Factory.create(), this.provideWhoCanInviteCommandsFactoryProvider);
        this.initialMembersContentBuilderImplProvider = InitialMembersContentBuilderImpl_Factory.create((Provider) this.createGroupCommandsBuilderImplProvider);
        this.createGroupPresenterImplProvider = CreateGroupPresenterImpl_Factory.create((Provider) this.mediaUploadServiceImplProvider, (Provider) this.createGroupRepositoryImplProvider, this.getUserDataInteractorProvider, this.provideBroadcastPublisherProvider, (Provider) this.createGroupCommandsBuilderImplProvider, (Provider) this.initialMembersContentBuilderImplProvider, (Provider) this.personalProfileDataRepositoryImplProvider, (Provider) GroupDataValidatorImpl_Factory.create());
        this.factoryProvider14 = CreateGroupPresenterImpl_Factory_Impl.create(this.createGroupPresenterImplProvider);
        // The activity navigator adapter is assigned inside this argument list, so the field and
        // the navigator factory share one adapter.
        this.profilePreviewNavigatorImplProvider = ProfilePreviewNavigatorImpl_Factory.create(this.getActivityNavigatorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getActivityNavigator(appComponentDependencies));
        this.profilePreviewPresenterImplProvider = ProfilePreviewPresenterImpl_Factory.create((Provider) this.followUserRepositoryImplProvider2, (Provider) this.foreignProfileRepositoryImplProvider, (Provider) this.profilePreviewNavigatorImplProvider, this.provideSchedulersProvider);
        this.factoryProvider15 = ProfilePreviewPresenterImpl_Factory_Impl.create(this.profilePreviewPresenterImplProvider);
        this.usersLikedPostRepositoryImplProvider = UsersLikedPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUsersRelatedToPostAPIFactory.create());
        this.usersSharedPostRepositoryImplProvider = UsersSharedPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUsersRelatedToPostAPIFactory.create());
        this.usersViewedPostRepositoryImplProvider = UsersViewedPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUsersRelatedToPostAPIFactory.create());
        this.usersRelatedToPostDataPageRepositoryImplProvider = UsersRelatedToPostDataPageRepositoryImpl_Factory.create((Provider) this.usersLikedPostRepositoryImplProvider, (Provider) this.usersSharedPostRepositoryImplProvider, (Provider) this.usersViewedPostRepositoryImplProvider);
        this.factoryProvider16 = UsersRelatedToPostDataPageRepositoryImpl_Factory_Impl.create(this.usersRelatedToPostDataPageRepositoryImplProvider);
        this.getUsersToInviteRepositoryImplProvider = GetUsersToInviteRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupMembersRPCAPIFactory.create());
        this.inviteUsersRepositoryImplProvider = InviteUsersRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupMembersRPCAPIFactory.create());
        this.cancelInvitesRepositoryImplProvider = CancelInvitesRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupMembersRPCAPIFactory.create());
        this.potentialGroupMemberContentBuilderImplProvider = PotentialGroupMemberContentBuilderImpl_Factory.create((Provider) PotentialGroupMembersActionBuilderImpl_Factory.create());
        this.potentialGroupMembersContentManagerImplProvider = PotentialGroupMembersContentManagerImpl_Factory.create((Provider) PotentialGroupMembersActionBuilderImpl_Factory.create());
        this.potentialGroupMembersPresenterImplProvider = PotentialGroupMembersPresenterImpl_Factory.create((Provider) this.getUsersToInviteRepositoryImplProvider, (Provider) this.inviteUsersRepositoryImplProvider, (Provider) this.cancelInvitesRepositoryImplProvider, (Provider) this.potentialGroupMemberContentBuilderImplProvider, (Provider) this.potentialGroupMembersContentManagerImplProvider);
        this.factoryProvider17 = PotentialGroupMembersPresenterImpl_Factory_Impl.create(this.potentialGroupMembersPresenterImplProvider);
        this.getMomentsSourceFactoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getMomentsSourceFactory(appComponentDependencies);
        this.getPersonalMomentCommandsBuilderProvider = new com_gartatro_android_app_di_AppComponentDependencies_getPersonalMomentCommandsBuilder(appComponentDependencies);
        this.getPostingDraftControllerProvider = new com_gartatro_android_app_di_AppComponentDependencies_getPostingDraftController(appComponentDependencies);
        this.personalRecentMomentsPresenterImplProvider = PersonalRecentMomentsPresenterImpl_Factory.create(this.getMomentsSourceFactoryProvider, this.getPersonalMomentCommandsBuilderProvider, this.getPostingDraftControllerProvider, (Provider) PersonalRecentMomentsContentBuilderImpl_Factory.create(), this.provideUserInfoSharedPreferencesProvider, this.provideSchedulersProvider);
        this.factoryProvider18 = PersonalRecentMomentsPresenterImpl_Factory_Impl.create(this.personalRecentMomentsPresenterImplProvider);
        this.personalExpiredMomentsPresenterImplProvider = PersonalExpiredMomentsPresenterImpl_Factory.create(this.getMomentsSourceFactoryProvider, this.getPersonalMomentCommandsBuilderProvider, (Provider) PersonalExpiredMomentsContentBuilderImpl_Factory.create(), this.provideUserInfoSharedPreferencesProvider, this.provideSchedulersProvider);
        this.factoryProvider19 = PersonalExpiredMomentsPresenterImpl_Factory_Impl.create(this.personalExpiredMomentsPresenterImplProvider);
        this.groupStoryHistoryPresenterImplProvider = GroupStoryHistoryPresenterImpl_Factory.create(this.getPostingDraftControllerProvider, this.provideSchedulersProvider);
        this.factoryProvider20 = GroupStoryHistoryPresenterImpl_Factory_Impl.create(this.groupStoryHistoryPresenterImplProvider);
        // The media storage adapter is assigned inline, just as the navigator adapter is above.
        this.groupMomentHistoryCommandsFactoryImplProvider = GroupMomentHistoryCommandsFactoryImpl_Factory.create(this.getMediaStorageManager2Provider = new com_gartatro_android_app_di_AppComponentDependencies_getMediaStorageManager2(appComponentDependencies));
        this.groupMomentHistoryCommandsBuilderImplProvider = GroupMomentHistoryCommandsBuilderImpl_Factory.create((Provider) this.groupMomentHistoryCommandsFactoryImplProvider);
        this.getForeignMomentCommandsBuilderProvider = new com_gartatro_android_app_di_AppComponentDependencies_getForeignMomentCommandsBuilder(appComponentDependencies);
        this.groupRecentMomentsPresenterImplProvider = GroupRecentMomentsPresenterImpl_Factory.create(this.getMomentsSourceFactoryProvider, (Provider) this.groupMomentHistoryCommandsBuilderImplProvider, this.getForeignMomentCommandsBuilderProvider, this.getPostingDraftControllerProvider, (Provider) GroupRecentMomentsContentBuilderImpl_Factory.create(), this.provideUserInfoSharedPreferencesProvider, this.provideSchedulersProvider);
        this.factoryProvider21 = GroupRecentMomentsPresenterImpl_Factory_Impl.create(this.groupRecentMomentsPresenterImplProvider);
        this.groupExpiredMomentsPresenterImplProvider = GroupExpiredMomentsPresenterImpl_Factory.create(this.getMomentsSourceFactoryProvider, (Provider) this.groupMomentHistoryCommandsBuilderImplProvider, this.getForeignMomentCommandsBuilderProvider, (Provider) GroupExpiredMomentsContentBuilderImpl_Factory.create(), this.provideUserInfoSharedPreferencesProvider, this.provideSchedulersProvider);
        this.factoryProvider22 = GroupExpiredMomentsPresenterImpl_Factory_Impl.create(this.groupExpiredMomentsPresenterImplProvider);
        this.getTokenProvider = new com_gartatro_android_app_di_AppComponentDependencies_getTokenProvider(appComponentDependencies);
        // Uses the token adapter assigned on the line above and the notification state manager
        // from initialize.
        this.logoutRepositoryImplProvider = LogoutRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthAPIFactory.create(), this.getTokenProvider, this.provideNotificationStateManagerProvider);
        this.getGartatroConfigProvider = new com_gartatro_android_app_di_AppComponentDependencies_getGartatroConfigProvider(appComponentDependencies);
        // Reads resetDeferredActionsInteractorImplProvider and provideLoginManagerProvider from
        // earlier wiring, along with getGartatroConfigProvider assigned just above.
        this.welcomePresenterImplProvider = WelcomePresenterImpl_Factory.create((Provider) this.personalProfileDataRepositoryImplProvider, (Provider) this.logoutRepositoryImplProvider, this.getTokenProvider, (Provider) this.resetDeferredActionsInteractorImplProvider, this.provideLoginManagerProvider, this.getGartatroConfigProvider, this.provideSchedulersProvider);
        this.factoryProvider23 = WelcomePresenterImpl_Factory_Impl.create(this.welcomePresenterImplProvider);
        // Depends only on the scoped auth analytics provider.
        this.userNamePresenterImplProvider = UserNamePresenterImpl_Factory.create(this.provideAuthAnalyticsManagerProvider);
        this.factoryProvider24 = UserNamePresenterImpl_Factory_Impl.create(this.userNamePresenterImplProvider);
        this.checkUserNameUniquenessRepositoryImplProvider = CheckUserNameUniquenessRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthRPCAPIFactory.create());
        this.provideUserNameValidatorProvider = ValidatorModule_Companion_ProvideUserNameValidatorFactory.create(this.getAppContextProvider);
        this.registerUserRepositoryImplProvider = RegisterUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthRPCAPIFactory.create());
        this.userDataPresenterImplProvider = UserDataPresenterImpl_Factory.create((Provider) PasswordValidatorImpl_Factory.create(), (Provider) this.checkUserNameUniquenessRepositoryImplProvider, this.provideUserNameValidatorProvider, (Provider) this.registerUserRepositoryImplProvider, this.getTokenProvider, (Provider) this.personalProfileDataRepositoryImplProvider, this.provideAuthAnalyticsManagerProvider, this.provideLoginManagerProvider);
        this.factoryProvider25 = UserDataPresenterImpl_Factory_Impl.create(this.userDataPresenterImplProvider);
        this.confirmIdentityAuthPresenterImplProvider = ConfirmIdentityAuthPresenterImpl_Factory.create(this.provideAuthAnalyticsManagerProvider);
        this.factoryProvider26 = ConfirmIdentityAuthPresenterImpl_Factory_Impl.create(this.confirmIdentityAuthPresenterImplProvider);
        this.registerUserWithSocialRepositoryImplProvider = RegisterUserWithSocialRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthRPCAPIFactory.create());
        this.userNameContentPresenterImplProvider = UserNameContentPresenterImpl_Factory.create((Provider) this.checkUserNameUniquenessRepositoryImplProvider, this.provideUserNameValidatorProvider, (Provider) this.registerUserWithSocialRepositoryImplProvider, this.getTokenProvider, (Provider) this.personalProfileDataRepositoryImplProvider, this.provideLoginManagerProvider);
        this.factoryProvider27 = UserNameContentPresenterImpl_Factory_Impl.create(this.userNameContentPresenterImplProvider);
        this.loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthRPCAPIFactory.create());
        this.reactivateUserRepositoryImplProvider = ReactivateUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthAPIFactory.create());
        this.authPresenterImplProvider = AuthPresenterImpl_Factory.create((Provider) this.loginRepositoryImplProvider, this.getTokenProvider, (Provider) this.personalProfileDataRepositoryImplProvider, this.provideAuthAnalyticsManagerProvider, this.provideLoginManagerProvider, (Provider) this.reactivateUserRepositoryImplProvider);
        this.factoryProvider28 = AuthPresenterImpl_Factory_Impl.create(this.authPresenterImplProvider);
        this.updateMultichannelRepositoryImplProvider = UpdateMultichannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
        this.collectionDataValidatorPresenterDelegateImplProvider = CollectionDataValidatorPresenterDelegateImpl_Factory.create((Provider) CollectionDataValidatorImpl_Factory.create());
        // Uses a fresh validator factory together with the delegate assigned on the line above.
        this.collectionEditNameDialogPresenterImplProvider = CollectionEditNameDialogPresenterImpl_Factory.create((Provider) this.updateMultichannelRepositoryImplProvider, (Provider) CollectionDataValidatorImpl_Factory.create(), (Provider) this.collectionDataValidatorPresenterDelegateImplProvider);
        this.factoryProvider29 = CollectionEditNameDialogPresenterImpl_Factory_Impl.create(this.collectionEditNameDialogPresenterImplProvider);
        this.profileScreenPresenterImplProvider = ProfileScreenPresenterImpl_Factory.create(this.provideUserInfoSharedPreferencesProvider, this.getPostingDraftControllerProvider, this.getAnalyticsManagerProvider, this.provideMainScreensAnalyticsManagerProvider);
        this.factoryProvider30 = ProfileScreenPresenterImpl_Factory_Impl.create(this.profileScreenPresenterImplProvider);
        this.privacyPolicyRepositoryImplProvider = PrivacyPolicyRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePrivacyPolicyAPIFactory.create());
        this.termsAndConditionsRepositoryImplProvider = TermsAndConditionsRepositoryImpl_Factory.create(ApiModule_Companion_ProvideTermsAndConditionsAPIFactory.create(), this.getAppContextProvider);
        this.termsAndConditionsPresenterImplProvider = TermsAndConditionsPresenterImpl_Factory.create((Provider) this.privacyPolicyRepositoryImplProvider, (Provider) this.termsAndConditionsRepositoryImplProvider);
        this.factoryProvider31 = TermsAndConditionsPresenterImpl_Factory_Impl.create(this.termsAndConditionsPresenterImplProvider);
        this.getPostGridContentBuilderProvider = new com_gartatro_android_app_di_AppComponentDependencies_getPostGridContentBuilder(appComponentDependencies);
        this.hashtagPostsContentBuilderImplProvider = HashtagPostsContentBuilderImpl_Factory.create(this.getPostGridContentBuilderProvider);
        this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create(this.provideUserInfoSharedPreferencesProvider, (Provider) this.foreignProfileByNameRepositoryImplProvider, (Provider) this.foreignProfileByIdRepositoryImplProvider, (Provider) this.personalProfileDataRepositoryImplProvider);
        this.getPostCommentsProcessorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getPostCommentsProcessor(appComponentDependencies);
        this.removeSavedPostRepositoryImplProvider2 = com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
        this.savePostRepositoryImplProvider2 = com.gartatro.android.app.features.home.channels.repository.SavePostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
        this.deletePostRepositoryImplProvider2 = com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
        // Ten inputs, mixing channelactions, home.channels and posteditor classes.
        this.gartatroPostFeedItemCommandFactoryImplProvider = GartatroPostFeedItemCommandFactoryImpl_Factory.create((Provider) this.followUserRepositoryImplProvider2, (Provider) this.unfollowUserRepositoryImplProvider2, (Provider) this.cancelFollowRequestRepositoryImplProvider2, (Provider) this.removeSavedPostRepositoryImplProvider2, (Provider) this.savePostRepositoryImplProvider2, (Provider) this.blockUserRepositoryImplProvider, (Provider) this.unblockUserRepositoryImplProvider, (Provider) this.updatePostRepositoryImplProvider, (Provider) this.deletePostRepositoryImplProvider2, this.provideSharePostAnalyticsManagerProvider);
        this.complaintRepositoryImplProvider = ComplaintRepositoryImpl_Factory.create(ApiModule_Companion_ProvideFeedbackComplaintsAPIFactory.create());
        this.postComplaintUserCommandFactoryImplProvider = PostComplaintUserCommandFactoryImpl_Factory.create((Provider) this.complaintRepositoryImplProvider);
        this.postComplaintPostCommandFactoryImplProvider = PostComplaintPostCommandFactoryImpl_Factory.create((Provider) this.complaintRepositoryImplProvider);
        // Six inputs, including the comments processor adapter assigned a few lines above.
        this.gartatroPostFeedItemDataHolderPresenterDelegateImplProvider = GartatroPostFeedItemDataHolderPresenterDelegateImpl_Factory.create((Provider) this.userInfoRepositoryImplProvider, this.getPostCommentsProcessorProvider, (Provider) this.gartatroPostFeedItemCommandFactoryImplProvider, (Provider) this.postComplaintUserCommandFactoryImplProvider, (Provider) this.postComplaintPostCommandFactoryImplProvider, this.provideSchedulersProvider);
        // Wraps the data holder delegate and adds a fresh visibility presenter factory.
        this.gartatroPostFeedItemPresenterDelegateImplProvider = GartatroPostFeedItemPresenterDelegateImpl_Factory.create((Provider) this.gartatroPostFeedItemDataHolderPresenterDelegateImplProvider, (Provider) GartatroPostFeedItemVisibilityPresenterImpl_Factory.create(), (Provider) this.postViewedAnalyticsManagerImplProvider, this.provideSchedulersProvider);
        this.hashtagPostsPresenterImplProvider = HashtagPostsPresenterImpl_Factory.create(this.providePostsSourceFactoryProvider, (Provider) this.hashtagRepositoryImplProvider, (Provider) this.hashtagPostsContentBuilderImplProvider, (Provider) this.gartatroPostFeedItemPresenterDelegateImplProvider, this.provideSchedulersProvider);
        this.factoryProvider32 = HashtagPostsPresenterImpl_Factory_Impl.create(this.hashtagPostsPresenterImplProvider);
        this.getScreenParamsProvider = new com_gartatro_android_app_di_AppComponentDependencies_getScreenParamsProvider(appComponentDependencies);
        // Six inputs, including the screen params adapter assigned on the line above.
        this.postsPresenterImplProvider = PostsPresenterImpl_Factory.create((Provider) this.hashtagRepositoryImplProvider, this.providePostsSourceFactoryProvider, this.provideSchedulersProvider, (Provider) PostsContentBuilderImpl_Factory.create(), (Provider) this.gartatroPostFeedItemPresenterDelegateImplProvider, this.getScreenParamsProvider);
        this.factoryProvider33 = PostsPresenterImpl_Factory_Impl.create(this.postsPresenterImplProvider);
        this.singlePostDataReducerImplProvider = SinglePostDataReducerImpl_Factory.create(this.provideUserInfoSharedPreferencesProvider);
        // The state monitor and the state publisher factories both wrap the same
        // gartatroPostDbRepositoryImplProvider.
        this.singlePostDataStateMonitorFactoryImplProvider = SinglePostDataStateMonitorFactoryImpl_Factory.create((Provider) this.gartatroPostDbRepositoryImplProvider);
        this.singlePostDataStatePublisherFactoryImplProvider = SinglePostDataStatePublisherFactoryImpl_Factory.create((Provider) this.gartatroPostDbRepositoryImplProvider);
        this.getGartatroPostRepositoryImplProvider = GetGartatroPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostsAPIFactory.create());
    }

  // Builds a new presenter graph for each fragment passed in.
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  // Each activity gets a new presenter graph.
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

  // Each widget gets a new presenter over the shared state manager.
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

  // Returns the scoped source factory.
  @Override
  public SettingsNotificationSourceFactory getSettingsNotificationSourceFactory() {
    return provideSettingsNotificationSourceFactoryProvider.get();
  }

  @Override
  public UserInfoSharedPreferences getUserInfoSharedPreferences() {
    return provideUserInfoSharedPreferencesProvider.get();
  }

  // Returns a new delegate on every call.
  @Override
  public SharePostPresenterDelegate getSharePostPresenterDelegate() {
    return sharePostPresenterDelegateImpl();
  }

  @Override
  public LoginManager getLoginManager() {
    return provideLoginManagerProvider.get();
  }

  // Fetches the config from the dependencies and null-checks it on every call.
  @Override
  public GartatroConfigProvider getGartatroConfigProvider() {
    return Preconditions.checkNotNullFromComponent(appComponentDependencies.getGartatroConfigProvider());
  }

  // Returns a fresh repository, not the one in the provider field.
  @Override
  public CheckUserNameUniquenessRepository getCheckUsernameUniquenessRepository() {
    return checkUserNameUniquenessRepositoryImpl();
  }

  // Returns a fresh posteditor delete repository.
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

  // Returns a new builder on every call.
  @Override
  public PostFeedContentBuilder getPostFeedContentBuilder() {
    return new PostFeedContentBuilderImpl();
  }

  // Returns a fresh repository on each call.
  @Override
  public GetPostRepository getGetPostRepository() {
    return getPostRepositoryImpl();
  }

  // Returns a fresh home.channels like repository.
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

  // Returns the scoped repository.
  @Override
  public ForeignProfileRepository getForeignProfileRepository() {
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

  // Returns a new delegate graph on every call.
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

  // Fetches the provider from the dependencies and null-checks it on every call.
  @Override
  public ApplicationDisposableProvider getApplicationDisposableProvider() {
    return Preconditions.checkNotNullFromComponent(appComponentDependencies.getApplicationDisposableProvider());
  }

  @Override
  public PostsSourceFactory getPostsSourceFactory() {
    return providePostsSourceFactoryProvider.get();
  }

  // Returns a repository with its own fresh DB repository.
  @Override
  public PostCommentsCountRepository getPostCommentsCountRepository() {
    return postCommentsCountRepositoryImpl();
  }

  // Returns a new manager over the scoped cacheable factory.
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

  // Returns a new navigator on every call.
  @Override
  public ChannelDetailsNavigator getChannelDetailsNavigator() {
    return channelDetailsNavigatorImpl();
  }

  // Returns a new starter on every call.
  @Override
  public StoriesPostingStarter getStoriesPostingStarter() {
    return storyPostingStarterImpl();
  }

  @Override
  public ChannelFeedDataSourceCacheableFactory getChannelFeedDataSourceCacheableFactory() {
    return channelFeedDataSourceCacheableFactoryImplProvider.get();
  }

  // Fetches the processor from the dependencies and null-checks it on every call.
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
    this.singlePostSourceFactoryImplProvider = SinglePostSourceFactoryImpl_Factory.create((Provider) singlePostDataReducerImplProvider,
        (Provider) postDataMediatorImplProvider, (Provider) singlePostDataStateMonitorFactoryImplProvider,
        (Provider) singlePostDataStatePublisherFactoryImplProvider, (Provider) singlePostRepositoryImplProvider);
    this.singlePostPresenterImplProvider = SinglePostPresenterImpl_Factory.create((Provider) singlePostSourceFactoryImplProvider,
        providePostsSourceFactoryProvider, provideSchedulersProvider,
        (Provider) SinglePostContentBuilderImpl_Factory.create(),
        (Provider) gartatroPostFeedItemPresenterDelegateImplProvider, providePostDetailsAnalyticsManagerProvider);
    this.factoryProvider34 = SinglePostPresenterImpl_Factory_Impl.create(singlePostPresenterImplProvider);
    this.defaultFullscreenVideoPresenterImplProvider = DefaultFullscreenVideoPresenterImpl_Factory.create();
    this.factoryProvider35 = DefaultFullscreenVideoPresenterImpl_Factory_Impl.create(defaultFullscreenVideoPresenterImplProvider);
  }

  // Returns the scoped coroutines factory.
  @Override
  public PostsSourceCoroutinesCoroutines getPostsSourceCoroutinesFactory() {
    return providePostsSourceCoroutinesFactoryProvider.get();
  }

  @Override
  public HotspotsSourceFactory getHotspotsSourceFactory() {
    return hotspotsSourceFactoryImplProvider.get();
  }

  @Override
  public ActiveChannelsSourceFactory getActiveChannelsSourceFactory() {
    return activeChannelsSourceFactoryImplProvider.get();
  }

  @Override
  public MediaUploadService getMediaUploadService() {
    return mediaUploadServiceImplProvider.get();
  }

  // Returns a new interactor on every call.
  @Override
  public CurrentLocationInteractor getCurrentLocationInteractor() {
    return currentLocationInteractorImpl();
  }

  // Returns a fresh repository, not the provider used by the edit-group presenter factory.
  @Override
  public UpdateGroupImageNetworkRepository getUpdateGroupImageNetworkRepository() {
    return updateGroupImageNetworkRepositoryImpl();
  }

  @Override
  public UpdateAvatarNetworkRepository getUpdateAvatarNetworkRepository() {
    return updateAvatarNetworkRepositoryImpl();
  }

  @Override
  public UpdateProfileRepository getUpdateProfileRepository() {
    return updateProfileRepositoryImpl();
  }

  @Override
  public void inject(EditCollectionChannelsActivity editCollectionChannelsActivity) {
    injectEditCollectionChannelsActivity(editCollectionChannelsActivity);
  }

  // Fills the application object's fields.
  @Override
  public void inject(GartatroApplicationMobile gartatroApplicationMobile) {
    injectGartatroApplicationMobile(gartatroApplicationMobile);
  }

  @Override
  public void inject(PersonalFollowingHashtagListFragment personalFollowingHashtagListFragment) {
    injectPersonalFollowingHashtagListFragment(personalFollowingHashtagListFragment);
  }

  @Override
  public void inject(PersonalFollowingChannelListFragment personalFollowingChannelListFragment) {
    injectPersonalFollowingChannelListFragment(personalFollowingChannelListFragment);
  }

  @Override
  public void inject(BlockedUsersActivity blockedUsersActivity) {
    injectBlockedUsersActivity(blockedUsersActivity);
  }

  @Override
  public void inject(CreateCollectionActivity createCollectionActivity) {
    injectCreateCollectionActivity(createCollectionActivity);
  }

  @Override
  public void inject(AuthOptionsActivity authOptionsActivity) {
    injectAuthOptionsActivity(authOptionsActivity);
  }

  @Override
  public void inject(EmailPasswordFragment emailPasswordFragment) {
    injectEmailPasswordFragment(emailPasswordFragment);
  }

  @Override
  public void inject(MobilePasswordFragment mobilePasswordFragment) {
    injectMobilePasswordFragment(mobilePasswordFragment);
  }

  @Override
  public void inject(IntroductionActivity introductionActivity) {
    injectIntroductionActivity(introductionActivity);
  }

  @Override
  public void inject(CreateGroupActivity createGroupActivity) {
    injectCreateGroupActivity(createGroupActivity);
  }

  @Override
  public void inject(EditGroupActivity editGroupActivity) {
    injectEditGroupActivity(editGroupActivity);
  }

  @Override
  public void inject(NotificationActivityViewImpl notificationActivityViewImpl) {
    injectNotificationActivityViewImpl(notificationActivityViewImpl);
  }

  @Override
  public void inject(NotificationRequestsViewImpl notificationRequestsViewImpl) {
    injectNotificationRequestsViewImpl(notificationRequestsViewImpl);
  }

  @Override
  public void inject(UsersRelatedToPostListActivity usersRelatedToPostListActivity) {
    injectUsersRelatedToPostListActivity(usersRelatedToPostListActivity);
  }

  // Gives each view delegate two new command view builders.
  @Override
  public void inject(GartatroPostFeedItemViewDelegateImpl gartatroPostFeedItemViewDelegateImpl) {
    injectGartatroPostFeedItemViewDelegateImpl(gartatroPostFeedItemViewDelegateImpl);
  }

  // Returns whatever factoryProvider2 yields.
  @Override
  public GroupMembersPresenterImpl.Factory getGroupMembersPresenterFactory() {
    return factoryProvider2.get();
  }

  @Override
  public EditCollectionChannelsPresenterImpl.Factory getEditCollectionChannelsPresenterFactory() {
    return factoryProvider3.get();
  }

  @Override
  public CollectionAddChannelsPresenterImpl.Factory getCollectionAddChannelsPresenterFactory() {
    return factoryProvider4.get();
  }

  @Override
  public FollowingListPresenterImpl.Factory getFollowingListPresenterFactory() {
    return factoryProvider5.get();
  }

  @Override
  public FollowingGroupListPresenterImpl.Factory getFollowingGroupListPresenterFactory() {
    return factoryProvider7.get();
  }

  @Override
  public FollowingGroupListContentBuilderImpl.Factory getFollowingGroupListContentBuilderFactory() {
    return factoryProvider6.get();
  }

  @Override
  public FollowersListPresenterImpl.Factory getFollowersListPresenterFactory() {
    return factoryProvider8.get();
  }

  @Override
  public ForeignFollowingHashtagListPresenterImpl.Factory getForeignFollowingHashtagListPresenterFactory(
      ) {
    return factoryProvider10.get();
  }

  @Override
  public ForeignFollowingHashtagsContentBuilderImpl.Factory getForeignFollowingHashtagsContentBuilderFactory(
      ) {
    return factoryProvider9.get();
  }

  @Override
  public ForeignFollowingChannelListPresenterImpl.Factory getForeignFollowingChannelListPresenterFactory(
      ) {
    return factoryProvider12.get();
  }

  @Override
  public ForeignFollowingChannelsContentBuilderImpl.Factory getForeignFollowingChannelsContentBuilderFactory(
      ) {
    return factoryProvider11.get();
  }

  @Override
  public EditGroupPresenterImpl.Factory getEditGroupPresenterFactory() {
    return factoryProvider13.get();
  }

  @Override
  public CreateGroupPresenterImpl.Factory getCreateGroupPresenterFactory() {
    return factoryProvider14.get();
  }

  @Override
  public ProfilePreviewPresenterImpl.Factory getProfilePreviewPresenterFactory() {
    return factoryProvider15.get();
  }

  @Override
  public UsersRelatedToPostDataPageRepositoryImpl.Factory getUsersRelatedToPostDataPageRepositoryFactory(
      ) {
    return factoryProvider16.get();
  }

  @Override
  public PotentialGroupMembersPresenterImpl.Factory getPotentialGroupMembersPresenterFactory() {
    return factoryProvider17.get();
  }

  @Override
  public PersonalRecentMomentsPresenterImpl.Factory getPersonalRecentMomentsPresenterFactory() {
    return factoryProvider18.get();
  }

  @Override
  public PersonalExpiredMomentsPresenterImpl.Factory getPersonalExpiredMomentsPresenterFactory() {
    return factoryProvider19.get();
  }

  @Override
  public GroupStoryHistoryPresenterImpl.Factory getGroupStoryHistoryPresenterFactory() {
    return factoryProvider20.get();
  }

  @Override
  public GroupRecentMomentsPresenterImpl.Factory getGroupRecentMomentsPresenterFactory() {
    return factoryProvider21.get();
  }

  @Override
  public GroupExpiredMomentsPresenterImpl.Factory getGroupExpiredMomentsPresenterFactory() {
    return factoryProvider22.get();
  }

  @Override
  public WelcomePresenterImpl.Factory getWelcomePresenterFactory() {
    return factoryProvider23.get();
  }

  // Fetches the factory from the dependencies and null-checks it on every call.
  @Override
  public GenericActionDialogFactory.Factory getGenericActionDialogFactory() {
    return Preconditions.checkNotNullFromComponent(appComponentDependencies.getGenericActionDialogFactory());
  }

  // Returns a new presenter on every call.
  @Override
  public CollectionEditNameResultDelegatePresenter getCollectionEditNameResultDelegatePresenter() {
    return new CollectionEditNameResultDelegatePresenterImpl();
  }

  @Override
  public UserNamePresenterImpl.Factory getUserNamePresenterFactory() {
    return factoryProvider24.get();
  }

  @Override
  public UserDataPresenterImpl.Factory getUserDataPresenterFactory() {
    return factoryProvider25.get();
  }

  @Override
  public ConfirmIdentityAuthPresenterImpl.Factory getConfirmIdentityAuthPresenterFactory() {
    return factoryProvider26.get();
  }

  @Override
  public UserNameContentPresenterImpl.Factory getUserNameContentPresenterFactory() {
    return factoryProvider27.get();
  }

  @Override
  public AuthPresenterImpl.Factory getAuthPresenterFactory() {
    return factoryProvider28.get();
  }

  @Override
  public CollectionEditNameDialogPresenterImpl.Factory getCollectionEditNameResultDelegatePresenterFactory(
      ) {
    return factoryProvider29.get();
  }

  @Override
  public ProfileScreenPresenterImpl.Factory getProfileScreenPresenterFactory() {
    return factoryProvider30.get();
  }

  @Override
  public TermsAndConditionsPresenterImpl.Factory getTermsAndConditionsPresenterFactory() {
    return factoryProvider31.get();
  }

  @Override
  public HashtagPostsPresenterImpl.Factory getHashtagPostsPresenterFactory() {
    return factoryProvider32.get();
  }

  @Override
  public PostsPresenterImpl.Factory getPostsPresenterFactory() {
    return factoryProvider33.get();
  }

  @Override
  public SinglePostPresenterImpl.Factory getSinglePostPresenterFactory() {
    return factoryProvider34.get();
  }

  @Override
  public DefaultFullscreenVideoPresenterImpl.Factory getDefaultFullscreenVideoPresenterFactory() {
    return factoryProvider35.get();
  }

  // Reads the unnumbered factoryProvider.
  @Override
  public ChannelDataSourceImpl.Factory getChannelDataSourceFactory() {
    return factoryProvider.get();
  }

  // Returns a new repository on every call, combining three Mapbox objects from the module with
  // the null-checked dispatchers.
  @Override
  public MapBoxMapSearchRepositoryImpl getMapSearchRepository() {
    return new MapBoxMapSearchRepositoryImpl(MapboxDependenciesModule_Companion_ProvideMapBoxSearchEngineFactory.provideMapBoxSearchEngine(), MapboxDependenciesModule_Companion_ProvideReverseGeocodingSearchEngineFactory.provideReverseGeocodingSearchEngine(), MapboxDependenciesModule_Companion_ProvideHistoryDataProviderFactory.provideHistoryDataProvider(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getDispatchersProvider()));
  }

  // Sets three fields: a new presenter and two new view builders.
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, homePresenterImpl());
    HomeFragment_MembersInjector.injectChannelsFilterCommandsViewBuilder(instance, new ChannelsFilterCommandsViewBuilderImpl());
    HomeFragment_MembersInjector.injectAddCommandsViewBuilder(instance, new AddCommandsViewBuilderImpl());
    return instance;
  }

  // Sets a new presenter on each call.
  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    NotificationsActivity_MembersInjector.injectPresenter(instance, notificationsActivityPresenterImpl());
    return instance;
  }

  // Sets a new presenter and the dialog factory, which is null-checked.
  private SpotlightFragment injectSpotlightFragment(SpotlightFragment instance) {
    SpotlightFragment_MembersInjector.injectPresenter(instance, spotlightPresenterImpl());
    SpotlightFragment_MembersInjector.injectDialogFactory(instance, Preconditions.checkNotNullFromComponent(appComponentDependencies.getGenericActionDialogFactory()));
    return instance;
  }

  // Generated component that wires dependencies into Android screens. These methods
  // inject dependencies into activities, fragments, widgets and the application object.
  // Members used here but declared elsewhere in the class:
  //   private StoriesPresenterImpl storiesPresenterImpl()
  //   private FollowingStoriesPresenterImpl followingStoriesPresenterImpl()
  //   private StoryPostingStarterImpl storyPostingStarterImpl()
  //   private PersonalStoryHistoryPresenterImpl personalStoryHistoryPresenterImpl()
  //   private UpdateProfileRepositoryImpl updateProfileRepositoryImpl()
  //   private LogoutRepositoryImpl logoutRepositoryImpl()
  //   private DeleteAccountPresenterImpl deleteAccountPresenterImpl()
  //   private UnderConstructionPresenterImpl underConstructionPresenterImpl()
  //   private NotificationStatePresenterImpl notificationStatePresenterImpl()
  //   private ExploreContentPresenterImpl exploreContentPresenterImpl()
  //   private PrivacySettingsPresenterImpl privacySettingsPresenterImpl()
  //   private GartatroPostDbRepositoryImpl gartatroPostDbRepositoryImpl()
  //   private ChannelHeaderBottomSheetItemMapper channelHeaderBottomSheetItemMapper()
  //   private PersonalFollowingHashtagListPresenterImpl personalFollowingHashtagListPresenterImpl()
  //   private PersonalFollowingChannelListPresenterImpl personalFollowingChannelListPresenterImpl()
  //   private BlockedUsersPresenterImpl blockedUsersPresenterImpl()
  //   private CreateCollectionPresenterImpl createCollectionPresenterImpl()
  //   private AuthOptionsPresenterImpl authOptionsPresenterImpl()
  //   private EmailPasswordPresenterImpl emailPasswordPresenterImpl()
  //   private MobilePasswordPresenterImpl mobilePasswordPresenterImpl()
  //   private IntroductionPresenterImpl introductionPresenterImpl()
  private StoriesFragment injectStoriesFragment(StoriesFragment instance) {
    StoriesFragment_MembersInjector.injectPresenter(instance, storiesPresenterImpl());
    StoriesFragment_MembersInjector.injectScreenParamsProvider(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getScreenParamsProvider()));
    return instance;
  }

  // Sets four fields: a new presenter, the null-checked launcher, a new posting starter and the
  // null-checked screen params.
  private FollowingStoriesFragment injectFollowingStoriesFragment(
      FollowingStoriesFragment instance) {
    FollowingStoriesFragment_MembersInjector.injectPresenter(
        instance, followingStoriesPresenterImpl());
    FollowingStoriesFragment_MembersInjector.injectStoryPlayerLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerLauncher()));
    FollowingStoriesFragment_MembersInjector.injectStoriesPostingStarter(
        instance, storyPostingStarterImpl());
    FollowingStoriesFragment_MembersInjector.injectScreenParamsProvider(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getScreenParamsProvider()));
    return instance;
  }

  // Sets a new presenter.
  private PersonalStoryHistoryActivity injectPersonalStoryHistoryActivity(
      PersonalStoryHistoryActivity instance) {
    PersonalStoryHistoryActivity_MembersInjector.injectPresenter(
        instance, personalStoryHistoryPresenterImpl());
    return instance;
  }

  // Sets three fields, each fetched from the dependencies and null-checked.
  private PersonalRecentMomentsFragment injectPersonalRecentMomentsFragment(
      PersonalRecentMomentsFragment instance) {
    PersonalRecentMomentsFragment_MembersInjector.injectOptionsCommandsViewBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getPersonalMomentCommandsViewBuilder()));
    PersonalRecentMomentsFragment_MembersInjector.injectPostingLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostingLauncher()));
    PersonalRecentMomentsFragment_MembersInjector.injectStoryPlayerLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerLauncher()));
    return instance;
  }

  // Sets two new repositories.
  private AccountSettingsActivity injectAccountSettingsActivity(AccountSettingsActivity instance) {
    AccountSettingsActivity_MembersInjector.injectUpdateProfileRepository(
        instance, updateProfileRepositoryImpl());
    AccountSettingsActivity_MembersInjector.injectLogoutRepository(
        instance, logoutRepositoryImpl());
    return instance;
  }

  // Sets the shared state manager and a new presenter.
  private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
    DeleteAccountActivity_MembersInjector.injectNotificationStateManager(
        instance, provideNotificationStateManagerProvider.get());
    DeleteAccountActivity_MembersInjector.injectPresenter(instance, deleteAccountPresenterImpl());
    return instance;
  }

  // Sets the shared state manager and a new presenter.
  private UnderConstructionFragment injectUnderConstructionFragment(
      UnderConstructionFragment instance) {
    UnderConstructionFragment_MembersInjector.injectNotificationStateManager(
        instance, provideNotificationStateManagerProvider.get());
    UnderConstructionFragment_MembersInjector.injectPresenter(
        instance, underConstructionPresenterImpl());
    return instance;
  }

  // Sets a new presenter.
  private NotificationStateWidget injectNotificationStateWidget(NotificationStateWidget instance) {
    NotificationStateWidget_MembersInjector.injectPresenterImpl(
        instance, notificationStatePresenterImpl());
    return instance;
  }

  // Sets the null-checked zoom processor.
  private PostsActivity injectPostsActivity(PostsActivity instance) {
    PostsActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private HashtagPostsActivity injectHashtagPostsActivity(HashtagPostsActivity instance) {
    HashtagPostsActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private SinglePostActivity injectSinglePostActivity(SinglePostActivity instance) {
    SinglePostActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private SearchPostsActivity injectSearchPostsActivity(SearchPostsActivity instance) {
    SearchPostsActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private PopularVideosActivity injectPopularVideosActivity(PopularVideosActivity instance) {
    PopularVideosActivity_MembersInjector.injectViewZoomEventProcessor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewZoomEventProcessor()));
    return instance;
  }

  private PersonalExpiredMomentsFragment injectPersonalExpiredMomentsFragment(
      PersonalExpiredMomentsFragment instance) {
    PersonalExpiredMomentsFragment_MembersInjector.injectOptionsCommandsViewBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getPersonalMomentCommandsViewBuilder()));
    PersonalExpiredMomentsFragment_MembersInjector.injectStoryPlayerLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerLauncher()));
    return instance;
  }

  // Sets a new view builder and two null-checked dependencies.
  private GroupExpiredMomentsFragment injectGroupExpiredMomentsFragment(
      GroupExpiredMomentsFragment instance) {
    GroupExpiredMomentsFragment_MembersInjector.injectOptionsCommandsViewBuilder(
        instance, new GroupMomentHistoryCommandsViewBuilderImpl());
    GroupExpiredMomentsFragment_MembersInjector.injectStoryPlayerLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerLauncher()));
    GroupExpiredMomentsFragment_MembersInjector.injectComplaintMomentCommandsViewBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getComplaintMomentCommandsViewBuilder()));
    return instance;
  }

  // Sets a new view builder and three null-checked dependencies.
  private GroupRecentMomentsFragment injectGroupRecentMomentsFragment(
      GroupRecentMomentsFragment instance) {
    GroupRecentMomentsFragment_MembersInjector.injectOptionsCommandsViewBuilder(
        instance, new GroupMomentHistoryCommandsViewBuilderImpl());
    GroupRecentMomentsFragment_MembersInjector.injectPostingLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostingLauncher()));
    GroupRecentMomentsFragment_MembersInjector.injectStoryPlayerLauncher(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerLauncher()));
    GroupRecentMomentsFragment_MembersInjector.injectComplaintMomentCommandsViewBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getComplaintMomentCommandsViewBuilder()));
    return instance;
  }

  // Sets a new presenter.
  private ExploreFragment injectExploreFragment(ExploreFragment instance) {
    ExploreFragment_MembersInjector.injectPresenter(instance, exploreContentPresenterImpl());
    return instance;
  }

  // Sets the null-checked config UI interactor.
  private SettingsMainFragment injectSettingsMainFragment(SettingsMainFragment instance) {
    SettingsMainFragment_MembersInjector.injectGartatroConfigUiInteractor(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getGartatroConfigUiInteractor()));
    return instance;
  }

  private PrivacySettingsActivity injectPrivacySettingsActivity(PrivacySettingsActivity instance) {
    PrivacySettingsActivity_MembersInjector.injectPresenter(
        instance, privacySettingsPresenterImpl());
    return instance;
  }

  // Sets the shared interactor and the null-checked monitor.
  private ChannelsFragment injectChannelsFragment(ChannelsFragment instance) {
    ChannelsFragment_MembersInjector.injectSelectedChannelInteractor(
        instance, provideSelectedChannelInteractorProvider.get());
    ChannelsFragment_MembersInjector.injectViewedContentMonitor(
        instance, Preconditions.checkNotNullFromComponent(appComponentDependencies.getViewedContentMonitor()));
    return instance;
  }

  // Sets a new view builder, a null-checked builder and a new mapper.
  private EditCollectionChannelsActivity injectEditCollectionChannelsActivity(
      EditCollectionChannelsActivity instance) {
    EditCollectionChannelsActivity_MembersInjector.injectCollectionCommandsViewBuilder(
        instance, new CollectionCommandsViewBuilderImpl());
    EditCollectionChannelsActivity_MembersInjector.injectCommonPanelCommandsBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getCommonPanelCommandsViewBuilder()));
    EditCollectionChannelsActivity_MembersInjector.injectChannelHeaderBottomSheetItemMapper(
        instance, channelHeaderBottomSheetItemMapper());
    return instance;
  }

  // Sets five fields; four are shared objects and the fifth is a fresh DB repository.
  private GartatroApplicationMobile injectGartatroApplicationMobile(GartatroApplicationMobile instance) {
    GartatroApplicationMobile_MembersInjector.injectNotificationManager(
        instance, provideNotificationStateManagerProvider.get());
    GartatroApplicationMobile_MembersInjector.injectUserInfoSharedPreferences(
        instance, provideUserInfoSharedPreferencesProvider.get());
    GartatroApplicationMobile_MembersInjector.injectForegroundServiceRepository(
        instance, provideForegroundServiceRepositoryProvider.get());
    GartatroApplicationMobile_MembersInjector.injectNotificationRepository(
        instance, provideNotificationRepositoryProvider.get());
    GartatroApplicationMobile_MembersInjector.injectGartatroPostDbRepository(
        instance, gartatroPostDbRepositoryImpl());
    return instance;
  }

  // Sets a new presenter.
  private PersonalFollowingHashtagListFragment injectPersonalFollowingHashtagListFragment(
      PersonalFollowingHashtagListFragment instance) {
    PersonalFollowingHashtagListFragment_MembersInjector.injectPresenter(
        instance, personalFollowingHashtagListPresenterImpl());
    return instance;
  }

  private PersonalFollowingChannelListFragment injectPersonalFollowingChannelListFragment(
      PersonalFollowingChannelListFragment instance) {
    PersonalFollowingChannelListFragment_MembersInjector.injectPresenter(
        instance, personalFollowingChannelListPresenterImpl());
    return instance;
  }

  // Sets a new presenter and the null-checked dialog factory.
  private BlockedUsersActivity injectBlockedUsersActivity(BlockedUsersActivity instance) {
    BlockedUsersActivity_MembersInjector.injectPresenter(instance, blockedUsersPresenterImpl());
    BlockedUsersActivity_MembersInjector.injectDialogFactoryFactory(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getGenericActionDialogFactory()));
    return instance;
  }

  // Sets a new presenter, a new view builder, a new mapper and a null-checked builder.
  private CreateCollectionActivity injectCreateCollectionActivity(
      CreateCollectionActivity instance) {
    CreateCollectionActivity_MembersInjector.injectPresenter(
        instance, createCollectionPresenterImpl());
    CreateCollectionActivity_MembersInjector.injectBottomSheetCommandsViewBuilder(
        instance, new CollectionCommandsViewBuilderImpl());
    CreateCollectionActivity_MembersInjector.injectChannelHeaderBottomSheetItemMapper(
        instance, channelHeaderBottomSheetItemMapper());
    CreateCollectionActivity_MembersInjector.injectCommonPanelCommandsBuilder(
        instance,
        Preconditions.checkNotNullFromComponent(
            appComponentDependencies.getCommonPanelCommandsViewBuilder()));
    return instance;
  }

  // Sets a new presenter.
  private AuthOptionsActivity injectAuthOptionsActivity(AuthOptionsActivity instance) {
    AuthOptionsActivity_MembersInjector.injectPresenter(instance, authOptionsPresenterImpl());
    return instance;
  }

  private EmailPasswordFragment injectEmailPasswordFragment(EmailPasswordFragment instance) {
    EmailPasswordFragment_MembersInjector.injectPresenter(instance, emailPasswordPresenterImpl());
    return instance;
  }

  private MobilePasswordFragment injectMobilePasswordFragment(MobilePasswordFragment instance) {
    MobilePasswordFragment_MembersInjector.injectPresenter(instance, mobilePasswordPresenterImpl());
    return instance;
  }

  private IntroductionActivity injectIntroductionActivity(IntroductionActivity instance) {
    IntroductionActivity_MembersInjector.injectPresenter(instance, introductionPresenterImpl());
    return instance;
  }

  // Sets four fields: a new view builder, a null-checked builder, the shared who-can-invite
  // builder and a null-checked factory.
  private CreateGroupActivity injectCreateGroupActivity(CreateGroupActivity instance) {
    CreateGroupActivity_MembersInjector.injectPanelCommandsViewBuilder(
        instance, new CreateGroupPanelCommandsViewBuilderImpl());
    CreateGroupActivity_MembersInjector.injectAvatarCommandsViewBuilder(
        instance, Preconditions.checkNotNullFromComponent(appComponentDependencies.getAvatarCommandsViewBuilder()));
    CreateGroupActivity_MembersInjector.injectWhoCanInviteCommandsViewBuilder(
        instance, provideWhoCanInviteCommandsViewBuilderProvider.get());
    CreateGroupActivity_MembersInjector.injectMediaPickerProcessorFactory(
        instance,
        Preconditions.checkNotNullFromComponent(appComponentDependencies.getMediaPickerProcessorFactory()));
    return instance;
  }

  // Holds the single required dependencies object until build() is called.
  public static final class Builder {
    /**
     * Stays null until appComponentDependencies() is called.
     */
    private AppComponentDependencies appComponentDependencies;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Stores the dependencies object and returns this Builder, so calls can be chained.
     */
    public DaggerAppComponent.Builder appComponentDependencies(
        AppComponentDependencies appComponentDependencies) {
      // A null argument throws NullPointerException here, at the call.
      this.appComponentDependencies = Preconditions.checkNotNull(appComponentDependencies);
      return this;
    }

    /**
     * Returns the AppComponent interface type.
     */
    public AppComponent build() {
      // Throws IllegalStateException if appComponentDependencies() was never called.
      Preconditions.checkBuilderRequirement(appComponentDependencies, AppComponentDependencies.class);
      return new DaggerAppComponent(appComponentDependencies);
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getDispatchersProvider implements Provider<DispatchersProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getDispatchersProvider(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    /**
     * Calls the dependencies getter again and null-checks the result on every get().
     */
    @Override
    public DispatchersProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getDispatchersProvider());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getInstallReferrerInteractor implements Provider<InstallReferrerInteractor> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getInstallReferrerInteractor(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public InstallReferrerInteractor get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getInstallReferrerInteractor());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getTokenProvider implements Provider<TokenProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getTokenProvider(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public TokenProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getTokenProvider());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getPersonalMomentCommandsBuilder implements Provider<PersonalMomentCommandsBuilder> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getPersonalMomentCommandsBuilder(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public PersonalMomentCommandsBuilder get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getPersonalMomentCommandsBuilder());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getPostGridContentBuilder implements Provider<PostGridContentBuilder> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getPostGridContentBuilder(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public PostGridContentBuilder get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getPostGridContentBuilder());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getMomentsSourceFactory implements Provider<MomentsSourceFactory> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getMomentsSourceFactory(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public MomentsSourceFactory get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getMomentsSourceFactory());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getViewedContentMonitor implements Provider<ViewedContentMonitor> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getViewedContentMonitor(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public ViewedContentMonitor get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getViewedContentMonitor());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getMarkFeedAsViewedRepository implements Provider<MarkFeedAsViewedRepository> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getMarkFeedAsViewedRepository(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public MarkFeedAsViewedRepository get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getMarkFeedAsViewedRepository());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getAnalyticsManager implements Provider<AnalyticsManager> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getAnalyticsManager(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getAnalyticsManager());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getMediaStorageManager2 implements Provider<MediaStorageManager2> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getMediaStorageManager2(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public MediaStorageManager2 get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getMediaStorageManager2());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getUnpinChannelRepository implements Provider<UnpinChannelRepository> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getUnpinChannelRepository(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public UnpinChannelRepository get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getUnpinChannelRepository());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getForeignMomentCommandsBuilder implements Provider<ForeignMomentCommandsBuilder> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getForeignMomentCommandsBuilder(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public ForeignMomentCommandsBuilder get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getForeignMomentCommandsBuilder());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getAvatarCommandsFactory implements Provider<AvatarCommandsFactory> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getAvatarCommandsFactory(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public AvatarCommandsFactory get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getAvatarCommandsFactory());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getGartatroConfigProvider implements Provider<GartatroConfigProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getGartatroConfigProvider(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public GartatroConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getGartatroConfigProvider());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getMemberThumbnailPanelContentBuilder implements Provider<MemberThumbnailPanelContentBuilder> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getMemberThumbnailPanelContentBuilder(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public MemberThumbnailPanelContentBuilder get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getMemberThumbnailPanelContentBuilder());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getCommonCommandsFactory implements Provider<CommonCommandsFactory> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getCommonCommandsFactory(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public CommonCommandsFactory get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getCommonCommandsFactory());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getActivityNavigator implements Provider<ActivityNavigator> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getActivityNavigator(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public ActivityNavigator get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getActivityNavigator());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getUserDataInteractor implements Provider<UserDataInteractor> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getUserDataInteractor(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public UserDataInteractor get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getUserDataInteractor());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getPostingDraftController implements Provider<PostingDraftController> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getPostingDraftController(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public PostingDraftController get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getPostingDraftController());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getScreenParamsProvider implements Provider<ScreenParamsProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getScreenParamsProvider(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public ScreenParamsProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getScreenParamsProvider());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getAppContextProvider implements Provider<AppContextProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getAppContextProvider(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public AppContextProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getAppContextProvider());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getPostCommentsProcessor implements Provider<PostCommentsProcessorProvider> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getPostCommentsProcessor(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public PostCommentsProcessorProvider get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getPostCommentsProcessor());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getStoriesSourceFactory implements Provider<StoriesSourceFactory> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getStoriesSourceFactory(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public StoriesSourceFactory get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getStoriesSourceFactory());
    }
  }

  // Adapts one getter of the dependencies object to Provider.
  private static final class com_gartatro_android_app_di_AppComponentDependencies_getRefreshEventMonitor implements Provider<RefreshEventMonitor> {
    private final AppComponentDependencies appComponentDependencies;

    com_gartatro_android_app_di_AppComponentDependencies_getRefreshEventMonitor(AppComponentDependencies appComponentDependencies) {
      this.appComponentDependencies = appComponentDependencies;
    }

    @Override
    public RefreshEventMonitor get() {
      return Preconditions.checkNotNullFromComponent(
          appComponentDependencies.getRefreshEventMonitor());
    }
  }

  @Override
  public void inject(AuthActivity activity) {
  }

  @Override
  public void inject(GroupProfileFragment fragment) {
  }

  @Override
  public void inject(GroupMembersActivity activity) {
  }

  @Override
  public void inject(PersonalProfileFragment fragment) {
  }

  @Override
  public void inject(EditProfileActivity activity) {
  }

  @Override
  public void inject(FollowingGroupListFragment fragment) {
  }

  @Override
  public void inject(ForeignProfileFragment fragment) {
  }

  @Override
  public void inject(SettingsActivity activity) {
  }

  // Sets three fields: two null-checked dependencies and the shared who-can-invite builder.
  private EditGroupActivity injectEditGroupActivity(EditGroupActivity instance) {
    EditGroupActivity_MembersInjector.injectAvatarCommandsViewBuilder(instance, Preconditions.checkNotNullFromComponent(appComponentDependencies.getAvatarCommandsViewBuilder()));
    EditGroupActivity_MembersInjector.injectWhoCanInviteCommandsViewBuilder(instance, provideWhoCanInviteCommandsViewBuilderProvider.get());
    EditGroupActivity_MembersInjector.injectMediaPickerProcessorFactory(instance, Preconditions.checkNotNullFromComponent(appComponentDependencies.getMediaPickerProcessorFactory()));
    return instance;
  }

  // Sets a new presenter.
  private NotificationActivityViewImpl injectNotificationActivityViewImpl(
      NotificationActivityViewImpl instance) {
    NotificationActivityViewImpl_MembersInjector.injectPresenter(instance, notificationActivityPresenterImpl());
    return instance;
  }

  // Sets a new presenter.
  private NotificationRequestsViewImpl injectNotificationRequestsViewImpl(
      NotificationRequestsViewImpl instance) {
    NotificationRequestsViewImpl_MembersInjector.injectPresenter(instance, notificationRequestsPresenterImpl());
    return instance;
  }

  // Sets a new presenter factory.
  private UsersRelatedToPostListActivity injectUsersRelatedToPostListActivity(
      UsersRelatedToPostListActivity instance) {
    UsersRelatedToPostListActivity_MembersInjector.injectUsersRelatedToPostPresenterFactory(instance, usersRelatedToPostPresenterFactoryImpl());
    return instance;
  }

  // Sets two new view builders.
  private GartatroPostFeedItemViewDelegateImpl injectGartatroPostFeedItemViewDelegateImpl(
      GartatroPostFeedItemViewDelegateImpl instance) {
    GartatroPostFeedItemViewDelegateImpl_MembersInjector.injectPostCommandsViewBuilder(instance, new GartatroPostFeedItemCommandViewBuilderImpl());
    GartatroPostFeedItemViewDelegateImpl_MembersInjector.injectComplaintCommandViewBuilder(instance, new ComplaintCommandViewBuilderImpl());
    return instance;
  }
}
