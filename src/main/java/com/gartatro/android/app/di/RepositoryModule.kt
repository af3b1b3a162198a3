/*
 * Tells Dagger which concrete class to hand out for each repository interface, and for one manager
 * interface, that the app injects. It also builds two explore-screen objects by hand. Every
 * abstract @Binds method maps one interface to one implementation, and Dagger reads only its
 * return type and parameter type, so method and parameter names play no part in the graph. The
 * companion object adds two @Provides methods. One assembles an ExploreActionRepositoryFactory
 * from freshly constructed follow and unfollow implementations over two API objects. The other
 * builds ExploreContentInfoRepository from four repositories that the @Binds methods here resolve.
 * No method in the module carries a scope annotation, so each instance's lifetime follows the
 * implementation's own binding.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.common.repositories.groups.FollowGroupRepository
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepository
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepository
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepositoryImpl
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepository
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepositoryImpl
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepository
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepositoryImpl
import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepository
import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepositoryImpl
import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepository
import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepositoryImpl
import com.gartatro.android.app.deferredaction.repository.SaveDeferredActionDataRepository
import com.gartatro.android.app.deferredaction.repository.SaveDeferredActionDataRepositoryImpl
import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepository
import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepositoryImpl
import com.gartatro.android.app.features.auth.repository.CheckMobilePhoneUniquenessRepository
import com.gartatro.android.app.features.auth.repository.CheckMobilePhoneUniquenessRepositoryImpl
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepository
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepositoryImpl
import com.gartatro.android.app.features.auth.repository.FacebookAuthRepository
import com.gartatro.android.app.features.auth.repository.FacebookAuthRepositoryImpl
import com.gartatro.android.app.features.auth.repository.GoogleAuthRepository
import com.gartatro.android.app.features.auth.repository.GoogleAuthRepositoryImpl
import com.gartatro.android.app.features.auth.repository.GoogleVerifyRepository
import com.gartatro.android.app.features.auth.repository.GoogleVerifyRepositoryImpl
import com.gartatro.android.app.features.auth.repository.LoginRepository
import com.gartatro.android.app.features.auth.repository.LoginRepositoryImpl
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepository
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepositoryImpl
import com.gartatro.android.app.features.auth.repository.RegisterUserRepository
import com.gartatro.android.app.features.auth.repository.RegisterUserRepositoryImpl
import com.gartatro.android.app.features.auth.repository.RegisterUserWithSocialRepository
import com.gartatro.android.app.features.auth.repository.RegisterUserWithSocialRepositoryImpl
import com.gartatro.android.app.features.auth.repository.VkAuthRepository
import com.gartatro.android.app.features.auth.repository.VkAuthRepositoryImpl
import com.gartatro.android.app.features.categories.AllCategoriesRepository
import com.gartatro.android.app.features.categories.AllCategoriesRepositoryImpl
import com.gartatro.android.app.features.collections.MultichannelByKeyRepository
import com.gartatro.android.app.features.collections.MultichannelByKeyRepositoryImpl
import com.gartatro.android.app.features.collections.UpdateMultichannelRepository
import com.gartatro.android.app.features.collections.UpdateMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.data.impl.ChannelsInMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.data.impl.ChannelsToAddToMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.data.impl.CreateCollectionRepository
import com.gartatro.android.app.features.collections.data.impl.CreateCollectionRepositoryImpl
import com.gartatro.android.app.features.collections.domain.ChannelsInMultichannelRepository
import com.gartatro.android.app.features.collections.domain.ChannelsToAddToMultichannelRepository
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRepository
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepository
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepositoryImpl
import com.gartatro.android.app.features.comments.data.impl.UserInfoRepositoryImpl
import com.gartatro.android.app.features.explore.ExploreActionRepositoryFactory
import com.gartatro.android.app.features.explore.ExploreActionRepositoryFactoryImpl
import com.gartatro.android.app.features.explore.SuggestedUserGroupsWithLastMediaRepository
import com.gartatro.android.app.features.explore.SuggestedUserGroupsWithLastMediaRepositoryImpl
import com.gartatro.android.app.features.explore.data.ExploreContentInfoRepository
import com.gartatro.android.app.features.grouplist.repository.PersonalUserGroupRepository
import com.gartatro.android.app.features.grouplist.repository.PersonalUserGroupRepositoryImpl
import com.gartatro.android.app.features.groups.UserGroupRepository
import com.gartatro.android.app.features.groups.UserGroupRepositoryImpl
import com.gartatro.android.app.features.groups.creator.CreateGroupRepository
import com.gartatro.android.app.features.groups.creator.CreateGroupRepositoryImpl
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepository
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepository
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepositoryImpl
import com.gartatro.android.app.features.groups.editor.UpdateGroupRepository
import com.gartatro.android.app.features.groups.editor.UpdateGroupRepositoryImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.CancelInvitesRepository
import com.gartatro.android.app.features.groups.groupmembers.repository.CancelInvitesRepositoryImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.GetUsersToInviteRepository
import com.gartatro.android.app.features.groups.groupmembers.repository.GetUsersToInviteRepositoryImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRepository
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRepositoryImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.InviteUsersRepository
import com.gartatro.android.app.features.groups.groupmembers.repository.InviteUsersRepositoryImpl
import com.gartatro.android.app.features.groups.groupmembers.repository.RemoveGroupMembersRepository
import com.gartatro.android.app.features.groups.groupmembers.repository.RemoveGroupMembersRepositoryImpl
import com.gartatro.android.app.features.groups.repository.AddJoinRequestRepository
import com.gartatro.android.app.features.groups.repository.AddJoinRequestRepositoryImpl
import com.gartatro.android.app.features.groups.repository.CancelJoinRequestRepository
import com.gartatro.android.app.features.groups.repository.CancelJoinRequestRepositoryImpl
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepository
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl
import com.gartatro.android.app.features.groups.repository.UpdateGroupProfileRepository
import com.gartatro.android.app.features.groups.repository.UpdateGroupProfileRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag.HashtagRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.SuggestedUsersRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.SuggestedUsersRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepository
import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelfeed.GetPostRepository
import com.gartatro.android.app.features.home.channels.channelfeed.GetPostRepositoryImpl
import com.gartatro.android.app.features.home.channels.repository.LikeRepository
import com.gartatro.android.app.features.home.channels.repository.LikeRepositoryImpl
import com.gartatro.android.app.features.home.channels.repository.PersonalizedTimelineRepository
import com.gartatro.android.app.features.home.channels.repository.PersonalizedTimelineRepositoryImpl
import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepository
import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepositoryImpl
import com.gartatro.android.app.features.home.channels.repository.SavePostRepository
import com.gartatro.android.app.features.home.channels.repository.SavePostRepositoryImpl
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepository
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.CreateLocationChannelRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.GetLocationChannelByKeyRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.UpdateLocationChannelRepositoryImpl
import com.gartatro.android.app.features.map.repository.MapBoxMapSearchRepositoryImpl
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository
import com.gartatro.android.app.features.notification.data.impl.AcceptUserFollowRequestRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.AcceptUserGroupInvitationRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.AcceptUserGroupJoinRequestRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.GetInvitationsRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.GetNotificationsRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.GetNotificationsStatRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.MarkInvitationsReadRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.MarkNotificationsReadRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.RejectUserFollowRequestRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.RejectUserGroupInvitationRepositoryImpl
import com.gartatro.android.app.features.notification.data.impl.RejectUserGroupJoinRequestRepositoryImpl
import com.gartatro.android.app.features.notification.domain.data.AcceptUserFollowRequestRepository
import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupInvitationRepository
import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupJoinRequestRepository
import com.gartatro.android.app.features.notification.domain.data.GetInvitationsRepository
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsRepository
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsStatRepository
import com.gartatro.android.app.features.notification.domain.data.MarkInvitationsReadRepository
import com.gartatro.android.app.features.notification.domain.data.MarkNotificationsReadRepository
import com.gartatro.android.app.features.notification.domain.data.RejectUserFollowRequestRepository
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupInvitationRepository
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupJoinRequestRepository
import com.gartatro.android.app.features.post.related.data.impl.UsersLikedPostRepositoryImpl
import com.gartatro.android.app.features.post.related.data.impl.UsersRelatedToPostRepositoryImpl
import com.gartatro.android.app.features.post.related.data.impl.UsersSharedPostRepositoryImpl
import com.gartatro.android.app.features.post.related.data.impl.UsersViewedPostRepositoryImpl
import com.gartatro.android.app.features.post.related.repository.UsersLikedPostRepository
import com.gartatro.android.app.features.post.related.repository.UsersRelatedToPostRepository
import com.gartatro.android.app.features.post.related.repository.UsersSharedPostRepository
import com.gartatro.android.app.features.post.related.repository.UsersViewedPostRepository
import com.gartatro.android.app.features.postdetailsview.repository.CheckPostAccessRepository
import com.gartatro.android.app.features.postdetailsview.repository.CheckPostAccessRepositoryImpl
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepository
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepositoryImpl
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepository
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepositoryImpl
import com.gartatro.android.app.features.posting_new.posting_ui.data.ChannelsForPostingRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocationSuggestionsRepository
import com.gartatro.android.app.features.posting_new.repository.ChannelsForPostingRepositoryImpl
import com.gartatro.android.app.features.posting_new.repository.LocationSuggestionsRepositoryImpl
import com.gartatro.android.app.features.profile.editor.UpdateAvatarNetworkRepository
import com.gartatro.android.app.features.profile.editor.UpdateAvatarNetworkRepositoryImpl
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepositoryImpl
import com.gartatro.android.app.features.profile.followers.repository.GroupFollowersChannelListRepository
import com.gartatro.android.app.features.profile.followers.repository.GroupFollowersChannelListRepositoryImpl
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepository
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepositoryImpl
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepository
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepositoryImpl
import com.gartatro.android.app.features.profile.followinglist.grouplist.repository.FollowingGroupListRepository
import com.gartatro.android.app.features.profile.followinglist.grouplist.repository.FollowingGroupListRepositoryImpl
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepository
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepositoryImpl
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.profile.repository.UserInfoRepository
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteUserRepository
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteUserRepositoryImpl
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManager
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManagerImpl
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationRepository
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationRepositoryImpl
import com.gartatro.android.app.features.profile.settings.privacy.blockedusers.BlockedUsersRepository
import com.gartatro.android.app.features.profile.settings.privacy.blockedusers.BlockedUsersRepositoryImpl
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepository
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepositoryImpl
import com.gartatro.android.app.features.search.repository.SearchPostGeoInfoRepository
import com.gartatro.android.app.features.search.repository.SearchPostGeoInfoRepositoryImpl
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRepository
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRepositoryImpl
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepository
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepositoryImpl
import com.gartatro.android.app.features.termsandconditions.repository.TermsAndConditionsRepository
import com.gartatro.android.app.features.termsandconditions.repository.TermsAndConditionsRepositoryImpl
import com.gartatro.android.app.features.user.UserDataRepositoryImpl
import com.gartatro.android.app.features.welcome.repository.LogoutRepository
import com.gartatro.android.app.features.welcome.repository.LogoutRepositoryImpl
import com.gartatro.android.app.network.repositories.ViewMomentChannelFeedRepository
import com.gartatro.android.app.network.repositories.ViewMomentChannelFeedRepositoryImpl
import com.gartatro.android.core_new.domain.user_data.data.UserDataRepository
import com.gartatro.android.location_channel.data.CreateLocationChannelRepository
import com.gartatro.android.location_channel.data.GetLocationChannelByKeyRepository
import com.gartatro.android.location_channel.data.UpdateLocationChannelRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface RepositoryModule {

    @Binds
    fun provideCheckEmailUniquenessRepository(checkEmailUniquenessRepositoryImpl: CheckEmailUniquenessRepositoryImpl): CheckEmailUniquenessRepository

    /**
     * This post-access check sits between the auth uniqueness bindings. The order of methods in a
     * module has no effect on resolution, so bindings can be regrouped without changing the graph.
     */
    @Binds
    fun provideCheckPostAccessRepository(checkPostAccessRepositoryImpl: CheckPostAccessRepositoryImpl): CheckPostAccessRepository

    /**
     * Username uniqueness has its own interface and binding, so its implementation can change
     * without touching the email or phone checks.
     */
    @Binds
    fun provideCheckUserNameUniquenessRepository(checkUserNameUniquenessRepositoryImpl: CheckUserNameUniquenessRepositoryImpl): CheckUserNameUniquenessRepository

    /**
     * The phone check follows the same pattern as the two before it, and its Impl must be
     * constructible by Dagger on its own, independent of the other two.
     */
    @Binds
    fun provideCheckMobilePhoneUniquenessRepository(checkMobilePhoneUniquenessRepositoryImpl: CheckMobilePhoneUniquenessRepositoryImpl): CheckMobilePhoneUniquenessRepository

    /**
     * A caller could also inject LoginRepositoryImpl directly, since the Impl is itself in the
     * graph. That would bypass this mapping and tie the caller to the concrete class, so replacing
     * the implementation here would no longer reach it.
     */
    @Binds
    fun provideLoginRepository(loginRepositoryImpl: LoginRepositoryImpl): LoginRepository

    /**
     * Reactivation is a separate type from login, so each implementation can take its own
     * constructor dependencies without affecting the other.
     */
    @Binds
    fun provideReactivateUserRepository(reactivateUserRepositoryImpl: ReactivateUserRepositoryImpl): ReactivateUserRepository

    /**
     * Plain registration. The social registration interface is bound separately further down, and
     * Dagger treats the two types as unrelated.
     */
    @Binds
    fun provideRegisterUserRepository(registerUserRepositoryImpl: RegisterUserRepositoryImpl): RegisterUserRepository

    /**
     * GoogleVerifyRepository and GoogleAuthRepository are distinct interfaces, so each needs its
     * own binding. Asking for one never yields the other.
     */
    @Binds
    fun provideGoogleVerifyRepository(googleVerifyRepositoryImpl: GoogleVerifyRepositoryImpl): GoogleVerifyRepository

    /**
     * Of the three social sign-in bindings, this is the one for Google.
     */
    @Binds
    fun provideGoogleAuthRepository(googleAuthRepositoryImpl: GoogleAuthRepositoryImpl): GoogleAuthRepository

    /**
     * VkAuthRepository resolves to VkAuthRepositoryImpl alone. There is no fallback binding, so if
     * the Impl cannot be built, the component does not compile.
     */
    @Binds
    fun provideVkAuthRepository(vkAuthRepositoryImpl: VkAuthRepositoryImpl): VkAuthRepository

    /**
     * Facebook sign-in follows the same one-to-one mapping as the Google and Vk bindings above.
     */
    @Binds
    fun provideFacebookAuthRepository(facebookAuthRepositoryImpl: FacebookAuthRepositoryImpl): FacebookAuthRepository

    /**
     * Social registration is bound apart from the provider-specific auth repositories above. A
     * class that needs both asks for each type separately.
     */
    @Binds
    fun provideRegisterUserWithSocialRepository(registerUserWithSocialRepositoryImpl: RegisterUserWithSocialRepositoryImpl): RegisterUserWithSocialRepository

    /**
     * First of the group bindings. UserGroupRepository lives in the groups package, while the
     * creator and editor interfaces below come from their own subpackages.
     */
    @Binds
    fun provideUserGroupRepository(userGroupRepositoryImpl: UserGroupRepositoryImpl): UserGroupRepository

    /**
     * Group creation has its own interface from the groups.creator package.
     */
    @Binds
    fun provideCreateGroupRepository(createGroupRepositoryImpl: CreateGroupRepositoryImpl): CreateGroupRepository

    /**
     * The group editor's update is a different type from UpdateGroupProfileRepository, which is
     * bound further down. The two are not interchangeable in the graph.
     */
    @Binds
    fun provideUpdateGroupRepository(updateGroupRepositoryImpl: UpdateGroupRepositoryImpl): UpdateGroupRepository

    /**
     * Adding and cancelling a join request are separate interfaces, so each is injected and
     * replaced independently.
     */
    @Binds
    fun provideAddJoinRequestRepository(addJoinRequestRepositoryImpl: AddJoinRequestRepositoryImpl): AddJoinRequestRepository

    /**
     * The counterpart interface to the join-request binding above. It comes from the same
     * groups.repository package.
     */
    @Binds
    fun provideCancelJoinRequestRepository(cancelJoinRequestRepositoryImpl: CancelJoinRequestRepositoryImpl): CancelJoinRequestRepository

    /**
     * Cancelling invites comes from the groupmembers.repository package, as do the member, removal
     * and invite bindings later in the module.
     */
    @Binds
    fun provideCancelInvitesRepository(cancelInvitesRepositoryImpl: CancelInvitesRepositoryImpl): CancelInvitesRepository

    /**
     * The personal group list interface is declared under grouplist.repository, apart from the
     * other group bindings.
     */
    @Binds
    fun providePersonalUserGroupRepository(personalUserGroupRepositoryImpl: PersonalUserGroupRepositoryImpl): PersonalUserGroupRepository

    /**
     * Geo info for post search. Its Impl lives alongside the interface in search.repository.
     */
    @Binds
    fun provideSearchPostGeoInfoRepository(searchPostGeoInfoRepositoryImpl: SearchPostGeoInfoRepositoryImpl): SearchPostGeoInfoRepository

    /**
     * This is the only MapSearchRepository binding, so every consumer gets
     * MapBoxMapSearchRepositoryImpl. The interface is declared in the map_domain package and the
     * Impl in map.repository, so pointing map search at another implementation means changing just
     * this parameter type.
     */
    @Binds
    fun provideMapSearchRepository(mapBoxMapSearchRepositoryImpl: MapBoxMapSearchRepositoryImpl): MapSearchRepository

    /**
     * GetGartatroPostRepository and GetPostRepository, both from channelfeed, are distinct types
     * and each needs its own binding.
     */
    @Binds
    fun provideGetGartatroPostRepository(getGartatroPostRepositoryImpl: GetGartatroPostRepositoryImpl): GetGartatroPostRepository

    /**
     * A plain post fetch for the channel feed. It differs from GetPostByIdRepository, which is
     * bound later from the postdetailsview package.
     */
    @Binds
    fun provideGetPostRepository(getPostRepositoryImpl: GetPostRepositoryImpl): GetPostRepository

    /**
     * AllCategoriesRepository is also one of the four inputs that
     * provideExploreContentInfoRepository receives, so that provider gets this Impl.
     */
    @Binds
    fun provideAllCategoriesRepository(allCategoriesRepositoryImpl: AllCategoriesRepositoryImpl): AllCategoriesRepository

    /**
     * The method name mentions notification management, but Dagger uses only the types. This
     * binding supplies NotificationStateRepository from the deferredaction.notification package,
     * and callers request it by that interface.
     */
    @Binds
    fun provideNotificationManagementRepository(notificationStateRepositoryImpl: NotificationStateRepositoryImpl): NotificationStateRepository

    /**
     * The notification settings repository and the manager below are two interfaces from the same
     * settings package, each bound to its own Impl.
     */
    @Binds
    fun provideSettingsNotificationRepository(settingsNotificationRepositoryImpl: SettingsNotificationRepositoryImpl): SettingsNotificationRepository

    /**
     * SettingsNotificationManager is the one interface here that is not named as a repository. It
     * is bound the same way, so its lifetime also follows whatever the Impl class declares.
     */
    @Binds
    fun provideSettingsNotificationManager(settingsNotificationManagerImpl: SettingsNotificationManagerImpl): SettingsNotificationManager

    /**
     * Cleaning and saving deferred-action data are two interfaces from deferredaction.repository,
     * bound independently.
     */
    @Binds
    fun provideCleanDeferredActionsRepository(cleanDeferredActionsRepositoryImpl: CleanDeferredActionsRepositoryImpl): CleanDeferredActionsRepository

    /**
     * Saving deferred-action data resolves to SaveDeferredActionDataRepositoryImpl. The cleaning
     * binding above does not share this instance unless the Impl classes are written to share one.
     */
    @Binds
    fun provideSaveDeferredActionDataRepository(saveDeferredActionDataRepositoryImpl: SaveDeferredActionDataRepositoryImpl): SaveDeferredActionDataRepository

    /**
     * Lookup by id and lookup by name, below, are separate interfaces from
     * channelactions.repository.user, each with its own Impl.
     */
    @Binds
    fun provideForeignProfileByIdRepository(foreignProfileByIdRepositoryImpl: ForeignProfileByIdRepositoryImpl): ForeignProfileByIdRepository

    /**
     * Lookup of a foreign profile by name.
     */
    @Binds
    fun provideForeignProfileByNameRepository(foreignProfileByNameRepositoryImpl: ForeignProfileByNameRepositoryImpl): ForeignProfileByNameRepository

    /**
     * ForeignProfileRepository comes from the deferredaction.deeplink package and is unrelated in
     * the graph to the ById and ByName types above.
     */
    @Binds
    fun provideForeignProfileRepository(foreignProfileRepositoryImpl: ForeignProfileRepositoryImpl): ForeignProfileRepository

    /**
     * First of the collection and multichannel bindings. This interface is declared in
     * collections.domain and implemented in collections.data.impl.
     */
    @Binds
    fun provideChannelsInMultichannelRepository(channelsInMultichannelRepositoryImpl: ChannelsInMultichannelRepositoryImpl): ChannelsInMultichannelRepository

    /**
     * Channels that can still be added to a multichannel. Its interface also comes from
     * collections.domain.
     */
    @Binds
    fun provideChannelsToAddToMultichannelRepository(channelsToAddToMultichannelRepositoryImpl: ChannelsToAddToMultichannelRepositoryImpl): ChannelsToAddToMultichannelRepository

    /**
     * Deleting channels from a multichannel is declared under editcollection.collectionchannels,
     * apart from the domain interfaces above.
     */
    @Binds
    fun provideDeleteChannelsFromMultichannelRepository(deleteChannelsFromMultichannelRepositoryImpl: DeleteChannelsFromMultichannelRepositoryImpl): DeleteChannelsFromMultichannelRepository

    /**
     * Fetching a multichannel by key uses an interface and Impl from the top-level collections
     * package.
     */
    @Binds
    fun provideMultichannelByKeyRepository(multichannelByKeyRepositoryImpl: MultichannelByKeyRepositoryImpl): MultichannelByKeyRepository

    /**
     * Updating a multichannel is a separate type from the by-key lookup, so reading and updating
     * can be changed independently.
     */
    @Binds
    fun provideUpdateMultichannelRepository(updateMultichannelRepositoryImpl: UpdateMultichannelRepositoryImpl): UpdateMultichannelRepository

    /**
     * CreateCollectionRepository is imported from the data.impl package, the same package as its
     * Impl, unlike most interfaces here.
     */
    @Binds
    fun provideCreateCollectionRepository(createCollectionRepositoryImpl: CreateCollectionRepositoryImpl): CreateCollectionRepository

    /**
     * Adding channels to a multichannel is declared under editcollection.addchannelscollection and
     * mirrors the delete binding above.
     */
    @Binds
    fun provideAddChannelsToMultichannelRepository(addChannelsToMultichannelRepositoryImpl: AddChannelsToMultichannelRepositoryImpl): AddChannelsToMultichannelRepository

    /**
     * Like and UnLike are two interfaces with two bindings, and a screen that offers both has to
     * inject both.
     */
    @Binds
    fun provideLikeRepository(likeRepositoryImpl: LikeRepositoryImpl): LikeRepository

    /**
     * UnLikeRepository resolves to UnLikeRepositoryImpl from channels.repository.
     */
    @Binds
    fun provideUnLikeRepository(unLikeRepositoryImpl: UnLikeRepositoryImpl): UnLikeRepository

    /**
     * Saving a post and removing a saved post are separate interfaces from the same
     * channels.repository package.
     */
    @Binds
    fun provideSavePostRepository(savePostRepositoryImpl: SavePostRepositoryImpl): SavePostRepository

    /**
     * The parameter is named savePostRepositoryImpl but has type RemoveSavedPostRepositoryImpl.
     * Only the type counts, so this binds RemoveSavedPostRepository and does not touch the
     * SavePostRepository binding above.
     */
    @Binds
    fun provideRemoveSavedPostRepository(savePostRepositoryImpl: RemoveSavedPostRepositoryImpl): RemoveSavedPostRepository

    /**
     * First of four post-related user lists. Each interface comes from post.related.repository and
     * each Impl from post.related.data.impl.
     */
    @Binds
    fun provideUsersLikedPostRepository(usersLikedPostRepositoryImpl: UsersLikedPostRepositoryImpl): UsersLikedPostRepository

    /**
     * Users who shared a post.
     */
    @Binds
    fun provideUsersSharedPostRepository(usersSharedPostRepositoryImpl: UsersSharedPostRepositoryImpl): UsersSharedPostRepository

    /**
     * Users who viewed a post.
     */
    @Binds
    fun provideUsersViewedPostRepository(usersViewedPostRepositoryImpl: UsersViewedPostRepositoryImpl): UsersViewedPostRepository

    /**
     * UsersRelatedToPostRepository is a fourth, separate type. Dagger does not derive it from the
     * three bindings above.
     */
    @Binds
    fun provideUsersRelatedToPostRepository(usersRelatedToPostRepositoryImpl: UsersRelatedToPostRepositoryImpl): UsersRelatedToPostRepository

    /**
     * Post details fetch by id. It comes from postdetailsview.repository, the same package as the
     * access check bound near the top.
     */
    @Binds
    fun provideGetPostByIdRepository(getPostByIdRepositoryImpl: GetPostByIdRepositoryImpl): GetPostByIdRepository

    /**
     * The location suggestions interface is declared in posting_ui.data, while its Impl lives in
     * posting_new.repository.
     */
    @Binds
    fun provideLocationSuggestionsRepository(locationSuggestionsRepositoryImpl: LocationSuggestionsRepositoryImpl): LocationSuggestionsRepository

    /**
     * The channels offered for posting follow the same split: interface in posting_ui.data, Impl
     * in posting_new.repository.
     */
    @Binds
    fun provideChannelsForPostingRepository(channelsForPostingRepository: ChannelsForPostingRepositoryImpl): ChannelsForPostingRepository

    /**
     * First of the notification bindings. Each interface comes from notification.domain.data and
     * each Impl from notification.data.impl.
     */
    @Binds
    fun provideGetNotificationsRepository(getNotificationsRepositoryImpl: GetNotificationsRepositoryImpl): GetNotificationsRepository

    /**
     * Invitations are fetched through their own interface, separate from notifications.
     */
    @Binds
    fun provideGetInvitationsRepository(getInvitationsRepositoryImpl: GetInvitationsRepositoryImpl): GetInvitationsRepository

    /**
     * Notification statistics are bound apart from the notification list itself.
     */
    @Binds
    fun provideGetNotificationsStatRepository(getNotificationsStatRepositoryImpl: GetNotificationsStatRepositoryImpl): GetNotificationsStatRepository

    /**
     * Marking notifications read and marking invitations read are two types, so each can be
     * replaced without the other.
     */
    @Binds
    fun provideMarkNotificationsReadRepository(markNotificationsReadRepositoryImpl: MarkNotificationsReadRepositoryImpl): MarkNotificationsReadRepository

    /**
     * The invitation counterpart to the mark-read binding above.
     */
    @Binds
    fun provideMarkInvitationsReadRepository(markInvitationsReadRepositoryImpl: MarkInvitationsReadRepositoryImpl): MarkInvitationsReadRepository

    /**
     * The three accept bindings that start here pair with the three reject bindings below. Each of
     * the six is its own interface.
     */
    @Binds
    fun provideAcceptUserFollowRequestRepository(acceptUserFollowRequestRepositoryImpl: AcceptUserFollowRequestRepositoryImpl): AcceptUserFollowRequestRepository

    /**
     * Accepting a group invitation.
     */
    @Binds
    fun provideAcceptUserGroupInvitationRepository(acceptUserGroupInvitationRepositoryImpl: AcceptUserGroupInvitationRepositoryImpl): AcceptUserGroupInvitationRepository

    /**
     * Accepting a group join request.
     */
    @Binds
    fun provideAcceptUserGroupJoinRequestRepository(acceptUserGroupJoinRequestRepositoryImpl: AcceptUserGroupJoinRequestRepositoryImpl): AcceptUserGroupJoinRequestRepository

    /**
     * Rejecting a follow request. It mirrors the accept binding three methods above.
     */
    @Binds
    fun provideRejectUserFollowRequestRepository(rejectUserFollowRequestRepositoryImpl: RejectUserFollowRequestRepositoryImpl): RejectUserFollowRequestRepository

    /**
     * Rejecting a group invitation.
     */
    @Binds
    fun provideRejectUserGroupInvitationRepository(rejectUserGroupInvitationRepositoryImpl: RejectUserGroupInvitationRepositoryImpl): RejectUserGroupInvitationRepository

    /**
     * Rejecting a group join request. This is the last of the notification action bindings.
     */
    @Binds
    fun provideRejectUserGroupJoinRequestRepository(rejectUserGroupJoinRequestRepositoryImpl: RejectUserGroupJoinRequestRepositoryImpl): RejectUserGroupJoinRequestRepository

    /**
     * Any injection of FollowUserRepository gets this binding. ExploreActionRepositoryFactory does
     * not: its provider constructs its own FollowUserRepositoryImpl.
     */
    @Binds
    fun provideFollowUserRepository(followUserRepositoryImpl: FollowUserRepositoryImpl): FollowUserRepository

    /**
     * The same applies to unfollowing. The explore factory builds its own
     * UnfollowUserRepositoryImpl instead of using this binding.
     */
    @Binds
    fun provideUnfollowUserRepository(unfollowUserRepositoryImpl: UnfollowUserRepositoryImpl): UnfollowUserRepository

    /**
     * CancelFollowRequestRepository here is separate from the CancelFollowRequestRepositoryImpl
     * that the explore factory creates and passes under the name cancelFollowUserRepository.
     */
    @Binds
    fun provideCancelFollowRequestRepository(cancelFollowRequestRepositoryImpl: CancelFollowRequestRepositoryImpl): CancelFollowRequestRepository


    /**
     * This binding supplies the first argument that provideExploreContentInfoRepository receives.
     */
    @Binds
    fun provideSuggestedUsersRepository(suggestedUsersRepositoryImpl: SuggestedUsersRepositoryImpl): SuggestedUsersRepository

    /**
     * FollowGroupRepository and the unfollow binding below come from common.repositories.groups.
     * The explore factory again constructs its own instances of both Impls.
     */
    @Binds
    fun provideFollowGroupRepository(followGroupRepositoryImpl: FollowGroupRepositoryImpl): FollowGroupRepository

    /**
     * Unfollowing a group.
     */
    @Binds
    fun provideUnfollowGroupRepository(unfollowGroupRepositoryImpl: UnfollowGroupRepositoryImpl): UnfollowGroupRepository

    /**
     * HashtagRepository comes from the channel-actions hashtag package and is a different type
     * from the follow and unfollow hashtag interfaces below.
     */
    @Binds
    fun provideHashtagRepository(hashtagRepositoryImpl: HashtagRepositoryImpl): HashtagRepository

    /**
     * Following a hashtag uses an interface from common.repositories.hashtag.
     */
    @Binds
    fun provideFollowHashtagRepository(followHashtagRepositoryImpl: FollowHashtagRepositoryImpl): FollowHashtagRepository

    /**
     * Unfollowing a hashtag.
     */
    @Binds
    fun provideUnfollowHashtagRepository(unfollowHashtagRepositoryImpl: UnfollowHashtagRepositoryImpl): UnfollowHashtagRepository

    /**
     * The interface is declared in profile.repository, but its Impl comes from comments.data.impl.
     * Every consumer of UserInfoRepository therefore gets the comments package's class.
     */
    @Binds
    fun provideUserInfoRepository(userInfoRepositoryImpl: UserInfoRepositoryImpl): UserInfoRepository

    /**
     * The personalized timeline is bound from the channels.repository package.
     */
    @Binds
    fun providePersonalizedTimelineRepository(personalizedTimelineRepositoryImpl: PersonalizedTimelineRepositoryImpl): PersonalizedTimelineRepository

    /**
     * Following lists are split by kind. This is the group list, followed by the channel list.
     */
    @Binds
    fun provideFollowingGroupListRepository(followingGroupListRepositoryImpl: FollowingGroupListRepositoryImpl): FollowingGroupListRepository

    /**
     * The following channel list comes from followinglist.channellist.repository.
     */
    @Binds
    fun provideFollowingChannelListRepository(followingChannelListRepositoryImpl: FollowingChannelListRepositoryImpl): FollowingChannelListRepository

    /**
     * Followers are split between users and groups. Each list type has its own interface.
     */
    @Binds
    fun provideUserFollowersChannelListRepository(userFollowersChannelListRepositoryImpl: UserFollowersChannelListRepositoryImpl): UserFollowersChannelListRepository

    /**
     * The group followers list.
     */
    @Binds
    fun provideGroupFollowersChannelListRepository(groupFollowersChannelListRepositoryImpl: GroupFollowersChannelListRepositoryImpl): GroupFollowersChannelListRepository

    /**
     * Personal profile data is bound from profile.repository.
     */
    @Binds
    fun providePersonalProfileDataRepository(personalProfileDataRepositoryImpl: PersonalProfileDataRepositoryImpl): PersonalProfileDataRepository

    /**
     * UserDataRepository is declared in the core_new domain package and implemented in the app's
     * features.user package. Anything in the graph that needs it resolves to this Impl.
     */
    @Binds
    fun provideUserDataRepository(userDataRepositoryImpl: UserDataRepositoryImpl): UserDataRepository

    /**
     * The foreign user's followed hashtags use an interface from
     * followinglist.hashtaglist.foreign.
     */
    @Binds
    fun provideForeignFollowingHashtagListRepository(foreignFollowingHashtagListRepositoryImpl: ForeignFollowingHashtagListRepositoryImpl): ForeignFollowingHashtagListRepository

    /**
     * The profile update and the avatar upload below are separate interfaces, both from
     * profile.editor.
     */
    @Binds
    fun provideUpdateProfileRepository(updateProfileRepositoryImpl: UpdateProfileRepositoryImpl): UpdateProfileRepository

    /**
     * The avatar upload uses its own network repository type.
     */
    @Binds
    fun provideUpdateAvatarNetworkRepository(updateAvatarNetworkRepositoryImpl: UpdateAvatarNetworkRepositoryImpl): UpdateAvatarNetworkRepository

    /**
     * The group image upload is a separate type from the avatar upload, even though the two follow
     * the same pattern.
     */
    @Binds
    fun provideUpdateGroupImageNetworkRepository(updateGroupImageNetworkRepositoryImpl: UpdateGroupImageNetworkRepositoryImpl): UpdateGroupImageNetworkRepository

    /**
     * Post update and post delete both come from posteditor.repository.
     */
    @Binds
    fun provideUpdatePostRepository(updatePostRepositoryImpl: UpdatePostRepositoryImpl): UpdatePostRepository

    /**
     * Post deletion.
     */
    @Binds
    fun provideDeletePostRepository(deletePostRepositoryImpl: DeletePostRepositoryImpl): DeletePostRepository

    /**
     * Group profile data and its update come from groups.repository. The update type is distinct
     * from UpdateGroupRepository in groups.editor.
     */
    @Binds
    fun provideGroupProfileDataRepository(groupProfileDataRepositoryImpl: GroupProfileDataRepositoryImpl): GroupProfileDataRepository

    /**
     * Updating the group profile.
     */
    @Binds
    fun provideUpdateGroupProfileRepository(updateGroupProfileRepositoryImpl: UpdateGroupProfileRepositoryImpl): UpdateGroupProfileRepository

    /**
     * The group member list.
     */
    @Binds
    fun provideGroupMembersRepository(groupMembersRepositoryImpl: GroupMembersRepositoryImpl): GroupMembersRepository

    /**
     * The method name says RemoveMembers, but the type bound is RemoveGroupMembersRepository.
     * Callers must ask for that type.
     */
    @Binds
    fun provideRemoveMembersRepository(removeMembersRepository: RemoveGroupMembersRepositoryImpl): RemoveGroupMembersRepository

    /**
     * Logout is declared in the welcome.repository package.
     */
    @Binds
    fun provideLogoutRepository(logoutRepositoryImpl: LogoutRepositoryImpl): LogoutRepository

    /**
     * This binding supplies the second argument that provideExploreContentInfoRepository receives.
     */
    @Binds
    fun provideTrendingHashtagsWithPostsRepository(trendingHashtagsWithPostsRepositoryImpl: TrendingHashtagsWithPostsRepositoryImpl): TrendingHashtagsWithPostsRepository

    /**
     * Group deletion is declared in groups.editor, alongside the group update and image bindings.
     */
    @Binds
    fun provideDeleteGroupRepository(deleteGroupRepositoryImpl: DeleteGroupRepositoryImpl): DeleteGroupRepository

    /**
     * Fetching users to invite and sending invites are two interfaces from
     * groupmembers.repository.
     */
    @Binds
    fun provideGetUsersToInviteRepository(getUsersToInviteRepositoryImpl: GetUsersToInviteRepositoryImpl): GetUsersToInviteRepository

    /**
     * Sending invites to users.
     */
    @Binds
    fun provideInviteUsersRepository(inviteUsersRepositoryImpl: InviteUsersRepositoryImpl): InviteUsersRepository

    /**
     * The method name ends in Impl, but it still binds the ViewMomentChannelFeedRepository
     * interface, declared with its Impl under network.repositories.
     */
    @Binds
    fun provideViewMomentChannelFeedRepositoryImpl(viewMomentChannelFeedRepositoryImpl: ViewMomentChannelFeedRepositoryImpl): ViewMomentChannelFeedRepository

    /**
     * The privacy policy and the terms below are separate interfaces from
     * termsandconditions.repository.
     */
    @Binds
    fun providePrivacyPolicyRepository(privacyPolicyRepositoryImpl: PrivacyPolicyRepositoryImpl): PrivacyPolicyRepository

    /**
     * The terms and conditions text.
     */
    @Binds
    fun provideTermsAndConditionsRepository(termsAndConditionsRepositoryImpl: TermsAndConditionsRepositoryImpl): TermsAndConditionsRepository

    /**
     * ComplaintRepository is declared under channelactions.repository.user.
     */
    @Binds
    fun provideComplaintRepository(complaintRepositoryImpl: ComplaintRepositoryImpl): ComplaintRepository

    /**
     * This binding supplies the fourth argument that provideExploreContentInfoRepository receives.
     */
    @Binds
    fun provideSuggestedUserGroupsWithLastMediaRepository(suggestedUserGroupsWithLastMediaRepositoryImpl: SuggestedUserGroupsWithLastMediaRepositoryImpl): SuggestedUserGroupsWithLastMediaRepository

    /**
     * Unfollowing a location channel is one of the channel actions, declared under its location
     * package.
     */
    @Binds
    fun provideUnfollowLocationChannelRepository(unfollowLocationChannelRepositoryImpl: UnfollowLocationChannelRepositoryImpl): UnfollowLocationChannelRepository

    /**
     * Leaving a group is a channel action from the group package. It is a different type from
     * UnfollowGroupRepository.
     */
    @Binds
    fun provideLeaveGroupRepository(leaveGroupRepositoryImpl: LeaveGroupRepositoryImpl): LeaveGroupRepository

    /**
     * The three location-channel interfaces come from the separate location_channel.data package,
     * and their Impls come from features.location_channels.data.
     */
    @Binds
    fun provideGetLocationChannelByKeyRepository(getLocationChannelByKeyRepositoryImpl: GetLocationChannelByKeyRepositoryImpl): GetLocationChannelByKeyRepository

    /**
     * Updating a location channel.
     */
    @Binds
    fun provideUpdateLocationChannelRepository(updateLocationChannelRepositoryImpl: UpdateLocationChannelRepositoryImpl): UpdateLocationChannelRepository

    /**
     * Creating a location channel.
     */
    @Binds
    fun provideCreateLocationChannelRepository(createLocationChannelRepositoryImpl: CreateLocationChannelRepositoryImpl): CreateLocationChannelRepository

    /**
     * The blocked-user list comes from the privacy settings package. The block and unblock actions
     * below come from channelactions.repository.user.
     */
    @Binds
    fun provideBlockedUsersRepository(blockedUsersRepositoryImpl: BlockedUsersRepositoryImpl): BlockedUsersRepository

    /**
     * Unblocking a user.
     */
    @Binds
    fun provideUnblockUserRepository(unblockUserRepositoryImpl: UnblockUserRepositoryImpl): UnblockUserRepository

    /**
     * Blocking a user.
     */
    @Binds
    fun provideBlockUserRepository(blockUserRepositoryImpl: BlockUserRepositoryImpl): BlockUserRepository

    /**
     * Account deletion is declared under profile.settings.account.deleteaccount.
     */
    @Binds
    fun provideDeleteUserRepository(deleteUserRepositoryImpl: DeleteUserRepositoryImpl): DeleteUserRepository

    /**
     * Clearing search suggestions is the last interface binding. Anything added after it must
     * still map a distinct return type.
     */
    @Binds
    fun provideClearSuggestionsRepository(clearSuggestionsRepositoryImpl: ClearSuggestionsRepositoryImpl): ClearSuggestionsRepository

    @Module
    companion object {
        @Provides
        fun provideExploreActionRepositoryFactory(
            userChannelActionsAPI: UserChannelActionsAPI,
            groupChannelActionsAPI: GroupChannelActionsAPI
        ): ExploreActionRepositoryFactory =
            ExploreActionRepositoryFactoryImpl(
                followUserRepository = FollowUserRepositoryImpl(userChannelActionsAPI),
                unfollowUserRepository = UnfollowUserRepositoryImpl(userChannelActionsAPI),
                cancelFollowUserRepository = CancelFollowRequestRepositoryImpl(
                    userChannelActionsAPI
                ),
                followGroupRepository = FollowGroupRepositoryImpl(groupChannelActionsAPI),
                unfollowGroupRepository = UnfollowGroupRepositoryImpl(groupChannelActionsAPI),
            )

        /**
         * Each parameter is resolved through a binding above. SuggestedUsersRepository,
         * TrendingHashtagsWithPostsRepository, AllCategoriesRepository and
         * SuggestedUserGroupsWithLastMediaRepository become their Impl classes. They are then
         * passed positionally, so their order here must match the parameter order of
         * ExploreContentInfoRepository's constructor. The method has no scope, so each injection
         * of ExploreContentInfoRepository gets a new instance.
         */
        @Provides
        fun provideExploreContentInfoRepository(
            suggestedUsersRepository: SuggestedUsersRepository,
            trendingHashtagsWithPostsRepository: TrendingHashtagsWithPostsRepository,
            categoriesRepository: AllCategoriesRepository,
            suggestedUserGroupsWithLastMediaRepository: SuggestedUserGroupsWithLastMediaRepository,

            ): ExploreContentInfoRepository = ExploreContentInfoRepository(
            suggestedUsersRepository,
            trendingHashtagsWithPostsRepository,
            categoriesRepository,
            suggestedUserGroupsWithLastMediaRepository
        )
    }
}
