package com.gartatro.android.app.di;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepositoryImpl;
import com.gartatro.android.app.features.auth.AuthPresenterImpl;
import com.gartatro.android.app.features.auth.AuthPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.AuthPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepositoryImpl;
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepositoryImpl_Factory;
import com.gartatro.android.app.features.auth.repository.LoginRepositoryImpl_Factory;
import com.gartatro.android.app.features.auth.repository.ReactivateUserRepositoryImpl_Factory;
import com.gartatro.android.app.features.auth.repository.RegisterUserRepositoryImpl_Factory;
import com.gartatro.android.app.features.auth.repository.RegisterUserWithSocialRepositoryImpl_Factory;
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterImpl;
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl;
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterImpl;
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterImpl;
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterImpl_Factory;
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.collections.UpdateMultichannelRepositoryImpl_Factory;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorImpl_Factory;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegateImpl;
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegateImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterImpl;
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterImpl_Factory;
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.comments.data.impl.UserInfoRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsBuilderImpl;
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterImpl;
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.groups.creator.CreateGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.creator.CreateGroupRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.creator.InitialMembersContentBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.delegates.GroupDataValidatorImpl_Factory;
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl;
import com.gartatro.android.app.features.groups.editor.EditGroupCommandsBuilderImpl;
import com.gartatro.android.app.features.groups.editor.EditGroupCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterImpl;
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.editor.UpdateGroupRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMemberContentBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersContentManagerImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterImpl;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilderImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.repository.CancelInvitesRepositoryImpl;
import com.gartatro.android.app.features.groups.groupmembers.repository.CancelInvitesRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.repository.GetUsersToInviteRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.groupmembers.repository.InviteUsersRepositoryImpl_Factory;
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl_Factory;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterImpl;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterImpl_Factory;
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepositoryImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegateImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemPresenterDelegateImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityPresenterImpl_Factory;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandFactoryImpl_Factory;
import com.gartatro.android.app.features.password.validation.PasswordValidatorImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataReducerImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStateMonitorFactoryImpl_Factory;
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStatePublisherFactoryImpl_Factory;
import com.gartatro.android.app.features.post.related.commands.complaint.post.PostComplaintPostCommandFactoryImpl_Factory;
import com.gartatro.android.app.features.post.related.commands.complaint.user.PostComplaintUserCommandFactoryImpl_Factory;
import com.gartatro.android.app.features.post.related.data.impl.UsersLikedPostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.related.data.impl.UsersSharedPostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.related.data.impl.UsersViewedPostRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryImpl;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryImpl_Factory;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryImpl_Factory_Impl;
import com.gartatro.android.app.features.posts_list.PostsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.posts_list.PostsPresenterImpl;
import com.gartatro.android.app.features.posts_list.PostsPresenterImpl_Factory;
import com.gartatro.android.app.features.posts_list.PostsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterImpl;
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterImpl_Factory;
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewNavigatorImpl_Factory;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterImpl;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterImpl_Factory;
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder;
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.storyhistory.group.expired.contentbuilder.GroupExpiredMomentsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.storyhistory.group.recent.contentbuilder.GroupRecentMomentsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.storyhistory.personal.expired.contentbuilder.PersonalExpiredMomentsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterImpl;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterImpl_Factory;
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.storyhistory.personal.recent.contentbuilder.PersonalRecentMomentsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterImpl;
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterImpl_Factory;
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepositoryImpl_Factory;
import com.gartatro.android.app.features.termsandconditions.repository.TermsAndConditionsRepositoryImpl_Factory;
import com.gartatro.android.app.features.welcome.WelcomePresenterImpl;
import com.gartatro.android.app.features.welcome.WelcomePresenterImpl_Factory;
import com.gartatro.android.app.features.welcome.WelcomePresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.welcome.repository.LogoutRepositoryImpl_Factory;
import com.gartatro.android.commands.avatar.AvatarCommandsFactory;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.media.MediaStorageManager2;
import com.gartatro.android.core.auth.TokenProvider;
import com.gartatro.android.navigation.ActivityNavigator;
import com.gartatro.gartatro_config.provider.GartatroConfigProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component implementation that wires each provider field once, at construction, and then hands
 * out presenter factories through the factoryProviderN fields. A field read by a later wiring step
 * must already be assigned at that point, because its current value is captured when the consuming
 * factory is created.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Typed as the concrete AuthPresenterImpl_Factory rather than a Provider because
     * AuthPresenterImpl_Factory_Impl.create takes that concrete type. The same holds for the other
     * *PresenterImpl_Factory fields, which feed their *_Factory_Impl.create.
     */
    private AuthPresenterImpl_Factory authPresenterImplProvider;
    private Provider<BlockUserRepositoryImpl> blockUserRepositoryImplProvider;
    private Provider<com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl> cancelFollowRequestRepositoryImplProvider2;
    private Provider<CancelInvitesRepositoryImpl> cancelInvitesRepositoryImplProvider;
    private Provider<CheckUserNameUniquenessRepositoryImpl> checkUserNameUniquenessRepositoryImplProvider;
    private Provider<CollectionDataValidatorPresenterDelegateImpl> collectionDataValidatorPresenterDelegateImplProvider;
    private CollectionEditNameDialogPresenterImpl_Factory collectionEditNameDialogPresenterImplProvider;
    private Provider<ComplaintRepositoryImpl> complaintRepositoryImplProvider;
    private ConfirmIdentityAuthPresenterImpl_Factory confirmIdentityAuthPresenterImplProvider;
    private Provider<CreateGroupCommandsBuilderImpl> createGroupCommandsBuilderImplProvider;
    private CreateGroupPresenterImpl_Factory createGroupPresenterImplProvider;
    private Provider<CreateGroupRepositoryImpl> createGroupRepositoryImplProvider;
    private Provider<DeleteGroupRepositoryImpl> deleteGroupRepositoryImplProvider;
    private Provider<com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl> deletePostRepositoryImplProvider2;
    private Provider<EditGroupCommandsBuilderImpl> editGroupCommandsBuilderImplProvider;
    private EditGroupPresenterImpl_Factory editGroupPresenterImplProvider;
    /**
     * Holds the EditGroupPresenterImpl.Factory that callers use to obtain edit-group presenters.
     * factoryProvider13 through factoryProvider33 are all assigned in initialize3, one per
     * presenter or repository factory.
     */
    private Provider<EditGroupPresenterImpl.Factory> factoryProvider13;
    private Provider<CreateGroupPresenterImpl.Factory> factoryProvider14;
    private Provider<ProfilePreviewPresenterImpl.Factory> factoryProvider15;
    private Provider<UsersRelatedToPostDataPageRepositoryImpl.Factory> factoryProvider16;
    private Provider<PotentialGroupMembersPresenterImpl.Factory> factoryProvider17;
    private Provider<PersonalRecentMomentsPresenterImpl.Factory> factoryProvider18;
    private Provider<PersonalExpiredMomentsPresenterImpl.Factory> factoryProvider19;
    private Provider<GroupStoryHistoryPresenterImpl.Factory> factoryProvider20;
    private Provider<GroupRecentMomentsPresenterImpl.Factory> factoryProvider21;
    private Provider<GroupExpiredMomentsPresenterImpl.Factory> factoryProvider22;
    private Provider<WelcomePresenterImpl.Factory> factoryProvider23;
    private Provider<UserNamePresenterImpl.Factory> factoryProvider24;
    private Provider<UserDataPresenterImpl.Factory> factoryProvider25;
    private Provider<ConfirmIdentityAuthPresenterImpl.Factory> factoryProvider26;
    private Provider<UserNameContentPresenterImpl.Factory> factoryProvider27;
    private Provider<AuthPresenterImpl.Factory> factoryProvider28;
    private Provider<CollectionEditNameDialogPresenterImpl.Factory> factoryProvider29;
    private Provider<ProfileScreenPresenterImpl.Factory> factoryProvider30;
    private Provider<TermsAndConditionsPresenterImpl.Factory> factoryProvider31;
    private Provider<HashtagPostsPresenterImpl.Factory> factoryProvider32;
    private Provider<PostsPresenterImpl.Factory> factoryProvider33;
    private Provider<com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl> followUserRepositoryImplProvider2;
    private Provider<ForeignProfileByIdRepositoryImpl> foreignProfileByIdRepositoryImplProvider;
    private Provider<ForeignProfileByNameRepositoryImpl> foreignProfileByNameRepositoryImplProvider;
    private Provider<ForeignProfileRepositoryImpl> foreignProfileRepositoryImplProvider;
    private Provider<ActivityNavigator> getActivityNavigatorProvider;
    private Provider<AnalyticsManager> getAnalyticsManagerProvider;
    private Provider<AppContextProvider> getAppContextProvider;
    private Provider<AvatarCommandsFactory> getAvatarCommandsFactoryProvider;
    private Provider<ForeignMomentCommandsBuilder> getForeignMomentCommandsBuilderProvider;
    private Provider<MediaStorageManager2> getMediaStorageManager2Provider;
    private Provider<MomentsSourceFactory> getMomentsSourceFactoryProvider;
    private Provider<GartatroConfigProvider> getGartatroConfigProvider;
    private Provider<GetGartatroPostRepositoryImpl> getGartatroPostRepositoryImplProvider;
    private Provider<PersonalMomentCommandsBuilder> getPersonalMomentCommandsBuilderProvider;
    private Provider<TokenProvider> getTokenProvider;

    /**
     * Third stage of component wiring. Every field it reads but does not assign here, such as
     * deleteGroupRepositoryImplProvider, personalProfileDataRepositoryImplProvider,
     * provideSchedulersProvider and followUserRepositoryImplProvider2, must already hold its
     * provider before this runs. Within the method, statements are ordered so that each field is
     * assigned before any later line reads it. Moving a line above the assignment it depends on
     * would capture a null field instead of the provider.
     */
    private void initialize3(final AppComponentDependencies appComponentDependencies) {
        this.groupProfileDataRepositoryImplProvider = GroupProfileDataRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupChannelActionsAPIFactory.create());
        this.updateGroupRepositoryImplProvider = UpdateGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupEditorRPCAPIFactory.create());
        // Provider backed by appComponentDependencies. It is read by both group presenters below,
        // so it must be assigned before either of them.
        this.getUserDataInteractorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getUserDataInteractor(appComponentDependencies);
        this.getAvatarCommandsFactoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getAvatarCommandsFactory(appComponentDependencies);
        // DoubleCheck memoizes, so every get() on this provider returns one shared instance for
        // the whole component. The edit-group builder and the create-group builder therefore both
        // receive the same WhoCanInviteCommandsFactory.
        this.provideWhoCanInviteCommandsFactoryProvider = DoubleCheck.provider(WhoCanInviteCommandsFactoryImpl_Factory.create());
        // Must follow the assignments of getAvatarCommandsFactoryProvider and
        // provideWhoCanInviteCommandsFactoryProvider, because both are captured here.
        this.editGroupCommandsBuilderImplProvider = EditGroupCommandsBuilderImpl_Factory.create(this.getAvatarCommandsFactoryProvider, this.provideWhoCanInviteCommandsFactoryProvider);
        // Reads getAppContextProvider and provideGartatroApplicationMobileSchedulersProvider,
        // neither of which is set in this method. Both must already be assigned when this line
        // runs.
        this.updateGroupImageNetworkRepositoryImplProvider = UpdateGroupImageNetworkRepositoryImpl_Factory.create(this.getAppContextProvider, ApiModule_Companion_ProvideMediaAPIFactory.create(), ApiModule_Companion_ProvideGroupEditorRPCAPIFactory.create(), this.provideGartatroApplicationMobileSchedulersProvider);
        // Arguments are positional, and most are cast to raw Provider. That cast removes the
        // compiler's type check, so swapping two of the repository providers would compile and
        // only surface when get() runs.
        this.editGroupPresenterImplProvider = EditGroupPresenterImpl_Factory.create((Provider) this.groupProfileDataRepositoryImplProvider, (Provider) this.updateGroupRepositoryImplProvider, (Provider) this.deleteGroupRepositoryImplProvider, this.provideBroadcastPublisherProvider, this.getUserDataInteractorProvider, (Provider) this.editGroupCommandsBuilderImplProvider, (Provider) GroupDataValidatorImpl_Factory.create(), (Provider) this.updateGroupImageNetworkRepositoryImplProvider);
        // Wraps the presenter factory into the EditGroupPresenterImpl.Factory form that callers
        // use. It must come after editGroupPresenterImplProvider is assigned, since that value is
        // what gets captured.
        this.factoryProvider13 = EditGroupPresenterImpl_Factory_Impl.create(this.editGroupPresenterImplProvider);
        this.createGroupRepositoryImplProvider = CreateGroupRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupEditorRPCAPIFactory.create());
        // Shares getAvatarCommandsFactoryProvider and provideWhoCanInviteCommandsFactoryProvider
        // with the edit-group builder at line 207.
        this.createGroupCommandsBuilderImplProvider = CreateGroupCommandsBuilderImpl_Factory.create(this.getAvatarCommandsFactoryProvider, (Provider) CreateGroupCommandsFactoryImpl_Factory.create(), this.provideWhoCanInviteCommandsFactoryProvider);
        // Depends on createGroupCommandsBuilderImplProvider from the previous line. The same
        // builder provider is also passed to the create-group presenter below.
        this.initialMembersContentBuilderImplProvider = InitialMembersContentBuilderImpl_Factory.create(this.createGroupCommandsBuilderImplProvider);
        // Reads mediaUploadServiceImplProvider and personalProfileDataRepositoryImplProvider,
        // which are assigned before this method and not here.
        this.createGroupPresenterImplProvider = CreateGroupPresenterImpl_Factory.create((Provider) this.mediaUploadServiceImplProvider, (Provider) this.createGroupRepositoryImplProvider, this.getUserDataInteractorProvider, this.provideBroadcastPublisherProvider, (Provider) this.createGroupCommandsBuilderImplProvider, (Provider) this.initialMembersContentBuilderImplProvider, (Provider) this.personalProfileDataRepositoryImplProvider, (Provider) GroupDataValidatorImpl_Factory.create());
        this.factoryProvider14 = CreateGroupPresenterImpl_Factory_Impl.create(this.createGroupPresenterImplProvider);
        // The inner assignment stores getActivityNavigatorProvider as a side effect of this call.
        // If it is split into its own statement, it has to stay before this line.
        this.profilePreviewNavigatorImplProvider = ProfilePreviewNavigatorImpl_Factory.create(this.getActivityNavigatorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getActivityNavigator(appComponentDependencies));
        // followUserRepositoryImplProvider2 and foreignProfileRepositoryImplProvider are read
        // here, not assigned. followUserRepositoryImplProvider2 is read again by the feed command
        // factory further down.
        this.profilePreviewPresenterImplProvider = ProfilePreviewPresenterImpl_Factory.create((Provider) this.followUserRepositoryImplProvider2, (Provider) this.foreignProfileRepositoryImplProvider, (Provider) this.profilePreviewNavigatorImplProvider, this.provideSchedulersProvider);
        this.factoryProvider15 = ProfilePreviewPresenterImpl_Factory_Impl.create(this.profilePreviewPresenterImplProvider);
        this.usersLikedPostRepositoryImplProvider = UsersLikedPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUsersRelatedToPostAPIFactory.create());
        this.usersSharedPostRepositoryImplProvider = UsersSharedPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUsersRelatedToPostAPIFactory.create());
        this.usersViewedPostRepositoryImplProvider = UsersViewedPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvideUsersRelatedToPostAPIFactory.create());
        // Liked, shared and viewed repositories are passed in that order, all cast to raw
        // Provider. Their positions are the only thing tying each one to the right parameter.
        this.usersRelatedToPostDataPageRepositoryImplProvider = UsersRelatedToPostDataPageRepositoryImpl_Factory.create((Provider) this.usersLikedPostRepositoryImplProvider, (Provider) this.usersSharedPostRepositoryImplProvider, (Provider) this.usersViewedPostRepositoryImplProvider);
        this.factoryProvider16 = UsersRelatedToPostDataPageRepositoryImpl_Factory_Impl.create(this.usersRelatedToPostDataPageRepositoryImplProvider);
        this.getUsersToInviteRepositoryImplProvider = GetUsersToInviteRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupMembersRPCAPIFactory.create());
        this.inviteUsersRepositoryImplProvider = InviteUsersRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupMembersRPCAPIFactory.create());
        this.cancelInvitesRepositoryImplProvider = CancelInvitesRepositoryImpl_Factory.create(ApiModule_Companion_ProvideGroupMembersRPCAPIFactory.create());
        // This line and the next each create their own PotentialGroupMembersActionBuilderImpl
        // provider rather than sharing one field.
        this.potentialGroupMemberContentBuilderImplProvider = PotentialGroupMemberContentBuilderImpl_Factory.create((Provider) PotentialGroupMembersActionBuilderImpl_Factory.create());
        this.potentialGroupMembersContentManagerImplProvider = PotentialGroupMembersContentManagerImpl_Factory.create((Provider) PotentialGroupMembersActionBuilderImpl_Factory.create());
        // Positional raw-cast arguments: users-to-invite, invite and cancel repositories, then the
        // content builder and the content manager.
        this.potentialGroupMembersPresenterImplProvider = PotentialGroupMembersPresenterImpl_Factory.create((Provider) this.getUsersToInviteRepositoryImplProvider, (Provider) this.inviteUsersRepositoryImplProvider, (Provider) this.cancelInvitesRepositoryImplProvider, (Provider) this.potentialGroupMemberContentBuilderImplProvider, (Provider) this.potentialGroupMembersContentManagerImplProvider);
        this.factoryProvider17 = PotentialGroupMembersPresenterImpl_Factory_Impl.create(this.potentialGroupMembersPresenterImplProvider);
        // Source factory shared by all four moment-history presenters below. It must stay ahead of
        // the first of them.
        this.getMomentsSourceFactoryProvider = new com_gartatro_android_app_di_AppComponentDependencies_getMomentsSourceFactory(appComponentDependencies);
        this.getPersonalMomentCommandsBuilderProvider = new com_gartatro_android_app_di_AppComponentDependencies_getPersonalMomentCommandsBuilder(appComponentDependencies);
        // Draft controller read by the personal-recent, group-story-history, group-recent and
        // profile-screen presenters. It must precede all four.
        this.getPostingDraftControllerProvider = new com_gartatro_android_app_di_AppComponentDependencies_getPostingDraftController(appComponentDependencies);
        // Takes a draft controller, while the expired variant at line 236 does not. The two
        // parameter lists therefore differ by one position.
        this.personalRecentMomentsPresenterImplProvider = PersonalRecentMomentsPresenterImpl_Factory.create(this.getMomentsSourceFactoryProvider, this.getPersonalMomentCommandsBuilderProvider, this.getPostingDraftControllerProvider, (Provider) PersonalRecentMomentsContentBuilderImpl_Factory.create(), this.provideUserInfoSharedPreferencesProvider, this.provideSchedulersProvider);
        this.factoryProvider18 = PersonalRecentMomentsPresenterImpl_Factory_Impl.create(this.personalRecentMomentsPresenterImplProvider);
        this.personalExpiredMomentsPresenterImplProvider = PersonalExpiredMomentsPresenterImpl_Factory.create(this.getMomentsSourceFactoryProvider, this.getPersonalMomentCommandsBuilderProvider, (Provider) PersonalExpiredMomentsContentBuilderImpl_Factory.create(), this.provideUserInfoSharedPreferencesProvider, this.provideSchedulersProvider);
        this.factoryProvider19 = PersonalExpiredMomentsPresenterImpl_Factory_Impl.create(this.personalExpiredMomentsPresenterImplProvider);
        // Needs only the draft controller and the schedulers, both already assigned by this point.
        this.groupStoryHistoryPresenterImplProvider = GroupStoryHistoryPresenterImpl_Factory.create(this.getPostingDraftControllerProvider, this.provideSchedulersProvider);
        this.factoryProvider20 = GroupStoryHistoryPresenterImpl_Factory_Impl.create(this.groupStoryHistoryPresenterImplProvider);
        // The inner assignment stores getMediaStorageManager2Provider while passing it on. In this
        // method it is used only by this factory.
        this.groupMomentHistoryCommandsFactoryImplProvider = GroupMomentHistoryCommandsFactoryImpl_Factory.create(this.getMediaStorageManager2Provider = new com_gartatro_android_app_di_AppComponentDependencies_getMediaStorageManager2(appComponentDependencies));
        this.groupMomentHistoryCommandsBuilderImplProvider = GroupMomentHistoryCommandsBuilderImpl_Factory.create(this.groupMomentHistoryCommandsFactoryImplProvider);
        this.getForeignMomentCommandsBuilderProvider = new com_gartatro_android_app_di_AppComponentDependencies_getForeignMomentCommandsBuilder(appComponentDependencies);
        // Shares groupMomentHistoryCommandsBuilderImplProvider and
        // getForeignMomentCommandsBuilderProvider with the expired-moments presenter at line 245.
        // Both fields must be set before either presenter is created.
        this.groupRecentMomentsPresenterImplProvider = GroupRecentMomentsPresenterImpl_Factory.create(this.getMomentsSourceFactoryProvider, (Provider) this.groupMomentHistoryCommandsBuilderImplProvider, this.getForeignMomentCommandsBuilderProvider, this.getPostingDraftControllerProvider, (Provider) GroupRecentMomentsContentBuilderImpl_Factory.create(), this.provideUserInfoSharedPreferencesProvider, this.provideSchedulersProvider);
        this.factoryProvider21 = GroupRecentMomentsPresenterImpl_Factory_Impl.create(this.groupRecentMomentsPresenterImplProvider);
        this.groupExpiredMomentsPresenterImplProvider = GroupExpiredMomentsPresenterImpl_Factory.create(this.getMomentsSourceFactoryProvider, (Provider) this.groupMomentHistoryCommandsBuilderImplProvider, this.getForeignMomentCommandsBuilderProvider, (Provider) GroupExpiredMomentsContentBuilderImpl_Factory.create(), this.provideUserInfoSharedPreferencesProvider, this.provideSchedulersProvider);
        this.factoryProvider22 = GroupExpiredMomentsPresenterImpl_Factory_Impl.create(this.groupExpiredMomentsPresenterImplProvider);
        // Token provider read by the logout, welcome, user-data, user-name-content and auth wiring
        // below. It must remain ahead of line 248.
        this.getTokenProvider = new com_gartatro_android_app_di_AppComponentDependencies_getTokenProvider(appComponentDependencies);
        // Also reads provideNotificationStateManagerProvider, which is not assigned in this
        // method.
        this.logoutRepositoryImplProvider = LogoutRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthAPIFactory.create(), this.getTokenProvider, this.provideNotificationStateManagerProvider);
        this.getGartatroConfigProvider = new com_gartatro_android_app_di_AppComponentDependencies_getGartatroConfigProvider(appComponentDependencies);
        // Reads resetDeferredActionsInteractorImplProvider and provideLoginManagerProvider from
        // earlier wiring, along with getGartatroConfigProvider assigned just above.
        this.welcomePresenterImplProvider = WelcomePresenterImpl_Factory.create((Provider) this.personalProfileDataRepositoryImplProvider, (Provider) this.logoutRepositoryImplProvider, this.getTokenProvider, (Provider) this.resetDeferredActionsInteractorImplProvider, this.provideLoginManagerProvider, this.getGartatroConfigProvider, this.provideSchedulersProvider);
        this.factoryProvider23 = WelcomePresenterImpl_Factory_Impl.create(this.welcomePresenterImplProvider);
        this.userNamePresenterImplProvider = UserNamePresenterImpl_Factory.create(this.provideAuthAnalyticsManagerProvider);
        this.factoryProvider24 = UserNamePresenterImpl_Factory_Impl.create(this.userNamePresenterImplProvider);
        this.checkUserNameUniquenessRepositoryImplProvider = CheckUserNameUniquenessRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthRPCAPIFactory.create());
        // Created once and shared by the user-data presenter and the user-name-content presenter,
        // so both validate user names through the same provider.
        this.provideUserNameValidatorProvider = ValidatorModule_Companion_ProvideUserNameValidatorFactory.create(this.getAppContextProvider);
        this.registerUserRepositoryImplProvider = RegisterUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthRPCAPIFactory.create());
        // Eight positional arguments. The password validator comes first, and the uniqueness
        // repository second.
        this.userDataPresenterImplProvider = UserDataPresenterImpl_Factory.create((Provider) PasswordValidatorImpl_Factory.create(), (Provider) this.checkUserNameUniquenessRepositoryImplProvider, this.provideUserNameValidatorProvider, (Provider) this.registerUserRepositoryImplProvider, this.getTokenProvider, (Provider) this.personalProfileDataRepositoryImplProvider, this.provideAuthAnalyticsManagerProvider, this.provideLoginManagerProvider);
        this.factoryProvider25 = UserDataPresenterImpl_Factory_Impl.create(this.userDataPresenterImplProvider);
        this.confirmIdentityAuthPresenterImplProvider = ConfirmIdentityAuthPresenterImpl_Factory.create(this.provideAuthAnalyticsManagerProvider);
        this.factoryProvider26 = ConfirmIdentityAuthPresenterImpl_Factory_Impl.create(this.confirmIdentityAuthPresenterImplProvider);
        this.registerUserWithSocialRepositoryImplProvider = RegisterUserWithSocialRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthRPCAPIFactory.create());
        // Reuses checkUserNameUniquenessRepositoryImplProvider from line 254. It therefore has to
        // stay after that line.
        this.userNameContentPresenterImplProvider = UserNameContentPresenterImpl_Factory.create((Provider) this.checkUserNameUniquenessRepositoryImplProvider, this.provideUserNameValidatorProvider, (Provider) this.registerUserWithSocialRepositoryImplProvider, this.getTokenProvider, (Provider) this.personalProfileDataRepositoryImplProvider, this.provideLoginManagerProvider);
        this.factoryProvider27 = UserNameContentPresenterImpl_Factory_Impl.create(this.userNameContentPresenterImplProvider);
        this.loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthRPCAPIFactory.create());
        this.reactivateUserRepositoryImplProvider = ReactivateUserRepositoryImpl_Factory.create(ApiModule_Companion_ProvideAuthAPIFactory.create());
        // Login repository goes through the RPC API factory and reactivation through the plain
        // auth API factory. The last argument is the reactivation repository.
        this.authPresenterImplProvider = AuthPresenterImpl_Factory.create((Provider) this.loginRepositoryImplProvider, this.getTokenProvider, (Provider) this.personalProfileDataRepositoryImplProvider, this.provideAuthAnalyticsManagerProvider, this.provideLoginManagerProvider, (Provider) this.reactivateUserRepositoryImplProvider);
        this.factoryProvider28 = AuthPresenterImpl_Factory_Impl.create(this.authPresenterImplProvider);
        this.updateMultichannelRepositoryImplProvider = UpdateMultichannelRepositoryImpl_Factory.create(ApiModule_Companion_ProvideMultichannelAPIFactory.create());
        // The delegate receives its own CollectionDataValidatorImpl provider. The dialog presenter
        // on the next line receives another one directly, in addition to the delegate.
        this.collectionDataValidatorPresenterDelegateImplProvider = CollectionDataValidatorPresenterDelegateImpl_Factory.create((Provider) CollectionDataValidatorImpl_Factory.create());
        this.collectionEditNameDialogPresenterImplProvider = CollectionEditNameDialogPresenterImpl_Factory.create((Provider) this.updateMultichannelRepositoryImplProvider, (Provider) CollectionDataValidatorImpl_Factory.create(), (Provider) this.collectionDataValidatorPresenterDelegateImplProvider);
        this.factoryProvider29 = CollectionEditNameDialogPresenterImpl_Factory_Impl.create(this.collectionEditNameDialogPresenterImplProvider);
        // Reads getAnalyticsManagerProvider and provideMainScreensAnalyticsManagerProvider, which
        // are not assigned here.
        this.profileScreenPresenterImplProvider = ProfileScreenPresenterImpl_Factory.create(this.provideUserInfoSharedPreferencesProvider, this.getPostingDraftControllerProvider, this.getAnalyticsManagerProvider, this.provideMainScreensAnalyticsManagerProvider);
        this.factoryProvider30 = ProfileScreenPresenterImpl_Factory_Impl.create(this.profileScreenPresenterImplProvider);
        this.privacyPolicyRepositoryImplProvider = PrivacyPolicyRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePrivacyPolicyAPIFactory.create());
        // Unlike the privacy-policy repository, this one also takes the app context provider.
        this.termsAndConditionsRepositoryImplProvider = TermsAndConditionsRepositoryImpl_Factory.create(ApiModule_Companion_ProvideTermsAndConditionsAPIFactory.create(), this.getAppContextProvider);
        this.termsAndConditionsPresenterImplProvider = TermsAndConditionsPresenterImpl_Factory.create((Provider) this.privacyPolicyRepositoryImplProvider, (Provider) this.termsAndConditionsRepositoryImplProvider);
        this.factoryProvider31 = TermsAndConditionsPresenterImpl_Factory_Impl.create(this.termsAndConditionsPresenterImplProvider);
        this.getPostGridContentBuilderProvider = new com_gartatro_android_app_di_AppComponentDependencies_getPostGridContentBuilder(appComponentDependencies);
        this.hashtagPostsContentBuilderImplProvider = HashtagPostsContentBuilderImpl_Factory.create(this.getPostGridContentBuilderProvider);
        // Reads the by-name and by-id foreign-profile providers and the personal-profile provider
        // from earlier wiring. All three must be non-null by this point.
        this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create(this.provideUserInfoSharedPreferencesProvider, (Provider) this.foreignProfileByNameRepositoryImplProvider, (Provider) this.foreignProfileByIdRepositoryImplProvider, (Provider) this.personalProfileDataRepositoryImplProvider);
        this.getPostCommentsProcessorProvider = new com_gartatro_android_app_di_AppComponentDependencies_getPostCommentsProcessor(appComponentDependencies);
        this.removeSavedPostRepositoryImplProvider2 = com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
        this.savePostRepositoryImplProvider2 = com.gartatro.android.app.features.home.channels.repository.SavePostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
        this.deletePostRepositoryImplProvider2 = com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostActionsAPIFactory.create());
        // Ten positional providers, all but the last cast to raw Provider. Of the ones used here,
        // only the save, remove-saved and delete post repositories are assigned in this method, on
        // the three lines just above. The others, such as unfollowUserRepositoryImplProvider2 and
        // updatePostRepositoryImplProvider, must already be set.
        this.gartatroPostFeedItemCommandFactoryImplProvider = GartatroPostFeedItemCommandFactoryImpl_Factory.create((Provider) this.followUserRepositoryImplProvider2, (Provider) this.unfollowUserRepositoryImplProvider2, (Provider) this.cancelFollowRequestRepositoryImplProvider2, (Provider) this.removeSavedPostRepositoryImplProvider2, (Provider) this.savePostRepositoryImplProvider2, (Provider) this.blockUserRepositoryImplProvider, (Provider) this.unblockUserRepositoryImplProvider, (Provider) this.updatePostRepositoryImplProvider, (Provider) this.deletePostRepositoryImplProvider2, this.provideSharePostAnalyticsManagerProvider);
        // Must precede the two complaint command factories below, which both capture this
        // provider.
        this.complaintRepositoryImplProvider = ComplaintRepositoryImpl_Factory.create(ApiModule_Companion_ProvideFeedbackComplaintsAPIFactory.create());
        // Takes the complaint provider without a raw cast, while the post-complaint factory on the
        // next line needs one.
        this.postComplaintUserCommandFactoryImplProvider = PostComplaintUserCommandFactoryImpl_Factory.create(this.complaintRepositoryImplProvider);
        this.postComplaintPostCommandFactoryImplProvider = PostComplaintPostCommandFactoryImpl_Factory.create((Provider) this.complaintRepositoryImplProvider);
        // Combines the outputs of lines 280, 281, 285, 287 and 288. It must stay below all of
        // them.
        this.gartatroPostFeedItemDataHolderPresenterDelegateImplProvider = GartatroPostFeedItemDataHolderPresenterDelegateImpl_Factory.create((Provider) this.userInfoRepositoryImplProvider, this.getPostCommentsProcessorProvider, (Provider) this.gartatroPostFeedItemCommandFactoryImplProvider, (Provider) this.postComplaintUserCommandFactoryImplProvider, (Provider) this.postComplaintPostCommandFactoryImplProvider, this.provideSchedulersProvider);
        // This delegate provider is passed to both the hashtag-posts and the posts presenters.
        // Changing its wiring affects both screens.
        this.gartatroPostFeedItemPresenterDelegateImplProvider = GartatroPostFeedItemPresenterDelegateImpl_Factory.create(this.gartatroPostFeedItemDataHolderPresenterDelegateImplProvider, (Provider) GartatroPostFeedItemVisibilityPresenterImpl_Factory.create(), (Provider) this.postViewedAnalyticsManagerImplProvider, this.provideSchedulersProvider);
        // Reads providePostsSourceFactoryProvider and hashtagRepositoryImplProvider from earlier
        // wiring. hashtagRepositoryImplProvider is passed first here but second in the posts
        // presenter at line 294.
        this.hashtagPostsPresenterImplProvider = HashtagPostsPresenterImpl_Factory.create(this.providePostsSourceFactoryProvider, (Provider) this.hashtagRepositoryImplProvider, (Provider) this.hashtagPostsContentBuilderImplProvider, (Provider) this.gartatroPostFeedItemPresenterDelegateImplProvider, this.provideSchedulersProvider);
        this.factoryProvider32 = HashtagPostsPresenterImpl_Factory_Impl.create(this.hashtagPostsPresenterImplProvider);
        this.getScreenParamsProvider = new com_gartatro_android_app_di_AppComponentDependencies_getScreenParamsProvider(appComponentDependencies);
        // Argument order differs from the hashtag presenter: here the repository comes before the
        // source factory, and screen params come last.
        this.postsPresenterImplProvider = PostsPresenterImpl_Factory.create((Provider) this.hashtagRepositoryImplProvider, this.providePostsSourceFactoryProvider, this.provideSchedulersProvider, (Provider) PostsContentBuilderImpl_Factory.create(), (Provider) this.gartatroPostFeedItemPresenterDelegateImplProvider, this.getScreenParamsProvider);
        this.factoryProvider33 = PostsPresenterImpl_Factory_Impl.create(this.postsPresenterImplProvider);
        this.singlePostDataReducerImplProvider = SinglePostDataReducerImpl_Factory.create(this.provideUserInfoSharedPreferencesProvider);
        // The state monitor and the state publisher factories both wrap the same
        // gartatroPostDbRepositoryImplProvider.
        this.singlePostDataStateMonitorFactoryImplProvider = SinglePostDataStateMonitorFactoryImpl_Factory.create((Provider) this.gartatroPostDbRepositoryImplProvider);
        this.singlePostDataStatePublisherFactoryImplProvider = SinglePostDataStatePublisherFactoryImpl_Factory.create((Provider) this.gartatroPostDbRepositoryImplProvider);
        this.getGartatroPostRepositoryImplProvider = GetGartatroPostRepositoryImpl_Factory.create(ApiModule_Companion_ProvidePostsAPIFactory.create());
    }
}
