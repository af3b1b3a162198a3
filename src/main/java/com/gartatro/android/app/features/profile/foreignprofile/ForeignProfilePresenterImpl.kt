package com.gartatro.android.app.features.profile.foreignprofile

import android.location.Location

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.common_models.collections.SimpleChannelView
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.ChannelResourceManager
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.postactions.PostActionId
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.profile.PostActionsResourceManager
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManager
import com.gartatro.android.app.features.profile.foreignprofile.data.ForeignProfileInfoDataSource
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.widgets.follow.ChannelFollowStatus
import com.gartatro.android.app.widgets.follow.FollowStatus
import com.gartatro.android.commands.base.Command
import com.gartatro.android.comments.PostCommentsProcessor
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions.CHANNEL_BLOCKED_EVENT
import com.gartatro.android.common.broadcast.BroadcastIntentActions.CHANNEL_COLLECTED_EVENT
import com.gartatro.android.common.broadcast.BroadcastIntentActions.CHANNEL_FOLLOW_EVENT
import com.gartatro.android.common.broadcast.BroadcastIntentActions.GROUP_DELETED_EVENT
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.executeOnMainThread
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericBuilder
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.generic.getFullUrl
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isNone
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_pager.DataPagerState
import com.gartatro.android.data_pager.ui.createClearDataPagerScrollListener
import com.gartatro.android.post_details.PostViewContextData
import com.gartatro.android.posts.ChannelBottomSheetAction

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

/**
 * Presenter for another user's profile. It merges the posts source, the pager state and the
 * profile info into one grid, and hands post-item behaviour to
 * gartatroPostFeedItemPresenterDelegate.
 */
class ForeignProfilePresenterImpl(
    private val params: ForeignProfilePresenterParams,
    private val foreignProfileInfoDataSource: ForeignProfileInfoDataSource,
    private val collectionInfoRepository: SimpleResponseRepository<String, MultichannelView>,
    private val actionRepositoryFactory: GenericActionRepositoryFactory,
    private val channelResourceManager: ChannelResourceManager,
    private val contentBuilder: GenericContentBuilder<ForeignProfileContentData, FlexGridItem>,
    private val postResourceManager: PostActionsResourceManager,
    private val simpleChannelViewFactory: GenericBuilder<ChannelInfoFacade, SimpleChannelView>,
    private val broadcastPublisher: BroadcastPublisher,
    private val listBottomSheetDialogMapper: GenericMapper<ListBottomSheetDialogData, List<BottomSheetItem>>,
    private val refreshEventMonitor: RefreshEventMonitor,
    private val profileLinkShareAnalyticsManager: ProfileLinkShareAnalyticsManager,
    private val commentsProcessor: PostCommentsProcessor,
    private val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate,
    private val momentsSourceFactory: MomentsSourceFactory,
    postsSourceFactory: PostsSourceFactory,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<ForeignProfileView>(),
        ForeignProfilePresenter,
        GartatroPostFeedItemPresenter by gartatroPostFeedItemPresenterDelegate,
        GartatroPostFeedItemVisibilityPresenter by gartatroPostFeedItemPresenterDelegate,
        RxContext {

    // Reuses the base presenter's container, so subscriptions started with launch and those passed
    // to execute share one lifetime.
    override val rxDisposables: CompositeDisposable = disposables

    // Assigned only inside the combineLatest below. Handlers that read it must not run before the
    // first profile emission, or the lateinit access throws.
    internal lateinit var foreignChannelInfo: ChannelInfoFacade
    private var postsGeoLocation: List<PostGeoInfo>? = null
    private var lastPostLocation: Location? = null
    // Set to true after a successful BLOCK_USER and back to false after UNBLOCK_USER. It decides
    // how onBackPressed leaves the screen.
    internal var isUserBlocked: Boolean = false
        private set

    private var contentData: ForeignProfileContentData? = null

    // Kept apart from disposables so detachBroadcastReceivers can drop the broadcast subscriptions
    // without ending the others.
    private val broadcastDisposable = CompositeDisposable()

    // Held as a field because openPostDetailsScreen receives this same request object.
    private val postsSourceRequest = PostsSourceFactoryRequest.PostsForChannel(
        channelKey = params.channelKey
    )
    private val postsSource = postsSourceFactory.create(postsSourceRequest)

    // Recreated on every profile emission. The FOLLOW_USER and UNFOLLOW_USER success paths commit
    // to it, so they need at least one profile emission first.
    private lateinit var momentsSource: MomentsSource

    init {
        // The delegate gets the posts holder at construction, before attach, so delegated post
        // calls already work on it.
        gartatroPostFeedItemPresenterDelegate.setDataHolder(postsSource.dataHolder)
    }

    override fun onLoadNextPage() {
        postsSource.dataPager.loadNextPage().launch()
    }

    override fun attach(view: ForeignProfileView) {
        super.attach(view)

        gartatroPostFeedItemPresenterDelegate.analyticsOrigin = PostAnalyticsOrigin(PostAnalyticsOriginType.PROFILE, params.channelKey.value)

        // Shows the header from the launch params right away, before any profile data arrives.
        // Null favourite or online flags count as false.
        view.setProfileInfoHeaderData(
            username = params.channelName,
            isFavorite = params.isFavorite ?: false,
            isOnline = params.isOnline ?: false
        )

        refreshEventMonitor.observeRefreshEvents()
            .execute(subscriptionContainer = disposables, onSuccess = { onRefreshRequired() })

        // combineLatest emits nothing until all three sources have emitted once. After that, every
        // emission from any of them rebuilds the whole grid.
        val postsDataObservable = Observable.combineLatest(
            postsSource.dataHolder.observe(),
            postsSource.dataPager.observe(),
            foreignProfileInfoDataSource.observe()
        ) { posts, state, profileInfo ->
            foreignChannelInfo = profileInfo.foreignProfileData

            val data = ForeignProfileContentData(
                foreignProfileData = profileInfo.foreignProfileData,
                geoPosts = profileInfo.geoPosts,
                channelStoryItem = profileInfo.channelStoryItem,
                collectionName = profileInfo.collectionName,
                posts = posts,
                loadMore = { }.takeIf { state == DataPagerState.LoadingPage },
                mapRenderer = CoreComponentHolder.get().mapRenderer
            )
            // Cached so removeCollectionIndicatorItem can rebuild the grid locally. The next
            // emission overwrites this local edit.
            contentData = data
            val profileItems = contentBuilder.create(data)
            // distinctUntilChanged compares this Triple by equals, so an emission whose profile,
            // geo posts and items are all equal to the last one is skipped.
            return@combineLatest Triple(profileInfo.foreignProfileData, profileInfo.geoPosts, profileItems)
        }.distinctUntilChanged()

        postsDataObservable.launch(
            onSuccess = ::onProfileInfoSuccess,
            onError = ::onError
        )

        // Only pushed block, unblock, follow, unfollow, group-follow and cancel-request changes
        // reload the profile. The map cast assumes every pushed change is a GartatroPostDataChange.
        postsSource.dataHolder.observeState()
            .filter { it is DataHolderState.Pushed }
            .map { (it as DataHolderState.Pushed).change as GartatroPostDataChange }
            .filter { change ->
                change is GartatroPostDataChange.Block ||
                        change is GartatroPostDataChange.UnBlock ||
                        change is GartatroPostDataChange.Follow ||
                        change is GartatroPostDataChange.UnFollow ||
                        change is GartatroPostDataChange.FollowGroup ||
                        change is GartatroPostDataChange.CancelFollowRequest
            }
            .launch(
                onSuccess = {
                    refreshProfileInfoData()
                }
            )

        // Loads posts when none are held yet, and always refreshes the profile info
        postsSource.dataHolder.observeOptional().launch(onSuccess = { maybe ->
            if (!maybe.isNone()) {
                // A list that is held but empty also triggers a page refresh. A non-empty list is
                // kept as it is.
                if (maybe.getOrNull()?.isEmpty() == true) {
                    postsSource.dataPager.refresh().launch()
                }
            } else {
                postsSource.dataPager.refresh().launch()
            }
            foreignProfileInfoDataSource.refresh(params.channelKey.value).launch()
        })

        // Clears the view's scroll listener each time this pager-based observable emits.
        createClearDataPagerScrollListener(postsSource.dataPager)
            .launch(onSuccess = { view.clearScrollListener() })
    }

    // Called for refresh events from RefreshEventMonitor. The spinner is shown first, then both
    // the profile and the posts reload.
    private fun onRefreshRequired() {
        view?.showRefreshing()
        refreshProfileInfoData()
    }

    private fun onProfileInfoSuccess(triple: Triple<ForeignProfileData, List<PostGeoInfo>, List<FlexGridItem>>) {
        val profile = triple.first
        // showData sets the header again from basicData.username, so that name is the one left on
        // screen.
        view?.setProfileInfoHeaderData(
            username = profile.name,
            isFavorite = profile.isFavorite,
            isOnline = profile.isOnline ?: false
        )

        val geoInfoData = triple.second
        val items = triple.third

        showData(
            foreignProfileData = profile,
            posts = geoInfoData,
            items = items
        )

        // Only profiles with a multichannelKey request collection info. On success the same
        // arguments are shown again, and the response value is not used.
        profile.basicData.multichannelKey?.let { multichannelKey ->
            updateCollectionIndicator(
                multichannelKey = multichannelKey,
                foreignProfileData = profile,
                geoInfoData = geoInfoData,
                items = items
            )
        }

        // The share button appears only when blockingInfo is present, neither side blocks the
        // other, and the account is neither banned nor deactivated. Nothing here hides it again.
        profile.blockingInfo?.let { blockingInfo ->
            val isAllowed = !blockingInfo.isDirectBlocking &&
                    !blockingInfo.isReverseBlocking &&
                    !profile.basicData.isBanned &&
                    !profile.basicData.isDeactivated
            if(isAllowed) {
                view?.showShareButton()
            }
        }

        momentsSource = momentsSourceFactory.create(
            MomentsSourceFactoryRequest.MomentsForChannel(channelKey = profile.channelKey)
        )
    }

    private fun updateCollectionIndicator(
        multichannelKey: String,
        foreignProfileData: ForeignProfileData,
        geoInfoData: List<PostGeoInfo>,
        items: List<FlexGridItem>
    ) {
        collectionInfoRepository.request(multichannelKey)
                .execute(
                        subscriptionContainer = disposables,
                        onSuccess = { showData(foreignProfileData, geoInfoData, items) }
                )
    }

    internal fun showData(
        foreignProfileData: ForeignProfileData,
        posts: List<PostGeoInfo>,
        items: List<FlexGridItem>
    ) {
        // With no view attached nothing happens, so the map data is not updated either.
        view?.let { view ->

            initMapData(posts)

            view.setProfileInfoHeaderData(
                profileName = foreignProfileData.basicData.username,
                isFavorite = foreignProfileData.isFavorite,
                isOnline = foreignProfileData.isOnline ?: false
            )

            view.setPostsContentData(items)
            view.hideSwipeRefreshLayout()
            view.hideProgress()
            view.hideProgressDialog()
        }
    }

    override fun refreshProfileInfoData() {
        foreignProfileInfoDataSource.refresh(params.channelKey.value).launch()
        postsSource.dataPager.refresh().launch()
    }

    override fun onShowPostComments(eventContext: PostCommentsViewData) {
        commentsProcessor.showCommentsView(eventContext.postKey)
    }

    override fun runActionBroadcastReceiver(registerRxBroadcastReceiver: Observable<BroadcastAction<*>>) {
        // These subscriptions live until detachBroadcastReceivers clears them, independent of the
        // presenter's other subscriptions.
        broadcastDisposable.add(
                registerRxBroadcastReceiver.subscribe(::handleBroadcastEvent)
        )
    }

    private fun handleBroadcastEvent(broadcastAction: BroadcastAction<*>) {
        // CHANNEL_COLLECTED_EVENT must carry a Boolean. true reloads the profile, while false
        // drops the collection indicator locally without a request. Every other action id reloads.
        when (broadcastAction.actionId) {
            CHANNEL_COLLECTED_EVENT -> {
                val isCollected = broadcastAction.data as Boolean
                if (isCollected) {
                    refreshProfileInfoData()
                } else if (isCollected.not()) {
                    removeCollectionIndicatorItem()
                }
                view?.hideProgressDialog()

            }
            else -> refreshProfileInfoData()
        }
    }

    override fun detachBroadcastReceivers() {
        broadcastDisposable.clear()
    }

    // Logs the error, then replaces the grid with the builder's empty content and hides every
    // progress indicator.
    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        view?.let { view ->
            view.setPostsContentData(contentBuilder.emptyContent())
            view.hideSwipeRefreshLayout()
            view.hideProgress()
            view.hideProgressDialog()
        }
    }

    private fun initMapData(posts: List<PostGeoInfo>) {
        // Only the first geo point is kept for the map. An empty list leaves lastPostLocation as
        // it was, which may still be null.
        val geoPoints = posts.map { it.location }
        if (geoPoints.isNotEmpty()) {
            lastPostLocation = Location("")
            lastPostLocation?.latitude = geoPoints[0].latitude
            lastPostLocation?.longitude = geoPoints[0].longitude
        }
        postsGeoLocation = posts
    }

    override fun showActionOptions(actionOptions: List<GenericAction<*>>) {
        view?.showActionOptionsDialog(
            listBottomSheetDialogMapper.map(
                ListBottomSheetDialogData(
                    actions = actionOptions,
                    channelInfoFacade = foreignChannelInfo,
                    actionCallback = ::executeAction
                )
            )
        )
    }

    override fun showActionOptions(
        actionOptions: List<GenericAction<*>>,
        channelInfo: ChannelInfoFacade
    ) {
        view?.showActionOptionsDialog(
            listBottomSheetDialogMapper.map(
                ListBottomSheetDialogData(
                    actions = actionOptions,
                    channelInfoFacade = channelInfo,
                    actionCallback = ::executeAction
                )
            )
        )
    }

    override fun onOptionsCommand(command: Command<out GartatroPostFeedItemCommandContract>) {

        // Block and unblock run here so a progress dialog can wrap them. Every other command goes
        // to the delegate unchanged.
        when (command.contract) {
            is GartatroPostFeedItemCommandContract.BlockUser,
            is GartatroPostFeedItemCommandContract.UnBlockUser -> {
                executeBlockUnblockCommand(command)
            }
            else -> {
                gartatroPostFeedItemPresenterDelegate.onOptionsCommand(command)
            }
        }
    }

    private fun executeBlockUnblockCommand(
        command: Command<out GartatroPostFeedItemCommandContract>
    ) {
        view?.dismissOptionsCommands()
        // The progress dialog is shown on subscribe and hidden on complete. Both view calls are
        // posted to the main thread.
        command.asSingle().execute(
            subscriptionContainer = disposables,
            onSubscribe = {
                executeOnMainThread(disposables) { view?.showProgressDialog() }
            },
            onNext = {
                gartatroPostFeedItemPresenterDelegate.handleGartatroPostFeedItemCommandResult(command.contract)
            },
            onError = {
                gartatroPostFeedItemPresenterDelegate.handleError(it)
            },
            onComplete = {
                executeOnMainThread(disposables) { view?.hideProgressDialog() }
            }
        )
    }

    override fun executeAction(action: GenericAction<*>) {
        when (action) {
            is RemoteAction<*> -> executeRemoteAction(action)
            is LocalAction<*> -> executeLocalAction(action)
        }
    }

    private fun <PARAM> executeRemoteAction(remoteAction: RemoteAction<PARAM>) {
        view?.showProgressDialog()

        actionRepositoryFactory.repositoryFor(remoteAction)
                .request(remoteAction.actionParam, true)
                .execute(
                        subscriptionContainer = disposables,
                        onSuccess = {
                            onRemoteChannelActionSuccess(remoteAction)
                        },
                        onError = {
                            it.message?.let { view?.showAlert(it) }
                        },
                        onComplete = {
                            view?.hideProgressDialog()
                        }
                )
    }

    // Every successful action except collect and uncollect ends with refreshProfileInfoData. Those
    // two return early and publish CHANNEL_COLLECTED_EVENT instead; handleBroadcastEvent refreshes
    // on true and edits the grid locally on false.
    private fun onRemoteChannelActionSuccess(remoteAction: RemoteAction<*>) {
        when (remoteAction.actionId) {
            ChannelActionId.COMPLAIN -> {
                view?.showAlert(
                        message = channelResourceManager.channelReportedMessage,
                        title = channelResourceManager.channelReportedTitle
                )

            }
            ChannelActionId.COLLECT_CHANNEL -> {
                broadcastPublisher.publish(BroadcastAction(CHANNEL_COLLECTED_EVENT, true))
                return
            }
            ChannelActionId.UNCOLLECT_CHANNEL -> {
                broadcastPublisher.publish(BroadcastAction(CHANNEL_COLLECTED_EVENT, false))
                return
            }
            PostActionId.COMPLAIN_POST -> {
                view?.showAlert(
                        message = postResourceManager.postReportedMessage,
                        title = postResourceManager.postReportedTitle
                )
            }
            ChannelActionId.BLOCK_USER -> {
                broadcastPublisher.publish(
                    BroadcastAction(
                        CHANNEL_BLOCKED_EVENT,
                        foreignChannelInfo.channelKey.value
                    )
                )
                // From here on, onBackPressed calls finishAffinity instead of exit.
                isUserBlocked = true
            }
            ChannelActionId.UNBLOCK_USER -> {
                isUserBlocked = false
            }
            ChannelActionId.FOLLOW_USER -> {
                broadcastPublisher.publish(
                    BroadcastAction(
                        CHANNEL_FOLLOW_EVENT,
                        ChannelFollowStatus(
                            foreignChannelInfo.channelKey.value,
                            FollowStatus.FOLLOWING
                        )
                    )
                )

                // Runs on the main thread because it touches the view. A private channel gets a
                // follow request and a public one a direct follow, and the moments source is told
                // which of the two happened.
                launchOnMainThread {
                    val userName = foreignChannelInfo.name.toString()
                    val isPrivate = foreignChannelInfo.isPrivate
                    val channelKey = foreignChannelInfo.channelKey

                    if (isPrivate) {
                        view?.showUserFollowRequestSentMessage(
                            userName = userName,
                            userKey = foreignChannelInfo.channelKey.value
                        )
                        momentsSource.dataHolder.commit(
                            MomentsDataChanged.FollowRequested(
                                channelKey = channelKey
                            )
                        )
                    } else {
                        view?.showUserFollowedMessage(
                            userName = userName,
                            userKey = foreignChannelInfo.channelKey.value
                        )
                        momentsSource.dataHolder.commit(
                            MomentsDataChanged.Followed(
                                channelKey = channelKey
                            )
                        )
                    }
                }
            }
            ChannelActionId.UNFOLLOW_USER -> {
                broadcastPublisher.publish(
                    BroadcastAction(
                        CHANNEL_FOLLOW_EVENT,
                        ChannelFollowStatus(foreignChannelInfo.channelKey.value, FollowStatus.NONE)
                    )
                )
                val channelKey = foreignChannelInfo.channelKey

                momentsSource.dataHolder.commit(MomentsDataChanged.UnFollowed(channelKey = channelKey))
            }
            GroupActionId.DELETE_GROUP -> {
                // For DELETE_GROUP the action param must be a String. It is published as the event
                // data.
                val params = remoteAction.actionParam as String
                broadcastPublisher.publish(BroadcastAction(GROUP_DELETED_EVENT, params))
            }
        }
        refreshProfileInfoData()
    }

    private fun removeCollectionIndicatorItem() {
        // Clears multichannelKey in the cached content and rebuilds the grid without a network
        // call. Nothing changes when there is no cached content or no profile data.
        contentData?.let { profileContentData ->
            val newForeignProfileData = profileContentData.foreignProfileData?.let { profileData ->
                val newProfileBasicData = contentData?.foreignProfileData?.basicData?.copy(
                        multichannelKey = null
                )
                if (newProfileBasicData == null) {
                    return
                }
                profileData.copy(basicData = newProfileBasicData)
            }
            newForeignProfileData?.let { profileData ->
                contentData = profileContentData.copy(foreignProfileData = profileData)
                val items = contentBuilder.create(contentData!!)
                view?.setPostsContentData(items)
            }
        }
    }

    private fun <KEY> executeLocalAction(localAction: LocalAction<KEY>) {
        // Each action id expects its own actionParam type, and a mismatch fails at the cast. The
        // bottom-sheet ids are the exception: a wrong type there returns silently. Ids not listed
        // throw IllegalArgumentException.
        when (localAction.actionId) {
            ChannelActionId.SHARE -> shareChannel(localAction.actionParam as ChannelKey)
            ChannelActionId.CONFIRM_BLOCK -> {
                view?.openConfirmBlockDialog(localAction.actionParam as GenericAction<*>)
            }
            ChannelActionId.CONFIRM_UNBLOCK -> {
                view?.openConfirmUnblockDialog(localAction.actionParam as GenericAction<*>)
            }
            ChannelActionId.OPEN_OPTIONS_DIALOG,
            ChannelActionId.SELECT_COMPLAIN_REASON,
            GroupActionId.MEMBER_OPTION_MENU,
            GroupActionId.ADMIN_OPTION_MENU,
            GroupActionId.FOLLOWING_OPTION_MENU -> {
                val bottomSheetAction =
                    (localAction.actionParam as? ChannelBottomSheetAction<List<GenericAction<*>>>) ?: return
                showActionOptions(
                    actionOptions = bottomSheetAction.action,
                    channelInfo = bottomSheetAction.channelInfo
                )
            }
            ChannelActionId.OPEN_FOLLOWEE_DIALOG -> {
                showActionOptions(
                    actionOptions = localAction.actionParam as List<GenericAction<*>>
                )
            }
            ChannelActionId.COLLECT_CHANNEL -> {
                view?.openCollectChannelScreen(
                    simpleChannelViewFactory.create(
                        localAction.actionParam as ForeignProfileData
                    )
                )
            }
            GroupActionId.EDIT_GROUP -> {
                view?.showEditGroupScreen(localAction.actionParam as UserGroupView)
            }
            GroupActionId.EDIT_GROUP_MEMBERS -> {
                view?.showGroupMembersScreen(localAction.actionParam as UserGroupView)
            }
            GroupActionId.DELETE_GROUP -> {
                view?.showDeleteGroupConfirmDialog(localAction.actionParam as RemoteAction<*>)
            }
            else -> throw IllegalArgumentException("Action ${localAction.actionId} is not supported by ForeignProfilePresenter")
        }
    }

    private fun shareChannel(channelKey: ChannelKey) {
        // The share sheet opens before the analytics event is tracked. Both use the same channel
        // key.
        val shareMessage = channelResourceManager.shareChannelMessage(channelKey)
        view?.shareChannel(shareMessage)
        profileLinkShareAnalyticsManager.trackProfileLinkSharedEvent(channelKey)
    }

    override fun onBackPressed() {
        // A user who blocked this channel leaves the whole task; otherwise only this screen
        // closes.
        if (isUserBlocked) {
            view?.finishAffinity()
        } else {
            view?.exit()
        }
    }

    override fun onUserWebSiteClicked(url: String) {
        view?.showUserWebSite(getFullUrl(url))
    }

    override fun onFollowersClick(channelKey: String) {
        view?.showFollowersScreen(channelKey, foreignChannelInfo.name.toString())
    }

    override fun onFollowingClick(channelKey: String) {
        view?.showFollowingScreen(channelKey, foreignChannelInfo.name.toString())
    }

    override fun onShowGroupsClicked(groupsCount: Int) {
        // A count of zero or less opens nothing.
        if (groupsCount > 0) {
            view?.showGroupsList(foreignChannelInfo.channelKey.value)
        }
    }

    override fun onOpenMapClicked() {
        // location is null until a profile with at least one geo post has been shown.
        view?.openMapScreen(
            channelKey = foreignChannelInfo.channelKey.value,
            channelName = foreignChannelInfo.name.toString(),
            location = lastPostLocation
        )
    }

    override fun onGroupClicked(groupView: UserGroupView) {
        view?.showGroupDetailsScreen(groupView)
    }

    override fun onGroupMembersClicked(groupView: UserGroupView) {
        view?.showGroupMembersScreen(groupView)
    }

    override fun onShareMenuClick() {
        shareChannel(foreignChannelInfo.channelKey)
    }

    override fun onOpenPostDetailsClick(contextData: PostViewContextData) {
        // Passes the same posts request, so the details screen asks for this channel's posts with
        // the request this screen uses.
        view?.openPostDetailsScreen(
            contextData.postKey,
            postsSourceRequest,
            foreignChannelInfo.name.toString()
        )
    }
}
