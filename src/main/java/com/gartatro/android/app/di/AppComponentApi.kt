/*
 * Declares the app-level dependency container contract. It has read-only properties that hand out
 * services, repositories, content builders and presenter factories, plus one inject overload per
 * screen, service host or widget whose members must be filled in from outside. Callers depend only
 * on this interface, which extends LazyFeatureAPI, so any implementation has to supply every
 * property and every overload. Data moves one way: a consumer either reads a property or passes
 * itself to the matching inject overload, and gets objects the implementer built. No lifetime,
 * scope or call order is fixed here; those are left to the implementing component.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.application.ApplicationDisposableProvider
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterFactory
import com.gartatro.android.app.common.posts.SharePostPresenterDelegate
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepository
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager
import com.gartatro.android.app.features.auth.AuthActivity
import com.gartatro.android.app.features.auth.AuthPresenterFactory
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepository
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterFactory
import com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordFragment
import com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordFragment
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterFactory
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterFactory
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterFactory
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterFactory
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsActivity
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterFactory
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterFactory
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegatePresenter
import com.gartatro.android.app.features.explore.ExploreFragment
import com.gartatro.android.app.features.groups.GroupProfileFragment
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterFactory
import com.gartatro.android.app.features.groups.editor.EditGroupActivity
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterFactory
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepository
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterFactory
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterFactory
import com.gartatro.android.app.features.groups.repository.AddJoinRequestRepository
import com.gartatro.android.app.features.groups.repository.CancelJoinRequestRepository
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterFactory
import com.gartatro.android.app.features.home.HomeFragment
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager
import com.gartatro.android.app.features.home.channels.ChannelResourceManager
import com.gartatro.android.app.features.home.channels.ChannelsFragment
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepository
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedDataSourceRefreshManager
import com.gartatro.android.app.features.home.channels.channelfeed.GetPostRepository
import com.gartatro.android.app.features.home.channels.channelfeed.PostFeedContentBuilder
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceFactory
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactory
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.app.features.home.channels.domain.StoriesPostingStarter
import com.gartatro.android.app.features.home.channels.repository.LikeRepository
import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepository
import com.gartatro.android.app.features.home.channels.repository.SavePostRepository
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepository
import com.gartatro.android.app.features.home.common.HomeFragmentsMediator
import com.gartatro.android.app.features.home.spotlight.SpotlightFragment
import com.gartatro.android.app.features.home.stories.StoriesFragment
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesFragment
import com.gartatro.android.app.features.main.underconstruction.UnderConstructionFragment
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository
import com.gartatro.android.app.features.map_ui.data.CurrentLocationInteractor
import com.gartatro.android.app.features.notification.NotificationsActivity
import com.gartatro.android.app.features.notification.activity.NotificationActivityViewImpl
import com.gartatro.android.app.features.notification.requests.NotificationRequestsViewImpl
import com.gartatro.android.app.features.popularvideos.PopularVideosActivity
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryFactory
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.post_single.SinglePostActivity
import com.gartatro.android.app.features.post_single.SinglePostPresenterFactory
import com.gartatro.android.app.features.post_single.SinglePostScreenAnalyticsManager
import com.gartatro.android.app.features.postdetailsview.repository.CheckPostAccessRepository
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepository
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.posts_list.PostsPresenterFactory
import com.gartatro.android.app.features.profile.PersonalProfileFragment
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManager
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActivity
import com.gartatro.android.app.features.profile.domain.ChannelDetailsNavigator
import com.gartatro.android.app.features.profile.editor.EditProfileActivity
import com.gartatro.android.app.features.profile.editor.UpdateAvatarNetworkRepository
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository
import com.gartatro.android.app.features.profile.followers.FollowersListPresenterFactory
import com.gartatro.android.app.features.profile.followinglist.FollowingListPresenterFactory
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.ForeignFollowingChannelListPresenterFactory
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.PersonalFollowingChannelListFragment
import com.gartatro.android.app.features.profile.followinglist.grouplist.FollowingGroupListPresenterFactory
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.grouplist.view.FollowingGroupListFragment
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.ForeignFollowingHashtagListPresenterFactory
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.PersonalFollowingHashtagListFragment
import com.gartatro.android.app.features.profile.foreignprofile.ForeignProfileFragment
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterFactory
import com.gartatro.android.app.features.profile.settings.SettingsActivity
import com.gartatro.android.app.features.profile.settings.SettingsMainFragment
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountActivity
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactory
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsActivity
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterFactory
import com.gartatro.android.app.features.search.posts.SearchPostsActivity
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterFactory
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsFragment
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterFactory
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsFragment
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterFactory
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryActivity
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsFragment
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterFactory
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsFragment
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterFactory
import com.gartatro.android.app.features.tags.TagClickUseCase
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterFactory
import com.gartatro.android.app.features.upload.MediaUploadService
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.app.features.welcome.WelcomePresenterFactory
import com.gartatro.android.app.widgets.notification.NotificationStateWidget
import com.gartatro.android.comments.data.PostCommentsCountRepository
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.componentholder.LazyFeatureAPI
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.utils.ViewZoomEventProcessor
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.android.navigation.ActivityNavigator
import com.gartatro.gartatro_config.provider.GartatroConfigProvider

/**
 * Api of DI App level component
 * Part of it is :
 * inject(...) methods that should be implemented
 * in DI app level component
 *
 * providers methods with their output types
 */
interface AppComponentApi: LazyFeatureAPI {

    /**
     * providers
     */
    val applicationDisposableProvider: ApplicationDisposableProvider
    /**
     * Every val in this block is abstract and read-only to callers. The interface does not promise
     * that two reads give the same object, so code that needs one instance across several calls
     * should keep the reference it first got.
     */
    val mediaUploadService: MediaUploadService
    val mapSearchRepository: MapSearchRepository
    /**
     * The type comes from com.gartatro.android.common.rx rather than an app feature package, so a
     * module reading it must also compile against that common module.
     */
    val schedulersProvider: SchedulersProvider
    val currentLocationInteractor: CurrentLocationInteractor
    val channelsActionMonitor: ChannelsActionMonitor
    /**
     * Only the mediator type is exposed here. Which home screens share it is up to the
     * implementation, since no link to the home fragments injected below is declared in this
     * interface.
     */
    val homeFragmentsMediator: HomeFragmentsMediator
    val loginManager: LoginManager
    /**
     * This is one half of a pair with removeSavedPostRepository on the next line. Saving and
     * un-saving are two separate objects, and nothing here joins them, so a caller picks one from
     * the saved state it already holds.
     */
    val savePostRepository: SavePostRepository
    val removeSavedPostRepository: RemoveSavedPostRepository
    /**
     * The navigator type lives in com.gartatro.android.navigation, outside the app package.
     * Screens that read it need that module on their classpath.
     */
    val activityNavigator: ActivityNavigator
    val profileScreenPresenterFactory: ProfileScreenPresenterFactory
    val navigationAnalyticsManager: NavigationAnalyticsManager
    /**
     * The declared type is the nested GenericActionDialogFactory.Factory, not the outer class.
     * Callers get a factory and build dialogs through it rather than receiving a dialog factory
     * instance directly.
     */
    val genericActionDialogFactory: GenericActionDialogFactory.Factory
    /**
     * postsSourceCoroutinesFactory on the next line is typed PostsSourceCoroutinesCoroutines, from
     * the same data_holder package. The two are unrelated types here, so a caller reads whichever
     * one its code is written against.
     */
    val postsSourceFactory: PostsSourceFactory
    val postsSourceCoroutinesFactory: PostsSourceCoroutinesCoroutines
    val settingsNotificationSourceFactory: SettingsNotificationSourceFactory
    val postsPresenterFactory: PostsPresenterFactory
    /**
     * The type is from com.gartatro.android.content_builders, a package outside the app module's
     * feature tree, unlike the feature-specific content builders listed further down.
     */
    val postGridContentBuilder: PostGridContentBuilder
    val tagClickUseCase: TagClickUseCase
    val checkPostAccessRepository : CheckPostAccessRepository
    /**
     * UserInfoSharedPreferences comes from the app's common.sharedpreferences package. Only the
     * wrapper type is exposed here, not a raw SharedPreferences object.
     */
    val userInfoSharedPreferences: UserInfoSharedPreferences
    val groupMembersPresenterFactory: GroupMembersPresenterFactory
    val potentialGroupMembersPresenterFactory: PotentialGroupMembersPresenterFactory
    val updateAvatarNetworkRepository: UpdateAvatarNetworkRepository
    val updateProfileRepository: UpdateProfileRepository
    val termsAndConditionsPresenterFactory: TermsAndConditionsPresenterFactory
    /**
     * personalExpiredMomentsPresenterFactory sits apart from the other three moments factories at
     * 241 to 245. Together they cover the personal/group by recent/expired combinations.
     */
    val personalExpiredMomentsPresenterFactory: PersonalExpiredMomentsPresenterFactory
    val updateGroupImageNetworkRepository: UpdateGroupImageNetworkRepository
    /**
     * The property is spelled checkUsernameUniquenessRepository with a lower-case n, while the
     * type is CheckUserNameUniquenessRepository. Kotlin callers must use the property spelling
     * exactly.
     */
    val checkUsernameUniquenessRepository: CheckUserNameUniquenessRepository
    val userNameContentPresenterFactory: UserNameContentPresenterFactory
    val userNamePresenterFactory: UserNamePresenterFactory
    val authPresenterFactory: AuthPresenterFactory
    val createGroupPresenterFactory: CreateGroupPresenterFactory
    /**
     * The plain data source factory and the cacheable factory on the next line are distinct types.
     * A caller chooses between them by type, since neither extends the other in this interface.
     */
    val channelDataSourceFactory: ChannelDataSourceFactory
    val channelFeedDataSourceCacheableFactory: ChannelFeedDataSourceCacheableFactory
    val channelResourceManager: ChannelResourceManager
    /**
     * This presenter delegate comes from the common_views module. The view-side
     * GartatroPostFeedItemViewDelegateImpl is injected through its own inject overload instead of
     * being exposed as a property.
     */
    val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate
    /**
     * Three foreign-profile sources are exposed: by id and by name from
     * channelactions.repository.user, and foreignProfileRepository at 199 from
     * deferredaction.deeplink. No relation between them is declared here.
     */
    val foreignProfileByIdRepository: ForeignProfileByIdRepository
    val foreignProfileByNameRepository: ForeignProfileByNameRepository
    val singlePostPresenterFactory: SinglePostPresenterFactory
    /**
     * getPostByIdRepository is from postdetailsview.repository, while getPostRepository at 223 is
     * from channelfeed. They are separate types even though both names suggest fetching a post.
     */
    val getPostByIdRepository: GetPostByIdRepository
    val userDataPresenterFactory: UserDataPresenterFactory
    val foreignProfileRepository: ForeignProfileRepository
    val confirmIdentityAuthPresenterFactory: ConfirmIdentityAuthPresenterFactory
    val sharePostPresenterDelegate: SharePostPresenterDelegate
    val postFeedContentBuilder: PostFeedContentBuilder
    val channelDetailsNavigator: ChannelDetailsNavigator
    val activeChannelsSourceFactory: ActiveChannelsSourceFactory
    val usersRelatedToPostDataPageRepositoryFactory: UsersRelatedToPostDataPageRepositoryFactory
    val deletePostRepository: DeletePostRepository
    val hotspotsSourceFactory: HotspotsSourceFactory
    val channelFeedDataSourceRefreshManager: ChannelFeedDataSourceRefreshManager
    val profileLinkShareAnalyticsManager: ProfileLinkShareAnalyticsManager
    /**
     * Cancelling and adding a group join request are separate repositories, in the same way as
     * save and remove, and like and unlike.
     */
    val cancelJoinRequestRepository: CancelJoinRequestRepository
    val addJoinRequestRepository: AddJoinRequestRepository
    /**
     * BroadcastPublisher is from com.gartatro.android.common.broadcast. It is one of several
     * common-module types that this app-level interface passes through to its consumers.
     */
    val broadcastPublisher: BroadcastPublisher
    /**
     * The comments-count repository comes from the separate com.gartatro.android.comments module,
     * not from the app's features tree.
     */
    val postCommentsCountRepository: PostCommentsCountRepository
    val hashtagPostsPresenterFactory: HashtagPostsPresenterFactory
    val collectionAddChannelsPresenterFactory: CollectionAddChannelsPresenterFactory
    /**
     * Like and unlike are two independent repositories. A caller must choose between them from the
     * post state it holds, because no single toggle object is exposed.
     */
    val likeRepository: LikeRepository
    val unLikeRepository: UnLikeRepository
    val followingListPresenterFactory: FollowingListPresenterFactory
    val followingGroupListPresenterFactory: FollowingGroupListPresenterFactory
    /**
     * The group-list content builder factory is exposed beside its presenter factory on the line
     * above. The personal group list screen, by contrast, is injected directly through
     * inject(FollowingGroupListFragment).
     */
    val followingGroupListContentBuilderFactory: FollowingGroupListContentBuilderFactory
    val postingProcessServiceAnalyticManager: PostingProcessServiceAnalyticManager

    val getPostRepository: GetPostRepository

    val editCollectionChannelsPresenterFactory: EditCollectionChannelsPresenterFactory

    val followersListPresenterFactory: FollowersListPresenterFactory

    val editGroupPresenterFactory: EditGroupPresenterFactory

    /**
     * The foreign following lists, both hashtags and channels, are exposed only as presenter
     * factories paired with content builder factories. No inject overload exists for foreign list
     * screens, unlike the personal ones at 326 to 330.
     */
    val foreignFollowingHashtagListPresenterFactory: ForeignFollowingHashtagListPresenterFactory

    val foreignFollowingHashtagsContentBuilderFactory: ForeignFollowingHashtagsContentBuilderFactory

    val foreignFollowingChannelListPresenterFactory: ForeignFollowingChannelListPresenterFactory

    val foreignFollowingChannelsContentBuilderFactory: ForeignFollowingChannelsContentBuilderFactory
    /**
     * collectionEditNameResultDelegatePresenter is the presenter object itself. The next property,
     * despite its name, is typed CollectionEditNameDialogPresenterFactory, so readers of it
     * receive the dialog presenter factory.
     */
    val collectionEditNameResultDelegatePresenter: CollectionEditNameResultDelegatePresenter
    val collectionEditNameResultDelegatePresenterFactory: CollectionEditNameDialogPresenterFactory

    /**
     * The group recent, personal recent and group expired factories follow, and personal expired
     * sits at 183. Each has a matching fragment overload in the inject section.
     */
    val groupRecentMomentsPresenterFactory: GroupRecentMomentsPresenterFactory

    val personalRecentMomentsPresenterFactory: PersonalRecentMomentsPresenterFactory

    val groupExpiredMomentsPresenterFactory: GroupExpiredMomentsPresenterFactory

    /**
     * This type comes from com.gartatro.gartatro_config rather than the app package, so consumers of
     * this interface also see that package's type.
     */
    val gartatroConfigProvider: GartatroConfigProvider
    val storiesPostingStarter: StoriesPostingStarter
    /**
     * ViewZoomEventProcessor comes from com.gartatro.android.common.utils. A single processor type
     * is exposed for any screen that reads it.
     */
    val viewZoomEventProcessor: ViewZoomEventProcessor
    val singlePostScreenAnalyticsManager: SinglePostScreenAnalyticsManager
    val postViewedAnalyticsManager: PostViewedAnalyticsManager
    /**
     * The fullscreen video presenter factory comes from the app's common.fullscreen_video package,
     * not from a feature package.
     */
    val defaultFullscreenVideoPresenterFactory: DefaultFullscreenVideoPresenterFactory
    val profilePreviewPresenterFactory: ProfilePreviewPresenterFactory
    val groupStoryHistoryPresenterFactory: GroupStoryHistoryPresenterFactory
    val welcomePresenterFactory: WelcomePresenterFactory
    /**
     * The property is named notificationManager but typed NotificationStateManager from
     * deferredaction.notification. It is not the Android platform NotificationManager, so it
     * cannot be used as one.
     */
    val notificationManager: NotificationStateManager
    /**
     * injections
     */

    fun inject(gartatroApplicationMobile: GartatroApplicationMobile)

    /**
     * Kotlin picks an inject overload from the argument's compile-time type. A variable typed as a
     * general base such as Activity or Fragment matches none of them and fails to compile, so each
     * screen passes itself with its concrete type.
     */
    fun inject(authActivity: AuthActivity)

    fun inject(introductionActivity: IntroductionActivity)

    /**
     * The parameter is named fragment but typed AuthOptionsActivity. Overload choice depends only
     * on the type, so the activity passes itself here.
     */
    fun inject(fragment: AuthOptionsActivity)

    /**
     * The mobile-password and email-password fragments have separate overloads. Each step fragment
     * passes itself to its own inject call.
     */
    fun inject(fragment: MobilePasswordFragment)

    fun inject(fragment: EmailPasswordFragment)

    /**
     * A subclass of CreateGroupActivity would also match this overload, because Kotlin accepts
     * subtypes. If that subclass later got its own overload, the more specific one would win at
     * compile time.
     */
    fun inject(createGroupActivity: CreateGroupActivity)

    fun inject(editCollectionChannelsActivity: EditCollectionChannelsActivity)

    fun inject(editGroupActivity: EditGroupActivity)

    /**
     * Group members screens get GroupMembersPresenterFactory and
     * PotentialGroupMembersPresenterFactory as properties, while the activity itself comes through
     * this overload.
     */
    fun inject(groupMembersActivity: GroupMembersActivity)

    fun inject(exploreFragment: ExploreFragment)

    fun inject(groupProfileFragment: GroupProfileFragment)

    fun inject(hashtagPostsActivity: HashtagPostsActivity)

    fun inject(homeFragment: HomeFragment)

    /**
     * ChannelsFragment, SpotlightFragment, StoriesFragment and FollowingStoriesFragment each have
     * their own overload. Injecting HomeFragment does nothing for them through this signature.
     */
    fun inject(channelsFragment: ChannelsFragment)

    /**
     * This overload takes the Impl class, not an interface. The caller must hold a
     * GartatroPostFeedItemViewDelegateImpl reference, since a variable typed as one of its
     * supertypes matches no overload.
     */
    fun inject(gartatroPostFeedItemViewDelegate: GartatroPostFeedItemViewDelegateImpl)

    fun inject(spotlightFragment: SpotlightFragment)

    fun inject(storiesFragment: StoriesFragment)

    fun inject(followingStoriesFragment: FollowingStoriesFragment)

    fun inject(underConstructionFragment: UnderConstructionFragment)

    fun inject(notificationsActivity: NotificationsActivity)

    /**
     * Like the post feed view delegate, this overload takes an Impl view class. A reference typed
     * only by the view's interface finds no match.
     */
    fun inject(notificationActivityViewImpl: NotificationActivityViewImpl)

    fun inject(notificationRequestsViewImpl: NotificationRequestsViewImpl)

    fun inject(usersRelatedToPostListActivity: UsersRelatedToPostListActivity)

    fun inject(singlePostActivity: SinglePostActivity)

    fun inject(postsActivity: PostsActivity)

    fun inject(personalProfileFragment: PersonalProfileFragment)

    fun inject(editProfileActivity: EditProfileActivity)

    /**
     * The personal following lists for channels, groups and hashtags are injected as fragments.
     * The parameter name fragment has no effect on overload choice.
     */
    fun inject(fragment: PersonalFollowingChannelListFragment)

    fun inject(fragment: FollowingGroupListFragment)

    fun inject(fragment: PersonalFollowingHashtagListFragment)

    fun inject(foreignProfileFragment: ForeignProfileFragment)

    fun inject(popularVideosActivity: PopularVideosActivity)

    fun inject(profileActivity: ProfileActivity)

    /**
     * SettingsActivity and SettingsMainFragment have separate overloads. A call with one object
     * reaches nothing on the other, so each has to pass itself.
     */
    fun inject(settingsActivity: SettingsActivity)

    fun inject(settingsMainFragment: SettingsMainFragment)

    fun inject(privacySettingsActivity: PrivacySettingsActivity)

    fun inject(searchPostsActivity: SearchPostsActivity)

    /**
     * The group and personal moments fragments each have their own overload. That gives four
     * inject entries that match the four moments presenter factories exposed above.
     */
    fun inject(groupExpiredMomentsFragment: GroupExpiredMomentsFragment)

    fun inject(groupRecentMomentsFragment: GroupRecentMomentsFragment)

    fun inject(personalExpiredMomentsFragment: PersonalExpiredMomentsFragment)

    fun inject(createCollectionActivity: CreateCollectionActivity)

    fun inject(blockedUsersActivity: BlockedUsersActivity)

    fun inject(fragment: PersonalRecentMomentsFragment)

    /**
     * Only the personal story history has an activity overload here. Group story history appears
     * only as GroupStoryHistoryPresenterFactory at 258.
     */
    fun inject(personalStoryHistoryActivity: PersonalStoryHistoryActivity)

    fun inject(accountSettingsActivity: AccountSettingsActivity)

    fun inject(deleteAccountActivity: DeleteAccountActivity)

    /**
     * Every inject overload returns Unit, so a call cannot be chained. This last one takes
     * NotificationStateWidget, the only target from the widgets package.
     */
    fun inject(notificationStateWidget: NotificationStateWidget)
}
