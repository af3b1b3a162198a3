package com.gartatro.android.app.features.profile.foreignprofile

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import com.gartatro.android.adapter_delegates.posts.PostViewGridPreviewData
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepositoryImpl
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepositoryImpl
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.actionbuilders.BlockedChannelActionsBuilder
import com.gartatro.android.app.features.actionbuilders.ForeignProfileActionsBuilder
import com.gartatro.android.app.features.collections.MultichannelByKeyRepositoryImpl
import com.gartatro.android.app.features.collections.SimpleChannelViewFactory
import com.gartatro.android.app.features.collections.UpdateMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.collectchannel.CollectChannelActivity
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.DeleteMultichannelRepository
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.DeleteChannelsFromMultichannelRepositoryImpl
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.grouplist.GroupListActivity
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
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl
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
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.profile.PostActionsResourceManagerImpl
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.delegates.GroupListItemViewHolder
import com.gartatro.android.app.features.profile.delegates.ProfileInfoViewHolder
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryViewHolder
import com.gartatro.android.app.features.profile.followers.view.FollowersListActivity
import com.gartatro.android.app.features.profile.followinglist.view.FollowingListActivity
import com.gartatro.android.app.features.profile.foreignprofile.data.ForeignProfileInfoDataRepositoryImpl
import com.gartatro.android.app.features.profile.foreignprofile.data.ForeignProfileInfoDataSourceImpl
import com.gartatro.android.app.features.profile.fullscreenmap.MapPostType
import com.gartatro.android.app.features.profile.fullscreenmap.MapRecentPostsActivity
import com.gartatro.android.app.features.profile.repository.GeoPostsRepository
import com.gartatro.android.app.features.profile.repository.factory.ProfileActionRepositoryFactoryImpl
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder
import com.gartatro.android.app.features.tags.TagClickView
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract
import com.gartatro.android.comments.PostCommentsComponentHolder
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl
import com.gartatro.android.common.broadcast.registerRxBroadcastReceiver
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.recyclerview.ItemVisibilityListener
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
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView

/**
 * Request codes are offset from this base so they stay distinct: 1112 to 1115.
 */
private const val REQUEST_CODE_BASE = 1111

private const val EDIT_GROUP_REQUEST_CODE = REQUEST_CODE_BASE + 1

private const val GROUP_MEMBERS_REQUEST_CODE = REQUEST_CODE_BASE + 2

private const val SHARE_POST_REQUEST_CODE = REQUEST_CODE_BASE + 3

private const val EDIT_POST_REQUEST_CODE = REQUEST_CODE_BASE + 4

/**
 * Profile screen for another user's channel. The presenter owns data loading and actions; this
 * class maps view events to presenter calls and hands post feed item work to the two delegates.
 */
class ForeignProfileFragment private constructor(
    private val postFeedItemViewDelegate: GartatroPostFeedItemViewDelegate,
    private val postFeedItemVisibilityViewDelegate: GartatroPostFeedItemVisibilityViewDelegate,
) : BaseProfileFragment(), ForeignProfileView, TagClickView, GartatroPostFeedItemView,
    ItemVisibilityListener {

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    private val storyPlayerSourceApi: StoryPlayerSourceApi by lazy {
        StoryPlayerSourceComponentHolder.get()
    }

    private val coreApi: CoreApi by lazy {
        CoreComponentHolder.get()
    }

    /**
     * Built once, on first access. It reads the fragment arguments and resources, so it must not
     * be touched before the fragment is attached and has arguments; the first read normally
     * happens in onCreate.
     */
    private val presenter: ForeignProfilePresenter by lazy {
        val userChannelActionsAPI = UserChannelActionsAPI.instance()
        val hashtagChannelActionsAPI = HashtagChannelActionsAPI.instance()
        val feedbackComplaintsApi = FeedbackComplaintsAPI.instance()
        val locationChannelRpcApi = LocationChannelRPCAPI.instance()
        val userApi = UserAPI.instance()
        val searchApi = SearchAPI.instance()
        val groupChannelActionsApi = GroupChannelActionsAPI.instance()
        val multichannelRpcApi = MultichannelRPCAPI.instance()
        // Throws IllegalArgumentException when the fragment was created without createInstance,
        // because the arguments then hold no params.
        val params = arguments.getForeignProfilePresenterParams()

        ForeignProfilePresenterImpl(
            params = params,
            foreignProfileInfoDataSource = ForeignProfileInfoDataSourceImpl(
                repository = ForeignProfileInfoDataRepositoryImpl(
                    foreignProfileInfoRepository = ForeignProfileByIdRepositoryImpl(service = userApi),
                    geoPostsRepository = GeoPostsRepository(service = searchApi)
                ),
                storiesSource = StoryPlayerSourceComponentHolder.get().storiesSourceFactory
                    .create(StoriesRequest.Channel(params.channelKey))
            ),
            collectionInfoRepository = MultichannelByKeyRepositoryImpl(api = MultichannelRPCAPI.instance()),
            actionRepositoryFactory = ProfileActionRepositoryFactoryImpl(
                followUserRepository = FollowUserRepositoryImpl(userChannelActionsAPI),
                unfollowUserRepository = UnfollowUserRepositoryImpl(userChannelActionsAPI),
                cancelFollowUserRepository = CancelFollowRequestRepositoryImpl(userChannelActionsAPI),
                addFavoriteUserRepository = AddFavoriteUserRepository(userChannelActionsAPI),
                removeFavoriteUserRepository = RemoveFavoriteUserRepository(userChannelActionsAPI),
                blockUserRepository = BlockUserRepositoryImpl(userChannelActionsAPI),
                unblockUserRepository = UnblockUserRepositoryImpl(userChannelActionsAPI),
                complainRepository = ComplaintRepositoryImpl(feedbackComplaintsApi),
                followHashtagRepository = FollowHashtagRepositoryImpl(hashtagChannelActionsAPI),
                unfollowHashtagRepository = UnfollowHashtagRepositoryImpl(hashtagChannelActionsAPI),
                updateMultichannelRepository = UpdateMultichannelRepositoryImpl(multichannelRpcApi),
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
                deleteCollectionRepository = DeleteMultichannelRepository(multichannelRpcApi),
                unfollowGroupRepository = UnfollowGroupRepositoryImpl(groupChannelActionsApi),
                leaveGroupRepository = LeaveGroupRepositoryImpl(groupChannelActionsApi),
                deleteGroupRepository = DeleteGroupRepositoryImpl(
                    GroupEditorAPI.instance()
                ),
                followGroupRepository = FollowGroupRepositoryImpl(groupChannelActionsApi),
            ),
            contentBuilder = ForeignProfileContentBuilder(
                postGridBuilder = postGridContentBuilder,
                privateProfileActionsBuilder = ForeignProfileActionsBuilder(),
                blockedProfileActionsBuilder = BlockedChannelActionsBuilder(),
                defaultProfileActionsBuilder = ForeignProfileActionsBuilder(),
                tagClickUseCase = tagClickUseCase
            ),
            channelResourceManager = AppComponentHolder.get().channelResourceManager,
            postResourceManager = PostActionsResourceManagerImpl(getResources()),
            simpleChannelViewFactory = SimpleChannelViewFactory(),
            broadcastPublisher = BroadcastPublisherImpl(
                appContextProvider = coreApi.appContextProvider
            ),
            listBottomSheetDialogMapper = ListBottomSheetDialogMapperImpl(
                (ChannelHeaderBottomSheetItemMapperImpl(
                    ChannelAvatarItemMapperImpl()
                ))
            ),
            refreshEventMonitor = CoreComponentHolder.get().refreshManager,
            profileLinkShareAnalyticsManager = AppComponentHolder.get()
                .profileLinkShareAnalyticsManager,
            commentsProcessor = PostCommentsComponentHolder.get().getPostCommentsProcessor(),
            gartatroPostFeedItemPresenterDelegate = AppComponentHolder.get()
                .gartatroPostFeedItemPresenterDelegate,
            momentsSourceFactory = storyPlayerSourceApi.momentsSourceFactory,
            postsSourceFactory = AppComponentHolder.get().postsSourceFactory,
            rxSchedulersProvider = AppComponentHolder.get().schedulersProvider
        )
    }

    /**
     * Routes adapter events by their concrete type. An event type not listed here is silently
     * ignored, because the when has no else branch.
     */
    private val viewClickDelegate = object : ViewEventDelegate {

        override fun onViewEvent(eventContext: ViewEventContext) {
            when (eventContext) {
                is GartatroPostFeedItemViewEventContext -> {
                    postFeedItemViewDelegate.onViewEvent(eventContext)
                }
                is ChannelStoryViewData -> {
                    openStoryPlayerScreen(eventContext)
                }
                is PostViewGridPreviewData -> {
                    // The shared transition view is recorded before the presenter is asked to open
                    // details, so it is already set when the details screen is started.
                    postDetailsTransitionImageView = eventContext.viewData
                    presenter.onOpenPostDetailsClick(
                        eventContext.contextData
                    )
                }
                is ProfileInfoViewHolder.ShowUserWebSiteData -> {
                    presenter.onUserWebSiteClicked(
                        eventContext.webUrl
                    )
                }
                is ProfileInfoViewHolder.ShowFollowersData -> {
                    presenter.onFollowersClick(
                        eventContext.channelKey
                    )
                }
                is ProfileInfoViewHolder.ShowFollowingData -> {
                    presenter.onFollowingClick(
                        eventContext.channelKey
                    )
                }
                is ProfileMapAndStoryViewHolder.ShowMapData -> {
                    presenter.onOpenMapClicked()
                }
                is ProfileInfoViewHolder.ShowGroupsData -> {
                    presenter.onShowGroupsClicked(
                        eventContext.groupsCount
                    )
                }
                is GroupListItemViewHolder.ShowGroupData -> {
                    presenter.onGroupClicked(
                        eventContext.groupView
                    )
                }
                is GroupListItemViewHolder.ShowGroupMembersData -> {
                    presenter.onGroupMembersClicked(
                        eventContext.groupView
                    )
                }
                is ShowActionData -> {
                    presenter.executeAction(
                        eventContext.action
                    )
                }
                is PostCommentsViewData -> {
                    presenter.onShowPostComments(eventContext)
                }
            }
        }
    }

    private val videoPlayerApi: VideoPlayerApi by lazy { VideoPlayerComponentHolder.get() }

    private val networkDownloadHelper: NetworkDownloadHelper by lazy {
        videoPlayerApi.getNetworkDownloadHelper()
    }

    /**
     * The player is only set in onCreate, so reading this connector (or the adapter built from it)
     * before then throws IllegalArgumentException. Once built, it keeps the player it was first
     * created with.
     */
    private val mediaConnector: GartatroPostFeedItemMediaConnector by lazy {
        createGartatroPostFeedItemMediaConnector(
            videoPlayer = requireNotNull(videoPlayer),
            networkDownloadHelper = networkDownloadHelper
        )
    }

    override val adapter: ForeignProfileAdapter by lazy {
        ForeignProfileAdapter(viewClickDelegate, mediaConnector)
    }

    /**
     * Null until onCreate runs initVideoPlayer.
     */
    private var videoPlayer: VideoPlayer<AutoFitTextureView>? = null

    /**
     * Android recreates fragments through the public no-argument constructor, so this one must
     * stay. It supplies the default delegate implementations; the private constructor takes them
     * as parameters.
     */
    constructor() : this(
        postFeedItemViewDelegate = GartatroPostFeedItemViewDelegateImpl(),
        postFeedItemVisibilityViewDelegate = GartatroPostFeedItemVisibilityViewDelegateImpl()
    )

    companion object {

        private const val FOREIGN_PROFILE_PARAMS_KEY = "FOREIGN_PROFILE_PARAMS_KEY"

        // Request codes must stay distinct. 1112 and 1113 trigger a profile refresh in
        // onActivityResult; 1114 and 1115 are handed to the post feed delegate through
        // requestCodeProvider.
        private const val EDIT_GROUP_REQUEST_CODE = 1112
        private const val GROUP_MEMBERS_REQUEST_CODE = 1113
        private const val SHARE_POST_REQUEST_CODE = 1114
        private const val EDIT_POST_REQUEST_CODE = 1115

        // The only supported way to create this fragment with params. The params travel in the
        // arguments bundle, so they are kept when the fragment is recreated.
        fun createInstance(params: ForeignProfilePresenterParams): ForeignProfileFragment =
            ForeignProfileFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(FOREIGN_PROFILE_PARAMS_KEY, params)
                }
            }

        // Returns the params or throws IllegalArgumentException with the message below. This
        // applies both when the bundle is null and when the key is absent.
        fun Bundle?.getForeignProfilePresenterParams(): ForeignProfilePresenterParams {
            val presenterParams = this?.getParcelable<ForeignProfilePresenterParams>(FOREIGN_PROFILE_PARAMS_KEY)
            return requireNotNull(presenterParams as? ForeignProfilePresenterParams) {
                "ForeignProfilePresenterParams must be presented"
            }
        }
    }

    override fun onLoadNextPage() {
        presenter.onLoadNextPage()
    }

    /**
     * Injection runs before super.onCreate, so injected fields are set before the base class's
     * onCreate runs. The video player must exist before any view is created, because the adapter
     * and media connector need it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        // This is the first read of the presenter, so the presenter is built here. That needs
        // arguments from createInstance and an attached fragment for resources and context.
        initBroadcastReceiver()
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        // Registered as a lifecycle observer so the player follows the fragment's lifecycle; it is
        // also kept in videoPlayer for the media connector.
        videoPlayerApi.getTextureViewSimpleExoPlayerWrapper().also { wrapper ->
            lifecycle.addObserver(wrapper)
            videoPlayer = wrapper
        }
    }

    /**
     * The presenter is attached before the delegates are initialised, since both are given the
     * presenter. The visibility delegate needs the recycler view from the binding, so this cannot
     * move before the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        postFeedItemViewDelegate.init(
            fragment = this,
            presenter = presenter,
            requestCodeProvider = requestCodeProvider
        )
        postFeedItemVisibilityViewDelegate.init(
            presenter = presenter,
            recyclerView = binding.profileRecyclerView,
            adapter = adapter,
            mediaConnector = mediaConnector
        )
        // Observes the fragment lifecycle, not the view lifecycle, so it keeps receiving events
        // across view recreation.
        lifecycle.addObserver(postFeedItemVisibilityViewDelegate)
    }

    /**
     * The post feed delegate sees every result first, including the share and edit post codes. The
     * profile is reloaded only when group editing or group membership screens return RESULT_OK;
     * cancelled results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        postFeedItemViewDelegate.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK
            && (requestCode == EDIT_GROUP_REQUEST_CODE
                    || requestCode == GROUP_MEMBERS_REQUEST_CODE)
        ) {
            presenter.refreshProfileInfoData()
        }
    }

    /**
     * Delegates are torn down before the presenter is detached, while the view they were given
     * still exists. Broadcast receivers are not released here because they were registered in
     * onCreate.
     */
    override fun onDestroyView() {
        postFeedItemViewDelegate.destroy()
        postFeedItemVisibilityViewDelegate.destroy()
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Paired with initBroadcastReceiver in onCreate, so receivers live for the whole fragment, not
     * just its view.
     */
    override fun onDestroy() {
        presenter.detachBroadcastReceivers()
        super.onDestroy()
    }

    override fun executeAction(action: GenericAction<*>) {
        presenter.executeAction(action)
    }

    /**
     * A null drawable is passed when a flag is false, so the icon is not shown.
     */
    override fun setProfileInfoHeaderData(
        username: String?,
        isFavorite: Boolean,
        isOnline: Boolean
    ) {
        setProfileHeaderData(
            username = username,
            startIcon = if (isFavorite) {
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_favorite_tiny,
                    null
                )
            } else null,
            endIcon = if (isOnline) {
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_online_status,
                    null
                )
            } else null
        )
    }

    /**
     * Only GartatroPostItem entries are reported to the visibility delegate, by post key. Other grid
     * items are skipped, and an empty list reports no keys.
     */
    override fun setPostsContentData(feedContent: List<FlexGridItem>) {
        adapter.setItems(feedContent)
        postFeedItemVisibilityViewDelegate.onItemsUpdated(
            feedContent
                .mapNotNull { it as? GartatroPostItem }
                .map { it.gartatroPost.postKey }
        )
        // The swipe layout is made visible only once content has arrived.
        binding.swipeLayout?.visible()
    }

    override fun showNoConnectionError() {
        activity?.showNoConnectionAlert()
    }

    override fun hideSwipeRefreshLayout() {
        binding.swipeLayout?.isRefreshing = false
    }

    override fun hideProgress() {
        binding.progressBar?.invisible()
    }

    /**
     * Without a location, latitude and longitude are passed as null.
     */
    override fun openMapScreen(channelKey: String, channelName: String, location: Location?) {
        startActivity(
            MapRecentPostsActivity.createIntent(
                context = requireContext(),
                channelId = channelKey,
                channelName = channelName,
                type = MapPostType.USER,
                lastPostLatitude = location?.latitude,
                lastPostLongitude = location?.longitude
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

    override fun openCollectChannelScreen(channelFacade: ChannelInfoFacade) {
        CollectionChannelLocalView(
            channelKey = channelFacade.channelKey,
            name = channelFacade.name.toString(),
            imageUrl = channelFacade.imageUrl,
            isOnline = channelFacade.isOnline
        ).let { view ->
            CollectChannelActivity.start(requireContext(), view)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        presenter.refreshProfileInfoData()
    }

    /**
     * The presenter decides what back does. When it wants to leave it calls exit(), which runs the
     * base class back handling.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return false
    }

    override fun finishAffinity() {
        activity?.finishAffinity()
    }

    /**
     * Calls the base implementation directly, because the override above only forwards to the
     * presenter.
     */
    override fun exit() {
        super.onBackPressed()
    }

    /**
     * The url is handed to a Custom Tab as given, with a share menu item and the page title shown.
     */
    override fun showUserWebSite(url: String) {
        CustomTabsIntent.Builder()
            .addDefaultShareMenuItem()
            .setShowTitle(true)
            .build()
            .launchUrl(requireContext(), Uri.parse(url))
    }

    /**
     * The followers screen takes a typed key, so the raw channel key is wrapped as a
     * UserChannelKey.
     */
    override fun showFollowersScreen(channelKey: String, name: String) {
        FollowersListActivity.start(
            context = requireContext(),
            followersListData = FollowersListActivity.FollowersListData(
                channelKey = UserChannelKey(
                    key = channelKey
                ),
                channelName = name
            )
        )
    }

    override fun showFollowingScreen(channelKey: String, channelName: String) {
        startActivity(FollowingListActivity.createIntent(requireContext(), channelKey, channelName))
    }

    override fun showGroupDetailsScreen(groupView: UserGroupView) {
        ProfileActivity.start(
            context = requireContext(),
            channelProfile = groupView
        )
    }

    /**
     * The current member type may be absent, for example when the user is not a member, so the
     * nullable converter is used. whoCanInvite always converts to a value.
     */
    override fun showGroupMembersScreen(groupView: UserGroupView) {
        GroupMembersActivity.startForResult(
            parentFragment = this,
            group = GroupMembersData(
                key = groupView.key,
                name = groupView.name,
                memberType = MemberType.convertToMemberTypeNullable(
                    groupView.relation.memberType
                ),
                whoCanInvite = MemberType.convertToMemberType(
                    groupView.settings.whoCanInvite
                )
            ),
            requestCode = GROUP_MEMBERS_REQUEST_CODE
        )
    }

    override fun showEditGroupScreen(groupView: UserGroupView) {
        EditGroupActivity.startForResult(
            parentFragment = this,
            group = groupView,
            requestCode = EDIT_GROUP_REQUEST_CODE
        )
    }

    /**
     * The delete action runs only if the user confirms. If the fragment has no context, no dialog
     * is shown and nothing is deleted.
     */
    override fun showDeleteGroupConfirmDialog(remoteAction: RemoteAction<*>) {
        context?.showConfirmAlert(
            positiveButtonLabelResId = R.string.general_action_delete,
            negativeButtonLabelResId = R.string.general_action_cancel,
            messageResId = R.string.edit_group_delete_confirmation_message,
            titleResId = R.string.general_alert_title_confirm,
            positiveAction = {
                presenter.executeAction(remoteAction)
            }
        )
    }

    /**
     * Each call replaces the previous click listener, so calling it again does not stack handlers.
     */
    override fun showShareButton() {
        binding.shareMenu.visible()
        binding.shareMenu.setOnClickListener {
            presenter.onShareMenuClick()
        }
    }

    override fun showGroupsList(channelKey: String) {
        startActivity(GroupListActivity.createIntent(requireContext(), channelKey))
    }

    override fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest.PostsForChannel,
        ownerName: String
    ) {
        requireContext().startActivity(
            PostsActivity.createSingleChannelIntent(
                context = requireContext(),
                request = postsSourceFactoryRequest,
                postKey = postKey,
                ownerName = ownerName
            )
        )
    }

    /**
     * Gives the post feed delegate its share and edit post request codes, kept apart from the
     * group codes so results are not confused.
     */
    private val requestCodeProvider = object : GartatroPostFeedItemViewDelegate.RequestCodeProvider {
        override val sharePostRequestCode: Int = SHARE_POST_REQUEST_CODE

        override val editPostRequestCode: Int = EDIT_POST_REQUEST_CODE
    }

    /**
     * The enum names are used as the action strings, so senders must broadcast the same names. The
     * receiver stream is handed to the presenter, which is responsible for disposing it in
     * detachBroadcastReceivers.
     */
    private fun initBroadcastReceiver() {
        val filter = IntentFilter().apply {
            addAction(BroadcastIntentActions.CREATE_COLLECTION_EVENT.name)
            addAction(BroadcastIntentActions.CHANNEL_COLLECTED_EVENT.name)
        }
        presenter.runActionBroadcastReceiver(registerRxBroadcastReceiver(requireContext(), filter))
    }

    /**
     * From here on, view callbacks forward to the post feed delegate, which shows the dialogs,
     * messages and screens for feed items.
     */
    override fun dismissComplaintPostCommands() {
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

    /**
     * Visibility changes go to the visibility delegate, which was initialised with the same
     * adapter and media connector.
     */
    override fun onItemGoneAt(itemPosition: Int) {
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
        avatarUrl: String?,
        channelName: CharSequence
    ) {
        postFeedItemViewDelegate.showComplaintPostCommands(commands, avatarUrl, channelName)
    }

    override fun showComplaintUserCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String?,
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
        avatarUrl: String?,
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
        avatarUrl: String?,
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
