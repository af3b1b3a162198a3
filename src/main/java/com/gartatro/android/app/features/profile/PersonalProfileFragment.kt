/*
 * Hosts the user's own profile screen. It wires a PersonalProfilePresenterImpl to its network
 * repositories and to the story, posting, comments and analytics services, and serves as that
 * presenter's PersonalProfileView. Adapter items report taps as ViewEventContext objects, and
 * viewEventDelegate routes each one by type to a presenter method. The presenter answers through
 * the view methods here, which start activities, show dialogs or launch the media picker. Post
 * feed item work is split between two delegates: one owns post dialogs and navigation, the other
 * tracks on-screen posts for the shared media connector. Camera, gallery and editor results all
 * end at presenter.onNewAvatarUri.
 */
package com.gartatro.android.app.features.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.gartatro.android.CommonUiApi
import com.gartatro.android.adapter_delegates.posts.PostViewGridPreviewData
import com.gartatro.android.analytics.AnalyticsComponentHolder
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.R
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.ZoomViewEventListener
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepositoryImpl
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepositoryImpl
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.features.actionbuilders.ChannelsInCollectionData
import com.gartatro.android.app.features.actionbuilders.PersonalProfileActionsBuilder
import com.gartatro.android.app.features.collections.UpdateMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity
import com.gartatro.android.app.features.collections.editcollection.DeleteMultichannelRepository
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsActivity
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialog
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogImpl
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegateView
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegateViewImpl
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.grouplist.GroupListActivity
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl
import com.gartatro.android.app.features.groups.editor.EditGroupActivity
import com.gartatro.android.app.features.groups.editor.GroupEditorAPI
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.HashtagChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.AddToFavoritesLocationChannelRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.FollowLocationChannelRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.RemoveFromFavoritesLocationChannelRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.AddFavoriteUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.RemoveFavoriteUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegateImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceComponentHolder
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.data.PersonalProfileInfoRepositoryImpl
import com.gartatro.android.app.features.profile.data.PersonalProfileInfoSourceImpl
import com.gartatro.android.app.features.profile.delegates.CreateCollectionItemViewHolder
import com.gartatro.android.app.features.profile.delegates.CreateGroupItemViewHolder
import com.gartatro.android.app.features.profile.delegates.GroupListItemViewHolder
import com.gartatro.android.app.features.profile.delegates.NoPersonalGroupsViewHolder
import com.gartatro.android.app.features.profile.delegates.NoPersonalPostViewHolder
import com.gartatro.android.app.features.profile.delegates.OwnImageAndNameAvatarClicked
import com.gartatro.android.app.features.profile.delegates.ProfileInfoViewHolder
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryViewHolder
import com.gartatro.android.app.features.profile.delegates.StoryHistoryButtonViewHolder
import com.gartatro.android.app.features.profile.editor.EditProfileActivity
import com.gartatro.android.app.features.profile.followers.view.FollowersListActivity
import com.gartatro.android.app.features.profile.followinglist.view.FollowingListActivity
import com.gartatro.android.app.features.profile.foreignprofile.BaseProfileFragment
import com.gartatro.android.app.features.profile.fullscreenmap.MapPostType
import com.gartatro.android.app.features.profile.fullscreenmap.MapRecentPostsActivity
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.postfilters.ProfileCategoryItem
import com.gartatro.android.app.features.profile.postfilters.ProfilePostsFilterViewHolder
import com.gartatro.android.app.features.profile.repository.GeoPostsRepository
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.profile.repository.factory.ProfileActionRepositoryFactoryImpl
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.profile.settings.SettingsActivity
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryActivity
import com.gartatro.android.app.features.tags.TagClickView
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.app.ui_components.media_picker.MediaPickerApi
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.MediaPickerResult
import com.gartatro.android.app.ui_components.media_picker.MediaPickerViewAspectRatio
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract
import com.gartatro.android.comments.PostCommentsComponentHolder
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.recyclerview.ItemVisibilityListener
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapperImpl
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapperImpl
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.createGartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.view.AutoFitTextureView
import io.reactivex.disposables.CompositeDisposable

/**
 * Request codes are offsets from this base, so each constant below is 1111 plus its offset; for
 * example, CREATE_COLLECTION_REQUEST is 1111 + 1 = 1112.
 */
private const val REQUEST_CODE_BASE = 1111

/**
 * 1112 is the same value passed as requestId to CreateCollectionActivity, and it is listed among
 * the refresh codes in onActivityResult.
 */
private const val CREATE_COLLECTION_REQUEST = REQUEST_CODE_BASE + 1

/**
 * 1113 is the value both collection channel screens are started with, so an OK result from either
 * one refreshes the profile.
 */
private const val COLLECTION_EDIT_CHANNELS_REQUEST = REQUEST_CODE_BASE + 2

/**
 * 1115 is the value EditGroupActivity is started with; an OK result refreshes the profile.
 */
private const val EDIT_GROUP_REQUEST_CODE = REQUEST_CODE_BASE + 4

/**
 * 1116 is the value onActivityResult checks before it opens the avatar editor on photoAvatarUri.
 */
private const val TAKE_PHOTO_AVATAR_REQUEST = REQUEST_CODE_BASE + 5

/**
 * 1117 matches editPostRequestCode in PersonalProfileRequestCodeProvider and is also one of the
 * refresh codes in onActivityResult.
 */
private const val EDIT_POST_REQUEST_CODE = REQUEST_CODE_BASE + 6

/**
 * 1118 matches sharePostRequestCode. It is not among onActivityResult's refresh codes, so only
 * postFeedItemViewDelegate handles a share result.
 */
private const val SHARE_POST_REQUEST_CODE = REQUEST_CODE_BASE + 7

/**
 * The primary constructor is private, so outside code creates the fragment through the no-argument
 * constructor. That constructor supplies the default delegate implementations, and the fragment
 * keeps them for its whole life.
 */
class PersonalProfileFragment
    private constructor(
        private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate,
        private val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate
    ) : BaseProfileFragment(),
        OnPageSelectionChangedListener,
        PersonalProfileView,
        TagClickView,
        ItemVisibilityListener,
        GartatroPostFeedItemView,
        ZoomViewEventListener {

    // Android recreates fragments through a public no-argument constructor, so the two feed
    // delegates are built here rather than passed in.
    constructor() : this(
        GartatroPostFeedItemViewDelegateImpl(),
        GartatroPostFeedItemVisibilityViewDelegateImpl())


    // It is built on first use with requireContext(), so the first access must happen while the
    // fragment is attached. It shows the rename toast and the generic error toast.
    private val collectionEditNameResultDelegateView: CollectionEditNameResultDelegateView by lazy {
        CollectionEditNameResultDelegateViewImpl(requireContext())
    }

    // Each provider-backed API is resolved once, on first access, and then reused for the
    // fragment's lifetime.
    private val commonUiApi: CommonUiApi by lazy {
        CommonUiApiProvider()
    }

    private val appComponentApi: AppComponentApi by lazy {
        AppComponentApiProvider()
    }

    private val postingUiApi: PostingUiApi by lazy { PostingUiApiProvider() }

    private val coreApi: CoreApi by lazy {
        CoreApiProvider()
    }

    // Holds the avatar command sheet so that dismissBottomSheet and onDestroyView can close it. It
    // is null when no sheet has been shown since the last teardown.
    private var bottomSheetDialog: Dialog? = null

    // Built on first access, which is normally the attach call in onViewCreated. Construction
    // calls requireActivity() for the permission manager, so it must not be touched before the
    // fragment is attached. This one presenter receives view events, avatar command taps and both
    // feed delegates' callbacks.
    private val presenter: PersonalProfilePresenter by lazy {
        // One API instance per channel type is shared by all repositories of that type: the user
        // API by seven repositories, the multichannel API by three, the location API by four and
        // the group actions API by three.
        val userChannelActionsApi = UserChannelActionsAPI.Factory.instance()
        val hashtagChannelActionsApi = HashtagChannelActionsAPI.Factory.instance()
        val multichannelRpcApi = MultichannelRPCAPI.Factory.instance()
        val locationChannelRpcApi = LocationChannelRPCAPI.Factory.instance()
        val groupChannelActionsApi = GroupChannelActionsAPI.Factory.instance()
        // This preferences object goes both to the presenter and to the profile info repository.
        // The user key for the stories source is read from it once, when the presenter is built.
        val userInfoSharedPreferences = UserInfoSharedPreferencesImpl(coreApi.appContextProvider)
        PersonalProfilePresenterImpl(
            userInfoSharedPreferences = userInfoSharedPreferences,
            personalProfileInfoSource = PersonalProfileInfoSourceImpl(
                personalProfileInfoRepository = PersonalProfileInfoRepositoryImpl(
                    profileInfoRepository = PersonalProfileDataRepositoryImpl(UserAPI.Factory.instance()),
                    geoPostsRepository = GeoPostsRepository(SearchAPI.Factory.instance()),
                    userInfoSharedPreferences = userInfoSharedPreferences
                ),
                storiesSource = StoryPlayerSourceComponentHolder
                        .get()
                        .storiesSourceFactory
                        .create(
                            StoriesRequest.Channel(
                                UserChannelKey(
                                    userInfoSharedPreferences.userKey ?: ""
                                )
                            )
                        )
            ),
            actionRepositoryFactory = ProfileActionRepositoryFactoryImpl(
                followUserRepository = FollowUserRepositoryImpl(userChannelActionsApi),
                unfollowUserRepository = UnfollowUserRepositoryImpl(userChannelActionsApi),
                cancelFollowUserRepository = CancelFollowRequestRepositoryImpl(userChannelActionsApi),
                addFavoriteUserRepository = AddFavoriteUserRepository(userChannelActionsApi),
                removeFavoriteUserRepository = RemoveFavoriteUserRepository(userChannelActionsApi),
                unblockUserRepository = UnblockUserRepositoryImpl(userChannelActionsApi),
                blockUserRepository = BlockUserRepositoryImpl(userChannelActionsApi),
                complainRepository = ComplaintRepositoryImpl(FeedbackComplaintsAPI.Factory.instance()),
                followHashtagRepository = FollowHashtagRepositoryImpl(hashtagChannelActionsApi),
                unfollowHashtagRepository = UnfollowHashtagRepositoryImpl(hashtagChannelActionsApi),
                updateMultichannelRepository = UpdateMultichannelRepositoryImpl(
                    multichannelRpcApi
                ),
                deleteChannelsFromMultichannel = DeleteChannelsFromMultichannelRepositoryImpl(
                    multichannelRpcApi
                ),
                followLocationChannelRepository = FollowLocationChannelRepository(
                    locationChannelRpcApi
                ),
                unfollowLocationChannelRepository = UnfollowLocationChannelRepositoryImpl(
                    locationChannelRpcApi
                ),
                addToFavoriteLocationChannelRepository = AddToFavoritesLocationChannelRepository(
                    locationChannelRpcApi
                ),
                removeFromFavoriteLocationChannelRepository = RemoveFromFavoritesLocationChannelRepository(
                    locationChannelRpcApi
                ),
                deleteCollectionRepository = DeleteMultichannelRepository(
                    multichannelRpcApi
                ),
                unfollowGroupRepository = UnfollowGroupRepositoryImpl(
                    groupChannelActionsApi
                ),
                leaveGroupRepository = LeaveGroupRepositoryImpl(groupChannelActionsApi),
                deleteGroupRepository = DeleteGroupRepositoryImpl(GroupEditorAPI.Factory.instance()),
                followGroupRepository = FollowGroupRepositoryImpl(
                    groupChannelActionsApi
                )
            ),
            channelResourceManager = appComponentApi.channelResourceManager,
            contentBuilder = PersonalProfileContentBuilder(
                postGridBuilder = postGridContentBuilder,
                profileInfoActionBuilder = PersonalProfileActionsBuilder(),
                tagClickUseCase = tagClickUseCase
            ),
            listBottomSheetDialogMapper = ListBottomSheetDialogMapperImpl(ChannelHeaderBottomSheetItemMapperImpl(ChannelAvatarItemMapperImpl())),
            refreshEventMonitor = CoreComponentHolder.get().refreshManager,
            permissionRequestManager = PermissionRequestManagerImpl(requireActivity()),
            personalProfileCommandsBuilder = PersonalProfileCommandsBuilderImpl(commonUiApi.avatarCommandsFactory),
            collectionEditNameResultDelegatePresenter = appComponentApi.collectionEditNameResultDelegatePresenter,
            broadcastPublisher = BroadcastPublisherImpl(coreApi.appContextProvider),
            postingDraftController = PostingServiceComponentHolder
                .get()
                .postingServiceInteractor
                .draftController,
            analyticsManager = AnalyticsComponentHolder.get().getAnalyticsManager(),
            profileLinkShareAnalyticsManager = appComponentApi.profileLinkShareAnalyticsManager,
            commentsProcessor = PostCommentsComponentHolder.get().getPostCommentsProcessor(),
            gartatroPostFeedItemPresenterDelegate = appComponentApi.gartatroPostFeedItemPresenterDelegate,
            notificationManager = appComponentApi.notificationManager,
            updateAvatarNetworkRepository = appComponentApi.updateAvatarNetworkRepository,
            storyPlayerUiInteractor = StoryPlayerUiComponentHolder.get().storyPlayerUiInteractor,
            postsSourceFactory = appComponentApi.postsSourceFactory,
            schedulersProvider = appComponentApi.schedulersProvider

        )
    }

    // Routes each event an adapter item raises to a handler chosen by the context's type. A type
    // not listed here is ignored. Most branches pass the event's data straight to a presenter
    // method, which then calls back into this view.
    private val viewEventDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            when (eventContext) {
                is GartatroPostFeedItemViewEventContext -> {
                    // Post card events go to the feed delegate, which received the presenter in
                    // onViewCreated.
                    postFeedItemViewDelegate.onViewEvent(eventContext)
                }
                is ChannelStoryViewData -> {
                    // Channel story taps are handled by openStoryPlayerScreen in the fragment
                    // itself rather than by the presenter.
                    openStoryPlayerScreen(eventContext)
                }
                is PostViewGridPreviewData -> {
                    // The tapped grid view is stored before the presenter is told, so it is
                    // already set if the presenter opens post details in response.
                    postDetailsTransitionImageView = eventContext.viewData
                    presenter.onOpenPostDetailsClick(eventContext.contextData)
                }
                is ProfileInfoViewHolder.ShowUserWebSiteData -> {
                    presenter.onUserWebSiteClicked(eventContext.webUrl)
                }

                is ProfileInfoViewHolder.ShowFollowersData -> {
                    presenter.onFollowersClick(eventContext.channelKey)
                }

                is ProfileInfoViewHolder.ShowFollowingData -> {
                    presenter.onFollowingClick(eventContext.channelKey)
                }

                is GroupListItemViewHolder.ShowGroupData -> {
                    presenter.onGroupClicked(eventContext.groupView)
                }

                is GroupListItemViewHolder.ShowGroupMembersData -> {
                    presenter.onShowGroupMemberClick(eventContext.groupView)
                }

                is NoPersonalGroupsViewHolder.CreateGroupData -> {
                    // This empty-groups placeholder and CreateGroupItemViewHolder's button both
                    // lead to the same onCreateGroupClick.
                    presenter.onCreateGroupClick()
                }

                is CreateCollectionItemViewHolder.CreateCollectionData -> {
                    presenter.onCreateCollectionClick()
                }
                is NoPersonalPostViewHolder.CreatePostData -> {
                    presenter.onCreatePostClick()
                }
                is StoryHistoryButtonViewHolder.ShowStoryHistoryData -> {
                    presenter.onOpenStoryHistoryClicked()
                }
                is CreateGroupItemViewHolder.CreateGroupData -> {
                    presenter.onCreateGroupClick()
                }
                is ProfileMapAndStoryViewHolder.ShowMapData -> {
                    presenter.onOpenMapClicked()
                }
                is ProfileInfoViewHolder.ShowGroupsData -> {
                    presenter.onShowGroupsClicked()
                }
                is ProfileMapAndStoryViewHolder.ShowCreateStoryScreenData -> {
                    presenter.onAddToStoryClicked()
                }
                is ProfilePostsFilterViewHolder.SelectCategoryData -> {
                    presenter.onPostsSelectedCategoryChanged(eventContext.profileCategory)
                }
                is ShowActionData -> {
                    // Generic actions picked in items go to presenter.executeAction, the same
                    // entry point used by the delete confirm dialogs and by the executeAction
                    // override.
                    presenter.executeAction(eventContext.action)
                }
                is OwnImageAndNameAvatarClicked -> {
                    presenter.onAvatarClicked()
                }
                is PostCommentsViewData -> {
                    presenter.onShowPostComments(eventContext)
                }
            }
        }

    }

    // At most one rename dialog is kept; openEditCollectionNameDialog detaches the previous one
    // before replacing it.
    private var collectionEditNameDialog: CollectionEditNameDialog? = null
    // Holds the media picker subscriptions. It is cleared in onDetach, not in onDestroyView, so a
    // picker result can still reach the presenter while the view is being recreated.
    private val disposables = CompositeDisposable()

    private val videoPlayerApi by lazy {
        VideoPlayerApiProvider()
    }

    // Resolved from the video player API on first use; here only mediaConnector reads it.
    private val networkDownloadHelper by lazy { videoPlayerApi.getNetworkDownloadHelper() }

    // Set in onCreate, and stays null if the player API returns no wrapper.
    private var videoPlayer: VideoPlayer<AutoFitTextureView>? = null

    // Built on first access, which happens when adapter is first read. requireNotNull throws
    // IllegalArgumentException if videoPlayer is still null, so onCreate must already have created
    // the player. The adapter and the visibility delegate share this one connector.
    private val mediaConnector: GartatroPostFeedItemMediaConnector by lazy {
        createGartatroPostFeedItemMediaConnector(
            requireNotNull(videoPlayer),
            networkDownloadHelper
        )
    }

    // Overrides the base fragment's adapter. Its first access also builds mediaConnector, so it
    // must not happen before onCreate.
    override val adapter: PersonalProfileAdapter by lazy {
        PersonalProfileAdapter(
            viewEventDelegate,
            mediaConnector
        )
    }

    // When non-null, a successful 1116 result opens the avatar editor on this image; when null,
    // that result does nothing.
    private var photoAvatarUri: Uri? = null

    private val mediaPickerApi: MediaPickerApi by lazy {
        MediaPickerApiProvider()
    }

    private val dialogFactory: GenericActionDialogFactory by lazy {
        commonUiApi.genericActionDialogFactory.create(requireActivity())
    }

    // This field is initialised with the fragment object, so reading it resolves the lazy
    // commonUiApi at construction rather than on first use.
    private val avatarCommandsViewBuilder = commonUiApi.avatarCommandsViewBuilder

    // Passed to postFeedItemViewDelegate so that its share and edit screens use 1118 and 1117.
    private val requestCodeProvider = PersonalProfileRequestCodeProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so anything the base class uses during its own
        // onCreate is already set.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        // The player must exist before adapter or mediaConnector is first read.
        initVideoPlayer()
    }

    // The wrapper may be null. Only a non-null player is registered as an observer, and it then
    // receives the fragment's lifecycle events.
    private fun initVideoPlayer() {
        videoPlayer = videoPlayerApi.getTextureViewSimpleExoPlayerWrapper().also {
            it?.let { lifecycle.addObserver(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here builds the presenter on first access and lets it start calling view
        // methods.
        presenter.attach(this)
        // The delegate needs the presenter, a fragment to start screens from, and the request
        // codes its results come back with.
        postFeedItemViewDelegate.init(
            presenter = presenter,
            fragment = this,
            requestCodeProvider = requestCodeProvider
        )
        binding.shareMenu.visible()
        binding.optionNotifications.visible()
        // Share taps in the toolbar menu go to presenter.onShareProfileClick.
        binding.shareMenu.setOnClickListener {
            presenter.onShareProfileClick()
        }
        // The visibility delegate gets the recycler view, the adapter and the same mediaConnector
        // the adapter was built with.
        postFeedItemVisibilityViewDelegate.init(
            presenter,
            binding.profileRecyclerView,
            adapter,
            mediaConnector
        )
        // Registered on the fragment's lifecycle so it receives lifecycle events after the view
        // exists.
        lifecycle.addObserver(postFeedItemVisibilityViewDelegate)
    }

    // Paging requests from the base fragment go to the presenter.
    override fun onLoadNextPage() {
        presenter.onLoadNextPage()
    }

    // The feed delegate sees every result first, including cancelled ones; after that, this method
    // reacts only to RESULT_OK. For example, an OK result for 1113 from the collection channels
    // screen refreshes the profile, while a cancelled one does nothing here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 1116 equals TAKE_PHOTO_AVATAR_REQUEST (1111 + 5). It opens the editor only when
                // photoAvatarUri is set.
                1116 -> {
                    photoAvatarUri?.let { imageUri ->
                        startForResultEditAvatarScreen(imageUri)
                    }
                }

                // Results that may have changed the profile content
                169,
                731,
                8527,
                1112,
                1113,
                1115,
                1117 -> {
                    // 1112, 1113, 1115 and 1117 are the codes this fragment and its request code
                    // provider use for the create collection, collection channels, edit group and
                    // edit post screens.
                    presenter.refreshProfileInfoData()
                }
            }
        }
    }

    // Teardown runs in this order: the command sheet, feed delegates and the rename dialog first,
    // then the presenter is detached so it stops calling back into this view. Only after that does
    // super release the view.
    override fun onDestroyView() {
        bottomSheetDialog?.dismiss()
        // Dropping the reference means a later dismissBottomSheet finds nothing to dismiss.
        bottomSheetDialog = null
        postFeedItemViewDelegate.destroy()
        postFeedItemVisibilityViewDelegate.destroy()
        collectionEditNameDialog?.onDetach()
        presenter.detach()
        super.onDestroyView()
    }

    override fun onDetach() {
        // clear() disposes the running picker subscriptions but leaves the container usable, so
        // new subscriptions can be added if the fragment is attached again.
        disposables.clear()
        super.onDetach()
    }

    override fun showNoConnectionError() {
        // Uses activity?., so nothing is shown once the fragment has no activity.
        activity?.showNoConnectionAlert()
    }

    override fun showUserWebSite(url: String) {
        // Opens the URL exactly as received, in a Custom Tab that shows the page title and the
        // default share menu item. requireContext() throws if the fragment is detached.
        CustomTabsIntent.Builder()
            .addDefaultShareMenuItem()
            .setShowTitle(true)
            .build()
            .launchUrl(requireContext(), Uri.parse(url))
    }

    override fun showFollowersScreen(channelKey: String, userName: String?) {
        // The followers list is started without a result, so returning from it does not refresh
        // the profile.
        FollowersListActivity.start(
            context = requireContext(),
            followersListData = FollowersListActivity.FollowersListData(
                channelKey = UserChannelKey(channelKey),
                channelName = userName
            )
        )
    }

    override fun showAvatarCommands(commands: List<Command<PersonalProfileCommandContract>>) {
        // Each tapped command is passed through AvatarCommandHandler to presenter.onCommand. The
        // new sheet replaces the stored reference, so dismissBottomSheet and onDestroyView close
        // the most recent one.
        bottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = avatarCommandsViewBuilder,
            commandClickListener = AvatarCommandHandler(presenter)
        )
        bottomSheetDialog?.show()
    }

    override fun dismissBottomSheet() {
        // Keeps the reference; onDestroyView dismisses the sheet again and then drops it.
        bottomSheetDialog?.dismiss()
    }

    override fun openEditChannelInCollectionScreen(collectionData: ChannelsInCollectionData) {
        // Uses 1113, the same code as openCollectionMembersScreen, so an OK result from either
        // path refreshes the profile.
        EditCollectionChannelsActivity.startForResult(
            fragment = this,
            editCollectionData = EditCollectionChannelsActivity.EditCollectionData(
                multichannelKey = collectionData.key,
                name = collectionData.name
            ),
            requestCode = 1113
        )
    }

    override fun openCreateGroupScreen() {
        CreateGroupActivity.startForResult(
            parentFragment = this
        )
    }

    override fun showFollowingsScreen(channelKey: String, channelName: String?) {
        // Like the followers list, this screen is started without a result.
        startActivity(
            FollowingListActivity.createIntent(
                context = requireContext(),
                channelKey = channelKey,
                channelName = channelName
            )
        )
    }

    override fun showGroupDetailsScreen(groupView: UserGroupView) {
        // A group opens in the general ProfileActivity, which receives the whole UserGroupView.
        ProfileActivity.start(
            context = requireContext(),
            channelProfile = groupView
        )
    }

    override fun showGroupsList() {
        startActivity(
            GroupListActivity.createIntent(
                context = requireContext()
            )
        )
    }

    override fun openUsersRelatedToPost(postKey: String, type: UserToPostRelation) {
        UsersRelatedToPostListActivity.start(
            context = requireContext(),
            usersToPostRelation = type,
            postKey = postKey
        )
    }

    override fun scrollToCategoryPosition() {
        // Finds the first ProfileCategoryItem in the adapter's list and jumps there without
        // animation. It returns without scrolling when the adapter has no list.
        val categoryItemPosition = adapter.items?.indexOfFirst { it is ProfileCategoryItem } ?: return
        binding?.profileRecyclerView?.layoutManager?.scrollToPosition(categoryItemPosition)
    }

    override fun showEditAvatarScreen(imageUrl: String) {
        // The URL string is parsed into a Uri and sent down the same editor path used for a taken
        // photo.
        val imageUri = Uri.parse(imageUrl)
        startForResultEditAvatarScreen(imageUri)
    }


    override fun pauseVideoPlayer() {
        // Does nothing when onCreate created no player.
        videoPlayer?.pause()
    }

    override fun showTakePhotoScreen() {
        // Opens the camera with a target maximum frame size of 640 and no aspect ratio, unlike the
        // gallery and the editor, which use 1:1. Only a Done result is used, and only its first
        // URI reaches presenter.onNewAvatarUri. The subscription is held in disposables.
        mediaPickerApi.processorFactory.createMediaPickerProcessor().startMediaPickerActivity(
            MediaPickerConfig.CameraConfig(
                targetMediaMaxFrameSize = 640
            )
        ).execute(
            onSuccess = {
                when (it) {
                    is MediaPickerResult.Done -> {
                        presenter.onNewAvatarUri(it.mediaUris.first())
                    }
                    else -> {}
                }
            },
            subscriptionContainer = disposables
        )
    }

    override fun showAvatarDeleteConfirmationDialog() {
        // Only the positive button calls presenter.onDeleteAvatarConfirmed; dismissing the alert
        // sends nothing.
        activity?.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.avatar_profile_delete_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_delete,
            positiveAction = { presenter.onDeleteAvatarConfirmed() })
    }

    override fun showGalleryScreen() {
        // Starts the gallery picker, whose result ends at presenter.onNewAvatarUri just as the
        // camera's does.
        startGallery()
    }

    override fun showSomethingWentWrongToast() {
        collectionEditNameResultDelegateView.showSomethingWentWrongToast()
    }

    override fun showDeleteCollectionConfirmDialog(remoteAction: RemoteAction<*>) {
        // The presenter supplies the delete action and gets the same object back from the positive
        // button; cancelling sends nothing.
        context?.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.main_collection_edit_collection_delete_confirmation,
            positiveButtonLabelResId = R.string.general_action_delete,
            negativeButtonLabelResId = R.string.general_action_cancel,
            positiveAction = { presenter.executeAction(remoteAction) }
        )
    }

    override fun openGroupMembersScreen(userGroupView: UserGroupView) {
        // Started through requireActivity(), with no request code passed from here, unlike the
        // collection and edit-group screens.
        GroupMembersActivity.startForResult(
            parentActivity = requireActivity(),
            group = GroupMembersData(
                key = userGroupView.key,
                name = userGroupView.name,
                memberType = MemberType.convertToMemberTypeNullable(userGroupView.relation.memberType),
                whoCanInvite = MemberType.convertToMemberType(userGroupView.settings.whoCanInvite)
            )
        )
    }

    override fun openEditGroupScreen(userGroupView: UserGroupView) {
        // 1115 is one of the refresh codes, so an OK result reloads the profile.
        EditGroupActivity.startForResult(
            parentFragment = this, group = userGroupView,
            requestCode = 1115
        )
    }

    override fun openHistoryStoryScreen() {
        // Does nothing if the fragment has no activity.
        activity?.let { it.startActivity(PersonalStoryHistoryActivity.createIntent(it)) }
    }

    override fun openCreateCollectionScreen() {
        // 1112 equals CREATE_COLLECTION_REQUEST; an OK result reloads the profile.
        CreateCollectionActivity.startForResult(
            fragment = this, requestId = 1112
        )
    }

    override fun openCreatePostScreen() {
        // Post creation and story creation make the same launcher call and differ only in
        // PostRoleType.
        postingUiApi.launcher.launchPosting(
            requireActivity(),
            null,
            PostRoleType.POST
        )
    }

    override fun openCreateStoryScreen() {
        postingUiApi.launcher.launchPosting(
            requireActivity(),
            null,
            PostRoleType.STORY
        )
    }

    override fun showPostingCompletedToast() {
        activity?.toast(
            messageResId = R.string.main_toast_message_create_post_success
        )
    }

    override fun showGoToSettingsForPermissionsDialog() {
        activity?.showConfirmAlert(
            messageResId = R.string.general_permissions_go_to_the_settings_message_posting,
            titleResId = R.string.general_permissions_go_to_the_settings_title,
            positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
            positiveAction = { activity?.openAppSettings() })
    }

    override fun openMapScreen(
        channelId: String,
        channelName: String,
        location: Location?
    ) {
        // A null location passes null latitude and longitude on to the map screen.
        startActivity(
            MapRecentPostsActivity.createIntent(
                context = requireContext(),
                channelId = channelId,
                channelName = channelName,
                type = MapPostType.USER,
                lastPostLatitude = location?.latitude,
                lastPostLongitude = location?.longitude
            )
        )
    }

    override fun openEditProfileScreen(personalProfileData: PersonalProfileDataV1) {
        EditProfileActivity.startForResult(this, personalProfileData)
    }

    override fun openSettingsScreen() {
        SettingsActivity.start()
    }

    override fun setProfileInfoHeaderData(userName: String) {
        // The header shows only the user name, with both icons cleared.
        setProfileHeaderData(
            username = userName,
            startIcon = null,
            endIcon = null
        )
    }

    override fun changeEmail() {
        AccountSettingsActivity.start()
    }

    override fun showMessage(message: String) {
        requireContext()
            .toast(
                message = message
            )
    }

    // The visibility delegate receives only the post keys of GartatroPostItem entries, in list
    // order. Grid items of other types are not tracked for playback. The swipe layout becomes
    // visible once content has been delivered.
    override fun setPostsContentData(feedContent: List<FlexGridItem>) {
        adapter.items = feedContent
        // Example: items [profile info, post a, category, post b] give the delegate the keys [a,
        // b], and the positions are not passed.
        postFeedItemVisibilityViewDelegate.onItemsUpdated(feedContent.filterIsInstance<GartatroPostItem>()
            .map { it.gartatroPost.postKey })
        binding?.swipeLayout?.visible()
    }

    override fun hideSwipeRefreshLayout() {
        // Stops the pull-to-refresh spinner without touching the content.
        binding?.swipeLayout?.isRefreshing = false
    }

    override fun scrollToTop(){
        // Animates back to the first adapter item.
        binding?.profileRecyclerView?.smoothScrollToPosition(0)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.invisible()
    }

    override fun showDeleteGroupConfirmDialog(remoteAction: RemoteAction<*>) {
        context?.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.edit_group_delete_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_delete,
            negativeButtonLabelResId = R.string.general_action_cancel,
            positiveAction = { presenter.executeAction(remoteAction) }
        )
    }

    override fun onRefresh() {
        // A pull-to-refresh runs the base handling first and then reloads profile data, the same
        // call used after OK activity results.
        super.onRefresh()
        presenter.refreshProfileInfoData()
    }

    override fun executeAction(action: GenericAction<*>) {
        presenter.executeAction(action)
    }

    override fun openCollectionMembersScreen(collectionKey: String, collectionName: String) {
        // Same screen and code 1113 as openEditChannelInCollectionScreen, but built from a key and
        // name instead of ChannelsInCollectionData.
        EditCollectionChannelsActivity.startForResult(
            fragment = this,
            editCollectionData = EditCollectionChannelsActivity.EditCollectionData(
                multichannelKey = collectionKey,
                name = collectionName
            ),
            requestCode = 1113
        )
    }

    // A new dialog is created on each open, so it carries this collection's key; the previous one
    // is detached first. Each open sets the current name and registers fresh success and error
    // listeners that forward to the presenter. onDestroyView detaches the latest.
    override fun openEditCollectionNameDialog(multichannelView: MultichannelView) {
        collectionEditNameDialog?.onDetach()
        collectionEditNameDialog = CollectionEditNameDialogImpl(
            context = requireContext(),
            collectionKey = multichannelView.key
        )
        collectionEditNameDialog?.setOldName(multichannelView.name)
            ?.show()?.apply {
                onSuccessListener = { key, name -> presenter.onCollectionEditNameSuccess(key, name) }
                onErrorListener = { presenter.onCollectionEditNameError() }
            }
    }

    override fun showCollectionRenamedToast() {
        collectionEditNameResultDelegateView.showCollectionRenamedToast()
    }

    override fun onPageSelectionChanged(isPageNowSelected: Boolean) {
        // The base fragment handles the selection change first; then the presenter is told whether
        // the hosting page is selected.
        super.onPageSelectionChanged(isPageNowSelected)
        presenter.onParentVisibilityChanged(
            isVisible = isPageNowSelected
        )
    }

    override fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest,
        ownerName: String
    ) {
        // The analytics origin is PROFILE, with the owner name as its id.
        PostsActivity.start(
            context = requireContext(),
            postsSourceFactoryRequest = postsSourceFactoryRequest,
            postKey = postKey,
            ownerName = ownerName,
            analyticsOrigin = PostAnalyticsOrigin(
                type = PostAnalyticsOriginType.PROFILE,
                id = ownerName
            )
        )
    }
    override fun dispatchEvent(event: MotionEvent): Boolean {
        // Touch events go to the shared zoom processor with this fragment as the zoom listener,
        // and its Boolean result is returned.
        return if (event == null) {
            false
        } else appComponentApi.viewZoomEventProcessor.dispatchZoomMotionEvent(event, this)
    }

    private fun startGallery() {
        // Limits the gallery to images, with 1:1 framing and a target maximum frame size of 640.
        mediaPickerApi.processorFactory.createMediaPickerProcessor()
            .startMediaPickerActivity(
                MediaPickerConfig.GallerySelectorConfig(
                    mediaTypes  = listOf(MediaType.IMAGE),
                    viewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
                    targetMediaMaxFrameSize     = 640
                )
            ).execute(onSuccess =
            {
                when (it) {
                    is MediaPickerResult.Done -> {
                        presenter.onNewAvatarUri(it.mediaUris.first())
                    }
                    else -> {}
                }
            }, subscriptionContainer = disposables
        )
    }

    private fun startForResultEditAvatarScreen(imageUri: Uri) {
        // Opens the picker's editor on an existing image with the same 1:1 framing and size 640.
        // The edited result goes to presenter.onNewAvatarUri, so editing and picking end at the
        // same call.
        mediaPickerApi.processorFactory.createMediaPickerProcessor()
            .startMediaPickerActivity(
                MediaPickerConfig.MediaEditorConfig(
                    media = imageUri,
                    viewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
                    targetMediaMaxFrameSize = 640
                )
            ).execute(subscriptionContainer = disposables, onSuccess = {
            when (it) {
                is MediaPickerResult.Done -> {
                    presenter.onNewAvatarUri(it.mediaUris.first())
                }
                else -> {}
            }
        }
        )
    }

    override fun dismissComplaintPostCommands() {
        // From here on, GartatroPostFeedItemView calls are forwarded unchanged to
        // postFeedItemViewDelegate, which owns post dialogs, messages and navigation.
        postFeedItemViewDelegate.dismissComplaintPostCommands()
    }

    override fun dismissComplaintUserCommands() {
        postFeedItemViewDelegate.dismissComplaintUserCommands()
    }

    override fun dismissOptionsCommands() {
        postFeedItemViewDelegate.dismissOptionsCommands()
    }

    override fun dismissShareCommands() {
        postFeedItemViewDelegate.dismissShareCommands()
    }

    override fun hideProgressDialog() {
        postFeedItemViewDelegate.hideProgressDialog()
    }

    override fun onItemGoneAt(itemPosition: Int) {
        // Visibility changes arrive as positions in the adapter list set by setPostsContentData
        // and go to the visibility delegate.
        postFeedItemVisibilityViewDelegate.onItemGoneAt(itemPosition)
    }

    override fun onItemVisibleAt(itemPosition: Int) {
        postFeedItemVisibilityViewDelegate.onItemVisibleAt(itemPosition)
    }

    override fun openEditPost(editPostData: EditPostData) {
        postFeedItemViewDelegate.openEditPost(editPostData)
    }

    override fun openFullscreenVideo(url: String) {
        postFeedItemViewDelegate.openFullscreenVideo(url)
    }

    override fun openGroupProfile(groupKey: String) {
        postFeedItemViewDelegate.openGroupProfile(groupKey)
    }

    override fun openHashTag(tag: String) {
        postFeedItemViewDelegate.openHashTag(tag)
    }

    override fun openLikedByList(postKey: String) {
        postFeedItemViewDelegate.openLikedByList(postKey)
    }

    override fun openMap(coordinates: Coordinates) {
        postFeedItemViewDelegate.openMap(coordinates)
    }

    override fun openProfile(channelInfoFacade: ChannelInfoFacade) {
        postFeedItemViewDelegate.openProfile(channelInfoFacade)
    }

    override fun openSharePost(originPostData: OriginPostData) {
        postFeedItemViewDelegate.openSharePost(originPostData)
    }

    override fun openSharedList(postKey: String) {
        postFeedItemViewDelegate.openSharedList(postKey)
    }

    override fun openUserProfile(userKey: String) {
        postFeedItemViewDelegate.openUserProfile(userKey)
    }

    override fun showBlockUserConfirmation(userKey: String) {
        postFeedItemViewDelegate.showBlockUserConfirmation(userKey)
    }

    override fun showComplaintPostCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) {
        postFeedItemViewDelegate.showComplaintPostCommands(commands, avatarUrl, channelName)
    }

    override fun showComplaintUserCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) {
        postFeedItemViewDelegate.showComplaintUserCommands(commands, avatarUrl, channelName)
    }

    override fun showDeletPostConformation(postKey: String) {
        postFeedItemViewDelegate.showDeletPostConformation(postKey)
    }

    override fun showGeneralError() {
        postFeedItemViewDelegate.showGeneralError()
    }

    override fun showGroupFollowedMessage(channelName: String, groupKey: String) {
        postFeedItemViewDelegate.showGroupFollowedMessage(channelName, groupKey)
    }

    override fun showLinkCopiedMessage() {
        postFeedItemViewDelegate.showLinkCopiedMessage()
    }

    override fun showOptionsCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) {
        postFeedItemViewDelegate.showOptionsCommands(commands, avatarUrl, channelName)
    }

    override fun showPostSavedMessage() {
        postFeedItemViewDelegate.showPostSavedMessage()
    }

    override fun showPostUnSavedMessage() {
        postFeedItemViewDelegate.showPostUnSavedMessage()
    }

    override fun showProgressDialog() {
        postFeedItemViewDelegate.showProgressDialog()
    }

    override fun showShareCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract.Share>>,
        avatarUrl: String,
        channelName: String
    ) {
        postFeedItemViewDelegate.showShareCommands(commands, avatarUrl, channelName)
    }

    override fun showThankYouForComplaintMessage() {
        postFeedItemViewDelegate.showThankYouForComplaintMessage()
    }

    override fun showUserFollowRequestSentMessage(channelName: String, userKey: String) {
        postFeedItemViewDelegate.showUserFollowRequestSentMessage(channelName, userKey)
    }

    override fun showUserFollowedMessage(channelName: String, userKey: String) {
        postFeedItemViewDelegate.showUserFollowedMessage(channelName, userKey)
    }
}
