/*
 * Shows a group's profile screen (header, the group's posts, stories, map entry and action menus)
 * and routes every user action to a presenter, which does the work and calls back through the view
 * methods here. The presenter is built lazily from the fragment arguments and many repositories,
 * and is first created in onCreate when the broadcast receiver is registered. Post-feed behaviour
 * and item-visibility tracking are handed to two delegates through interface delegation, and both
 * are initialized in onViewCreated after the presenter is attached. The adapter and media
 * connector depend on the video player created in onCreate, so they must not be touched before it.
 * Teardown mirrors setup: view-bound objects are released in onDestroyView, picker subscriptions
 * in onDetach and broadcast receivers in onDestroy.
 */
package com.gartatro.android.app.features.groups

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat

import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.adapter_delegates.posts.PostViewGridPreviewData
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.actionbuilders.ChannelActionFactoryImpl
import com.gartatro.android.app.features.actionbuilders.DefaultGroupProfileActionsBuilder
import com.gartatro.android.app.features.actionbuilders.MemberGroupProfileActionsBuilder
import com.gartatro.android.app.features.actionbuilders.OwnerGroupProfileActionsBuilder
import com.gartatro.android.app.features.collections.MultichannelByKeyRepositoryImpl
import com.gartatro.android.app.features.collections.SimpleChannelViewFactory
import com.gartatro.android.app.features.collections.collectchannel.CollectChannelActivity
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepositoryImpl
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.groups.data.GroupProfileInfoDataRepositoryImpl
import com.gartatro.android.app.features.groups.data.GroupProfileInfoDataSourceImpl
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl
import com.gartatro.android.app.features.groups.editor.EditGroupActivity
import com.gartatro.android.app.features.groups.editor.GroupEditorAPI
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.GroupActionRepositoryFactoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.AddFavoriteGroupRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.RemoveFavoriteGroupRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegateImpl
import com.gartatro.android.app.features.home.channels.domain.impl.ChannelsActionMonitorImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceComponentHolder
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.profile.PostActionsResourceManagerImpl
import com.gartatro.android.app.features.profile.delegates.OwnImageAndNameAvatarClicked
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryViewHolder
import com.gartatro.android.app.features.profile.delegates.StoryHistoryButtonViewHolder
import com.gartatro.android.app.features.profile.followers.view.FollowersListActivity
import com.gartatro.android.app.features.profile.foreignprofile.BaseProfileFragment
import com.gartatro.android.app.features.profile.fullscreenmap.MapPostType
import com.gartatro.android.app.features.profile.fullscreenmap.MapRecentPostsActivity
import com.gartatro.android.app.features.profile.repository.GeoPostsRepository
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryActivity
import com.gartatro.android.app.features.tags.TagClickView
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.app.ui_components.media_picker.MediaPickerApi
import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.MediaPickerResult
import com.gartatro.android.app.ui_components.media_picker.MediaPickerViewAspectRatio
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilder
import com.gartatro.android.commands.base.Command
import com.gartatro.android.comments.PostCommentsComponentHolder
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl
import com.gartatro.android.common.broadcast.registerRxBroadcastReceiver
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.recyclerview.ItemVisibilityListener
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapperImpl
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapperImpl
import com.gartatro.android.common_views.post_feed_item.adapter.createGartatroPostFeedItemMediaConnector
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityViewDelegate
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The private constructor takes the two delegates as parameters, so the class can keep them as
 * fields and also forward ItemVisibilityListener and GartatroPostFeedItemView to them. The public
 * no-argument constructor below supplies the default implementations, and Android needs that
 * constructor when it recreates a fragment.
 */
class GroupProfileFragment private constructor(
    private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate,
    private val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate
) : BaseProfileFragment(),
    GroupProfileView,
    TagClickView,
    ItemVisibilityListener by postFeedItemVisibilityViewDelegate,
    GartatroPostFeedItemView by postFeedItemViewDelegate {

    /**
     * These component APIs are looked up from their holders on first use, not at construction.
     * commonUiApi is the exception: the avatarCommandsViewBuilder initializer reads it during
     * construction.
     */
    private val commonUiApi: CommonUiApi by lazy { CommonUiComponentHolder.get() }
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }
    private val postingUiApi: PostingUiApi by lazy { PostingUiComponentHolder.get() }
    private val storyPlayerSourceApi: StoryPlayerSourceApi by lazy { StoryPlayerSourceComponentHolder.get() }
    private val coreApi: CoreApi by lazy { CoreComponentHolder.get() }

    /**
     * Built on first access, which happens in onCreate through initBroadcastReceiver. By then the
     * fragment is attached, so resources, arguments and requireActivity() are available, and
     * appComponentApi.inject has already run. Reading it before attachment would throw from
     * requireActivity().
     */
    private val presenter: GroupProfilePresenter by lazy {
        val groupChannelActionsAPI = GroupChannelActionsAPI.instance()
        val groupApi = SearchAPI.instance()
        val groupActionAPI = GroupChannelActionsAPI.instance()
        val userActionApi = UserChannelActionsAPI.instance()
        val groupEditorAPI = GroupEditorAPI.instance()
        val groupEditorRpcApi = GroupEditorRPCAPI.instance()

        val postGridContentBuilder = postGridContentBuilder
        val defaultGroupProfileActionsBuilder = DefaultGroupProfileActionsBuilder()
        val memberGroupProfileActionsBuilder = MemberGroupProfileActionsBuilder()
        val ownerGroupProfileActionsBuilder = OwnerGroupProfileActionsBuilder()


        // The factory receives all three action builders; which one is used for a given group is
        // decided inside it, not here.
        val channelActionFactory = ChannelActionFactoryImpl(
            defaultGroupFeedActionsBuilder = defaultGroupProfileActionsBuilder,
            memberGroupFeedActionsBuilder = memberGroupProfileActionsBuilder,
            ownerGroupProfileActionsBuilder = ownerGroupProfileActionsBuilder
        )
        // The presenter receives this content manager as a constructor argument, with the grid
        // builder, the action factory and the tag click use case already bound.
        val channelContentManager =
            GroupProfileContentManager(
                postGridBuilder = postGridContentBuilder,
                channelActionFactory = channelActionFactory,
                tagClickUseCase = tagClickUseCase
            )

        // Each follow, unfollow, favorite, leave, complaint, block and delete action has its own
        // repository. They are gathered into one factory below, so the presenter can reach any of
        // them through a single dependency.
        val followGroupRepository = FollowGroupRepositoryImpl(groupActionAPI)
        val unfollowGroupRepository = UnfollowGroupRepositoryImpl(groupActionAPI)
        val addFavoriteGroupRepositoryImpl = AddFavoriteGroupRepository(groupActionAPI)
        val removeFavoriteGroupRepositoryImpl = RemoveFavoriteGroupRepository(groupActionAPI)
        val leaveGroupRepositoryImpl = LeaveGroupRepositoryImpl(groupActionAPI)
        val complaintRepositoryImpl =
            ComplaintRepositoryImpl(FeedbackComplaintsAPI.instance())
        val deleteChannelFromMultichannelRepositoryImpl = DeleteChannelsFromMultichannelRepositoryImpl(MultichannelRPCAPI.instance())
        val blockUserRepositoryImpl = BlockUserRepositoryImpl(userActionApi)
        val deleteGroupRepositoryImpl =
            DeleteGroupRepositoryImpl(groupEditorAPI)

        // The add and cancel join request repositories come from the app component; the others are
        // created just above.
        val groupActionRepositoryFactoryImpl =
            GroupActionRepositoryFactoryImpl(
                followGroupRepository = followGroupRepository,
                unfollowGroupRepository = unfollowGroupRepository,
                addFavoriteGroupRepository = addFavoriteGroupRepositoryImpl,
                removeFavoriteGroupRepository = removeFavoriteGroupRepositoryImpl,
                leaveGroupRepository = leaveGroupRepositoryImpl,
                complainRepository = complaintRepositoryImpl,
                deleteChannelsFromMultichannel = deleteChannelFromMultichannelRepositoryImpl,
                blockUserRepository = blockUserRepositoryImpl,
                deleteGroupRepository = deleteGroupRepositoryImpl,
                addJoinRequestRepository = appComponentApi.addJoinRequestRepository,
                cancelJoinRequestRepository = appComponentApi.cancelJoinRequestRepository
            )

        // Throws IllegalArgumentException when the fragment lacks the GroupParam argument that
        // createInstance stores, so the presenter cannot be built without one.
        val groupParam = getGroupParam(arguments)
        val groupProfileDataRepository = GroupProfileDataRepositoryImpl(groupChannelActionsAPI)
        val groupGeoDataRepository = GeoPostsRepository(groupApi)
        val userInfo = AppComponentHolder.get().userInfoSharedPreferences
        val groupProfileInfoDataRepository = GroupProfileInfoDataRepositoryImpl(
            groupProfileInfoRepository = groupProfileDataRepository,
            geoPostsRepository = groupGeoDataRepository,
            userInfoSharedPreferences = userInfo,
        )

        // The story source is limited to this one group by wrapping groupKey in a GroupChannelKey.
        // It is combined with the profile info repository in the data source below.
        val channelStories =
            StoryPlayerSourceComponentHolder.get().storiesSourceFactory.create(
                StoriesRequest.Channel(GroupChannelKey(groupParam.groupKey))
            )
        val groupInfoDataSource =
            GroupProfileInfoDataSourceImpl(
                groupProfileInfoDataRepository,
                channelStories
            )

        // Every argument is passed by position, so the order must match the
        // GroupProfilePresenterImpl constructor.
        GroupProfilePresenterImpl(
            groupParam,
            groupInfoDataSource,
            MultichannelByKeyRepositoryImpl(MultichannelRPCAPI.instance()),
            groupActionRepositoryFactoryImpl,
            appComponentApi.channelResourceManager,
            channelContentManager,
            PostActionsResourceManagerImpl(resources),
            SimpleChannelViewFactory(),
            BroadcastPublisherImpl(coreApi.appContextProvider),
            ListBottomSheetDialogMapperImpl(ChannelHeaderBottomSheetItemMapperImpl(ChannelAvatarItemMapperImpl())),
            CoreComponentHolder.get().refreshManager,
            PermissionRequestManagerImpl(requireActivity()),
            ChannelsActionMonitorImpl(coreApi.appContextProvider),
            GroupProfileCommandsBuilderImpl(commonUiApi.avatarCommandsFactory),
            PostingServiceComponentHolder.get().postingServiceInteractor.draftController,
            appComponentApi.profileLinkShareAnalyticsManager,
            PostCommentsComponentHolder.get().getPostCommentsProcessor(),
            appComponentApi.gartatroPostFeedItemPresenterDelegate,
            storyPlayerSourceApi.momentsSourceFactory,
            appComponentApi.updateGroupImageNetworkRepository,
            appComponentApi.postsSourceFactory,
            appComponentApi.schedulersProvider
        )
    }

    /**
     * Gives the post delegate request code 5 for sharing and 4 for editing, and onActivityResult
     * forwards results back to that delegate. Both differ from EDIT_GROUP_REQUEST_CODE (3), so
     * group-editor results and post results can be told apart.
     */
    private val requestCodeProvider = object : GartatroPostFeedItemViewDelegate.RequestCodeProvider {
        override val sharePostRequestCode: Int
            get() = SHARE_POST_REQUEST_CODE
        override val editPostRequestCode: Int
            get() = EDIT_POST_REQUEST_CODE
    }

    private val networkDownloadHelper: NetworkDownloadHelper by lazy { videoPlayerApi.getNetworkDownloadHelper() }

    /**
     * requireNotNull throws IllegalArgumentException if this is first read before initVideoPlayer
     * sets videoPlayer in onCreate. The adapter and the visibility delegate both use it, so
     * neither may be created earlier.
     */
    private val mediaConnector by lazy {
        createGartatroPostFeedItemMediaConnector(
            videoPlayer = requireNotNull(videoPlayer),
            networkDownloadHelper = networkDownloadHelper
        )
    }

    private val videoPlayerApi: VideoPlayerApi by lazy { VideoPlayerComponentHolder.get() }

    /**
     * Set once in initVideoPlayer and never reset, so it stays non-null after onCreate.
     */
    private var videoPlayer: VideoPlayer<AutoFitTextureView>? = null


    /**
     * Lazy so that viewClickDelegate, which is declared further down, is already initialized when
     * the adapter is built. An eager initializer here would run first and pass a null delegate,
     * and it would also read mediaConnector before the video player exists.
     */
    override val adapter: GroupProfileAdapter by lazy {
        GroupProfileAdapter(viewClickDelegate, mediaConnector)
    }

    private val mediaPickerApi: MediaPickerApi by lazy { MediaPickerComponentHolder.get() }

    /**
     * Holds the media picker subscriptions. Clearing it in onDetach disposes pending picks, and
     * the container can still take new subscriptions afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * The command sheet shown last, kept so dismissBottomSheet and onDestroyView can close it.
     */
    private var bottomSheetDialog: Dialog? = null

    /**
     * Needs the activity, so it is created lazily on the first showCommands call.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        commonUiApi.genericActionDialogFactory.create(requireActivity())
    }

    /**
     * Evaluated during construction, so CommonUiComponentHolder must be ready whenever this
     * fragment is instantiated, including when the system recreates it.
     */
    private val avatarCommandsViewBuilder: AvatarCommandsViewBuilder =
        commonUiApi.avatarCommandsViewBuilder


    constructor() : this(
        postFeedItemViewDelegate = GartatroPostFeedItemViewDelegateImpl(),
        postFeedItemVisibilityViewDelegate = GartatroPostFeedItemVisibilityViewDelegateImpl()
    )

    /**
     * inject runs before super.onCreate and before initBroadcastReceiver first builds the
     * presenter, so anything it supplies is ready for the presenter's wiring. The video player is
     * created last, but still before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        initBroadcastReceiver()
        initVideoPlayer()
    }

    /**
     * The presenter is attached before the delegates are initialized, so they get a presenter that
     * already holds its view. Adding the visibility delegate as a lifecycle observer lets it
     * follow the fragment lifecycle on its own.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        postFeedItemViewDelegate.init(
            presenter = presenter,
            fragment = this,
            requestCodeProvider = requestCodeProvider
        )
        // Reading adapter and mediaConnector here relies on the video player that onCreate has
        // already set.
        postFeedItemVisibilityViewDelegate.init(presenter, binding.profileRecyclerView, adapter, mediaConnector)
        lifecycle.addObserver(postFeedItemVisibilityViewDelegate)
    }

    /**
     * The player wrapper is added as a lifecycle observer, so it follows the fragment's lifecycle
     * without explicit calls, and is then stored for the media connector.
     */
    private fun initVideoPlayer() {
        val textureViewSimpleExoPlayer = videoPlayerApi.getTextureViewSimpleExoPlayerWrapper()

        lifecycle.addObserver(textureViewSimpleExoPlayer)

        videoPlayer = textureViewSimpleExoPlayer
    }

    /**
     * Receives every click from the adapter and routes it by the event context's runtime type. The
     * first matching branch wins and any other event type is ignored. Apart from post feed events,
     * which go to their delegate, and stories, which open directly, each branch forwards to the
     * presenter.
     */
    private val viewClickDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            when {
                eventContext is GartatroPostFeedItemViewEventContext -> {
                    postFeedItemViewDelegate.onViewEvent(eventContext)
                }
                eventContext is ChannelStoryViewData -> openStoryPlayerScreen(eventContext)
                eventContext is PostViewGridPreviewData -> {
                    // The tapped view is stored before the presenter is told, so it is already set
                    // when the post details screen is opened.
                    postDetailsTransitionImageView = eventContext.viewData
                    presenter.onOpenPostDetailsClick(eventContext.contextData)
                }
                eventContext is GroupProfileInfoViewHolder.ShowFollowersData -> {
                    presenter.onFollowersClick()
                }
                eventContext is GroupProfileInfoViewHolder.ShowProfileGroupMembersData -> {
                    presenter.onGroupMembersClick()
                }
                eventContext is StoryHistoryButtonViewHolder.ShowStoryHistoryData -> presenter.onOpenStoryHistoryClicked()
                eventContext is ProfileMapAndStoryViewHolder.ShowMapData -> presenter.onOpenMapClicked()
                eventContext is ProfileMapAndStoryViewHolder.ShowCreateStoryScreenData -> presenter.onAddToStoryClicked()
                // ShowActionData carries a ready action, which the presenter runs as it is.
                eventContext is ShowActionData -> presenter.executeAction(eventContext.action)
                eventContext is OwnImageAndNameAvatarClicked -> presenter.onAvatarClicked()
                eventContext is PostCommentsViewData -> presenter.onShowPostComments(eventContext)
            }
        }
    }


    override fun onLoadNextPage() {
        presenter.onLoadNextPage()
    }

    override fun showPostingCompletedToast() {
        activity?.toast(R.string.main_toast_message_create_post_success)
    }

    /**
     * The positive button opens the system settings page for this app; no other button has an
     * action here.
     */
    override fun showGoToSettingsForPermissionsDialog() {
        activity?.showConfirmAlert(
            titleResId = R.string.general_permissions_go_to_the_settings_title,
            messageResId = R.string.general_permissions_go_to_the_settings_message_posting,
            positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
            positiveAction = {
                activity?.openAppSettings()
            }
        )
    }

    /**
     * The presenter deletes the avatar only from the positive button; any other way of closing the
     * alert calls nothing.
     */
    override fun showAvatarDeleteConfirmationDialog() {
        activity?.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.avatar_group_delete_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_delete,
            positiveAction = {
                presenter.onDeleteAvatarConfirmed()
            }
        )
    }

    override fun executeAction(action: GenericAction<*>) { presenter.executeAction(action) }

    override fun openUsersRelatedToPost(postKey: String, type: UserToPostRelation) {
        UsersRelatedToPostListActivity.start(
            context = requireContext(),
            usersToPostRelation = type,
            postKey = postKey
        )
    }

    /**
     * Each flag controls one icon: favorite gives the start icon, private the end icon, and a
     * false flag passes null for that side. For example, a private group that is not a favorite
     * gets only the end icon.
     */
    override fun setGroupHeaderData(groupName: String?, isFavorite: Boolean, isPrivate: Boolean) {
        setProfileHeaderData(
            username = groupName,
            startIcon = if (isFavorite) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_tiny)
            } else null,
            endIcon = if (isPrivate) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_private_tiny)
            } else null
        )
    }

    /**
     * Builds the group-channel posts intent from the request, the tapped post key and the owner
     * name, and starts it from the fragment's context.
     */
    override fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest.PostsForChannel,
        ownerName: String
    ) {
        requireContext().startActivity(
            PostsActivity.createGroupChannelIntent(
                context = requireContext(),
                request = postsSourceFactoryRequest,
                postKey = postKey,
                ownerName = ownerName
            )
        )
    }

    /**
     * The adapter gets every grid item, but the visibility delegate gets only post keys. For
     * example, [header, post A, post B] becomes [A's key, B's key]. Items that are not
     * GartatroPostItem are dropped.
     */
    override fun setPostsContentData(feedContent: List<FlexGridItem>) {
        adapter.setItems(feedContent)
        postFeedItemVisibilityViewDelegate.onItemsUpdated(
            currentPostKeys = feedContent.mapNotNull {
                when (it) {
                    is GartatroPostItem -> it.gartatroPost.postKey
                    else -> null
                }
            }
        )
        // The swipe layout is shown once content arrives; the safe call skips this when the
        // binding has no swipe layout.
        binding.swipeLayout?.visible()
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun showNoConnectionError() {
        activity?.showNoConnectionAlert()
    }

    /**
     * Stops only the pull-to-refresh indicator; hideProgress handles the separate progress bar.
     */
    override fun hideSwipeRefreshLayout() {
        binding.swipeLayout?.isRefreshing = false
    }

    override fun hideProgress() {
        binding.progressBar?.invisible()
    }

    /**
     * A null location passes null latitude and longitude, so the map screen gets no last-post
     * position.
     */
    override fun openMapScreen(groupKey: String, groupName: String, location: Location?) {
        startActivity(
            MapRecentPostsActivity.createIntent(
                context = requireContext(),
                channelId = groupKey,
                channelName = groupName,
                type = MapPostType.GROUP,
                lastPostLatitude = location?.latitude,
                lastPostLongitude = location?.longitude
            )
        )
    }

    /**
     * Started from the fragment, so the result comes back to onActivityResult here under
     * EDIT_GROUP_REQUEST_CODE.
     */
    override fun openGroupEditor(group: UserGroupView) {
        EditGroupActivity.startForResult(this, group, EDIT_GROUP_REQUEST_CODE)
    }

    /**
     * Every result first goes to the post delegate, which handles the share and edit post codes.
     * Then any RESULT_OK, whatever its request code, reloads the group info. Last, the group
     * editor returning result code 1001 closes the hosting activity. 1001 is not RESULT_OK (-1),
     * so that case closes without a refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            presenter.refreshGroupInfoData()
        }
        if (requestCode == EDIT_GROUP_REQUEST_CODE && resultCode == 1001) {
            finish()
        }
    }

    /**
     * Clicks on the sheet's commands go to presenter.onCommand. The dialog is shown, then stored
     * in bottomSheetDialog.
     */
    override fun showCommands(commands: List<Command<GroupProfileCommandContract>>) {
        val dialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = avatarCommandsViewBuilder,
            commandClickListener = presenter::onCommand
        )
        dialog.show()
        bottomSheetDialog = dialog
    }

    /**
     * Does nothing when no sheet has been shown.
     */
    override fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * Started with the fragment as caller, so the result returns to this fragment's
     * onActivityResult. memberType goes through the nullable converter and whoCanInvite through
     * the non-null one.
     */
    override fun openGroupMembersEditor(groupView: UserGroupView) {
        GroupMembersActivity.startForResult(
            this, GroupMembersData(
                key = groupView.key,
                name = groupView.name,
                memberType = MemberType.convertToMemberTypeNullable(groupView.relation.memberType),
                whoCanInvite = MemberType.convertToMemberType(groupView.settings.whoCanInvite)
            )
        )
    }

    /**
     * The listener is set again each time the button is shown; the presenter decides what is
     * shared.
     */
    override fun showShareButton() {
        with(binding) {
            shareMenu.visible()
            shareMenu.setOnClickListener {
                presenter.onShareButtonClick()
            }
        }
    }

    /**
     * Runs the base refresh first, then reloads the group info through the presenter.
     */
    override fun onRefresh() {
        super.onRefresh()
        presenter.refreshGroupInfoData()
    }

    override fun openStoriesScreen(groupKey: String, groupName: String) {
        requireContext().startActivity(
            GroupStoryHistoryActivity.createIntent(
                requireContext(),
                groupKey,
                groupName
            )
        )
    }

    /**
     * Does nothing when the fragment has no activity; otherwise posting opens for the given
     * channel with the story role preselected.
     */
    override fun openCreateStoryScreen(postToChannel: ChannelKey) {
        activity?.let {
            postingUiApi.launcher.launchPosting(
                activity = it,
                postToChannel = postToChannel,
                preselectedPostRoleType = PostRoleType.STORY
            )
        }
    }

    /**
     * Copies the channel's key, name, image and online state into a local view; the name is
     * converted with toString.
     */
    override fun openCollectChannelScreen(channelInfoFacade: ChannelInfoFacade) {
        val collectionChannelLocalView = CollectionChannelLocalView(
            channelKey = channelInfoFacade.channelKey,
            name = channelInfoFacade.name.toString(),
            imageUrl = channelInfoFacade.imageUrl,
            isOnline = channelInfoFacade.isOnline
        )
        CollectChannelActivity.start(requireContext(), collectionChannelLocalView)
    }

    override fun showFollowersScreen(key: String, name: String) {
        FollowersListActivity.start(
            requireContext(), FollowersListActivity.FollowersListData(
                channelKey = GroupChannelKey(key),
                channelName = name
            )
        )
    }

    /**
     * Unlike openGroupMembersEditor, this starts the screen from the activity, so a result goes to
     * the activity and not to this fragment's onActivityResult.
     */
    override fun showGroupMembersScreen(groupView: UserGroupView) {
        GroupMembersActivity.startForResult(
            requireActivity(),
            GroupMembersData(
                key = groupView.key,
                name = groupView.name,
                memberType = MemberType.convertToMemberTypeNullable(groupView.relation.memberType),
                whoCanInvite = MemberType.convertToMemberType(groupView.settings.whoCanInvite)
            )
        )
    }

    /**
     * Closes the whole hosting activity, not only this fragment.
     */
    override fun finish() {
        requireActivity().finish()
    }

    /**
     * The sheet is dismissed and dropped so no dialog outlives the view. Then the delegates are
     * destroyed and the presenter detached, all before super.onDestroyView tears the view down.
     */
    override fun onDestroyView() {
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        postFeedItemViewDelegate.destroy()
        postFeedItemVisibilityViewDelegate.destroy()
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Clearing here disposes any media picker result still pending, so onNewAvatarUri is not
     * called after the fragment detaches.
     */
    override fun onDetach() {
        disposables.clear()
        super.onDetach()
    }

    /**
     * Matches the receiver registration done in onCreate through initBroadcastReceiver.
     */
    override fun onDestroy() {
        presenter.detachBroadcastReceivers()
        super.onDestroy()
    }

    /**
     * The image URL is parsed as it is and opened in the media editor.
     */
    override fun showEditAvatarScreen(imageUrl: String) {
        val uri = Uri.parse(imageUrl)
        startForResultEditAvatarScreen(uri)
    }

    /**
     * Opens the camera with the maximum frame size set to 640.
     */
    override fun showTakePhotoScreen() {
        executeMediaPicker(
            mediaPickerProcessor = mediaPickerApi.processorFactory
                .createMediaPickerProcessor()
                .startMediaPickerActivity(
                    mediaPickerConfig = MediaPickerConfig.CameraConfig(
                        targetMediaMaxFrameSize = 640
                    )
                )
        )
    }

    override fun showGalleryScreen() {
        startGallery()
    }

    /**
     * Uses context rather than activity; a detached fragment has no context, so no alert is shown.
     * The remote action runs only from the positive button.
     */
    override fun showDeleteGroupConfirmDialog(remoteAction: RemoteAction<*>) {
        context?.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.edit_group_delete_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_remove,
            negativeButtonLabelResId = R.string.general_action_cancel,
            positiveAction = {
                presenter.executeAction(remoteAction)
            }
        )
    }

    /**
     * Allows images only, with a square 1:1 view and maximum frame size 640, the same limits the
     * avatar editor uses.
     */
    private fun startGallery() {
        executeMediaPicker(
            mediaPickerProcessor = mediaPickerApi.processorFactory
                .createMediaPickerProcessor()
                .startMediaPickerActivity(
                    mediaPickerConfig = MediaPickerConfig.GallerySelectorConfig(
                        mediaTypes = listOf(MediaType.IMAGE),
                        viewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
                        targetMediaMaxFrameSize = 640
                    )
                )
        )
    }

    /**
     * Reopens the current avatar in the editor with the 1:1 ratio and 640 size limit.
     */
    private fun startForResultEditAvatarScreen(imageUri: Uri) {
        executeMediaPicker(
            mediaPickerProcessor = mediaPickerApi.processorFactory
                .createMediaPickerProcessor()
                .startMediaPickerActivity(
                    mediaPickerConfig = MediaPickerConfig.MediaEditorConfig(
                        media = imageUri,
                        viewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
                        targetMediaMaxFrameSize = 640,
                    )
                )
        )
    }

    /**
     * The gallery, camera and editor flows all end here. The subscription is added to disposables,
     * so onDetach can dispose it.
     */
    private fun executeMediaPicker(mediaPickerProcessor: Single<MediaPickerResult>) {
        mediaPickerProcessor
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    if (it is MediaPickerResult.Done) {
                        // Only a Done result is used, and only its first URI becomes the new
                        // avatar. Other result types are ignored, and a Done with an empty list
                        // makes first() throw NoSuchElementException.
                        presenter.onNewAvatarUri(it.mediaUris.first())
                    }
                }
            )
    }

    /**
     * Listens for the collection-created and channel-collected broadcasts and hands the registered
     * stream to the presenter. detachBroadcastReceivers in onDestroy is the matching release.
     * requireContext() needs an attached fragment, which holds in onCreate.
     */
    private fun initBroadcastReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BroadcastIntentActions.CREATE_COLLECTION_EVENT.name)
        intentFilter.addAction(BroadcastIntentActions.CHANNEL_COLLECTED_EVENT.name)
        presenter.runActionBroadcastReceiver(registerRxBroadcastReceiver(requireContext(), intentFilter))
    }

    companion object {

        /**
         * The three request codes are distinct, so onActivityResult and the post delegate can tell
         * results apart.
         */
        private const val GROUP_PARAM_KEY = "GROUP_PARAM_KEY"
        private const val EDIT_GROUP_REQUEST_CODE = 3
        private const val EDIT_POST_REQUEST_CODE = 4
        private const val SHARE_POST_REQUEST_CODE = 5

        /**
         * This is the only way shown to supply the GroupParam that the presenter needs. A fragment
         * made with the public constructor alone has no arguments and throws when the presenter is
         * built.
         */
        fun createInstance(params: GroupParam): GroupProfileFragment {
            return GroupProfileFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(GROUP_PARAM_KEY, params)
                }
            }
        }

        /**
         * Throws IllegalArgumentException in three cases: the arguments are null, the key is
         * absent, or the stored value is not a GroupParam, a null value included.
         */
        private fun getGroupParam(args: Bundle?): GroupParam {
            return args?.let {
                if (!it.containsKey(GROUP_PARAM_KEY)) {
                    throw IllegalArgumentException(
                        "Group param must be presented"
                    )
                }
                it.getParcelable<Parcelable>(GROUP_PARAM_KEY) as? GroupParam ?: throw IllegalArgumentException(
                    "Group param must be presented"
                )
            } ?: throw IllegalArgumentException(
                " Arguments must be provided"
            )
        }
    }
}
