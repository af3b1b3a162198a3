/*
 * Runs the group profile screen. It merges the group's post feed, the feed's paging state and the
 * group profile info into one stream, which updates the stored group fields, builds the grid
 * content and hands it to the view. The first result also sets groupView and momentsSource, which
 * clicks, commands and follow actions read later, so those callers depend on that first emission.
 * Menu actions, photo commands and broadcasts each end in a server call, a screen change or
 * refreshGroupInfoData, which reloads both the profile info and the first feed page. Broadcast
 * receiver subscriptions live in their own container, so they can be cleared apart from the other
 * subscriptions.
 */
package com.gartatro.android.app.features.groups

import android.Manifest
import android.location.Location
import android.net.Uri

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.common_models.collections.SimpleChannelView
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.groups.data.GroupProfileInfoData
import com.gartatro.android.app.features.groups.data.GroupProfileInfoDataSource
import com.gartatro.android.app.features.groups.editor.UpdateGroupImageNetworkRepository
import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.ChannelResourceManager
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.app.features.home.channels.postactions.PostActionId
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.profile.PostActionsResourceManager
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManager
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryItem
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.widgets.follow.ChannelFollowStatus
import com.gartatro.android.app.widgets.follow.FollowStatus
import com.gartatro.android.commands.base.Command
import com.gartatro.android.comments.PostCommentsProcessor
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.retryOnDisconnect
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericBuilder
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isNone
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_pager.DataPagerState
import com.gartatro.android.data_pager.ui.createClearDataPagerScrollListener
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.post_details.PostViewContextData
import com.gartatro.android.posts.ChannelBottomSheetAction

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Feed item callbacks and feed item visibility are handled by
 * gartatroPostFeedItemPresenterDelegate through Kotlin delegation. The delegate is given the posts
 * data holder during construction, so feed item actions work on the same posts this presenter
 * shows.
 */
class GroupProfilePresenterImpl(
    private var groupParam: GroupParam,
    private val groupProfileInfoDataSource: GroupProfileInfoDataSource,
    private val collectionInfoRepository: SimpleResponseRepository<String, MultichannelView>,
    private val actionRepositoryFactory: GenericActionRepositoryFactory,
    private val channelResourceManager: ChannelResourceManager,
    private val contentManager: GroupProfileContentManager,
    private val postResourceManager: PostActionsResourceManager,
    private val simpleChannelViewFactory: GenericBuilder<ChannelInfoFacade, SimpleChannelView>,
    private val broadcastPublisher: BroadcastPublisher,
    private val listBottomSheetDialogMapper: GenericMapper<ListBottomSheetDialogData, List<BottomSheetItem>>,
    private val refreshEventMonitor: RefreshEventMonitor,
    private val permissionRequestManager: PermissionRequestManager,
    private val channelsActionMonitor: ChannelsActionMonitor,
    private val groupProfileCommandsBuilder: GroupProfileCommandsBuilder,
    private val postingDraftController: PostingDraftController,
    private val profileLinkShareAnalyticsManager: ProfileLinkShareAnalyticsManager,
    private val commentsProcessor: PostCommentsProcessor,
    private val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemPresenterDelegate,
    private val momentsSourceFactory: MomentsSourceFactory,
    private val updateGroupImageNetworkRepository: UpdateGroupImageNetworkRepository,
    postsSourceFactory: PostsSourceFactory,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<GroupProfileView>(),
    GroupProfilePresenter,
    GartatroPostFeedItemPresenter by gartatroPostFeedItemPresenterDelegate,
    GartatroPostFeedItemVisibilityPresenter by gartatroPostFeedItemPresenterDelegate,
    RxContext {

    // This is the same CompositeDisposable that is passed to execute elsewhere, so subscriptions
    // started with launch and with execute share one container.
    override val rxDisposables: CompositeDisposable = disposables

    // Holds the last grid list from contentManager.buildGroupContent; markStoryAsViewed edits this
    // copy instead of rebuilding the grid.
    private var content: List<FlexGridItem>? = null
    // Holds the last GroupProfileContentData, so removeCollectionIndicatorItem can rebuild the
    // grid without new data from the network.
    private var contentData: GroupProfileContentData? = null
    // Recomputed from contentManager on every combined emission for the current group.
    private var groupProfileActions: List<GenericAction<*>>? = null

    // The same request is passed to the post details screen in onOpenPostDetailsClick, so that
    // screen can refer to this group's post list.
    private val postsSourceFactoryRequest = PostsSourceFactoryRequest.PostsForChannel(GroupChannelKey(groupParam.groupKey))
    // The delegate gets the data holder here at construction, before onAttached starts any stream.
    private val postsSource: PostsSource = postsSourceFactory.create(postsSourceFactoryRequest).also {
        gartatroPostFeedItemPresenterDelegate.setDataHolder(it.dataHolder)
    }

    // Set by initMapData to the geo posts of the latest displayed result.
    private var postsGeoLocation: List<PostGeoInfo>? = null
    // lateinit: reading it before the combined stream first emits throws
    // UninitializedPropertyAccessException.
    private lateinit var groupView: UserGroupView
    // lateinit and rebuilt on every combined emission, so the follow actions commit to the most
    // recently created source.
    private lateinit var momentsSource: MomentsSource
    // Stays null until a result with at least one geo post is shown; onOpenMapClicked passes it on
    // as is.
    private var lastPostLocation: Location? = null
    // Kept apart from disposables so that detachBroadcastReceivers can clear receiver
    // subscriptions alone.
    private val broadcastDisposable = CompositeDisposable()

    // Sets the analytics origin first, then starts the streams that load and render the profile.
    override fun onAttached() {
        super.onAttached()
        // Set before any feed data can arrive, so feed item events are tagged with the profile
        // origin and this group's key.
        gartatroPostFeedItemPresenterDelegate.analyticsOrigin = PostAnalyticsOrigin(
                PostAnalyticsOriginType.PROFILE,
                groupParam.groupKey
            )
        // combineLatest emits nothing until all three sources have emitted once. After that, a
        // change in any one of them rebuilds the whole profile content.
        Observable.combineLatest(
            postsSource.dataHolder.observe(),
            postsSource.dataPager.observe(),
            groupProfileInfoDataSource.observe(),
            Function3 { posts: List<GartatroPost>, dataPagerState: DataPagerState, groupProfileInfo: GroupProfileInfoData ->
                groupParam =
                    groupParam.copy(
                        name = groupProfileInfo.groupProfileData.group.name,
                        image = groupProfileInfo.personalProfileAvatarUrl,
                        isFavorite = groupProfileInfo.groupProfileData.group.isFavorite,
                        isPrivate = groupProfileInfo.groupProfileData.group.isPrivate
                    )
                GroupProfileContentData(
                    groupProfileData = groupProfileInfo.groupProfileData,
                    personalProfileKey = groupProfileInfo.personalProfileKey,
                    personalProfileAvatarUrl = groupProfileInfo.personalProfileAvatarUrl,
                    channelStoryItem = groupProfileInfo.channelStoryItem,
                    geoPosts = groupProfileInfo.geoPosts,
                    posts = posts,
                    mapRenderer = CoreComponentHolder.get().mapRenderer,
                    loadMore = {}.takeIf { dataPagerState == DataPagerState.LoadingPage }
                ).also { contentData = it }.also {
                    // First assignment of groupView; the click handlers further down depend on it.
                    groupView = it.groupProfileData.group
                    groupProfileActions =
                        contentManager.getGroupSecondaryActions(it.groupProfileData.group)
                    momentsSource =
                        momentsSourceFactory.create(
                            MomentsSourceFactoryRequest.MomentsForChannel(
                                groupView.channelKey
                            )
                        )
                }.let { contentManager.buildGroupContent(it).also { content = it } }.let {
                    // The group data and geo posts go along with the grid, because
                    // onProfileInfoSuccess and showData need them for the header and the map
                    // location.
                    Triple(
                        groupProfileInfo.groupProfileData,
                        groupProfileInfo.geoPosts,
                        it
                    )
                }
            }
        ).launch(
            onNext = this::onProfileInfoSuccess,
            onError = this::onError
        )
        // Only block, unblock, follow, unfollow, follow group and cancel follow request changes
        // pass. Those can change the group profile data, so each one starts a full refresh.
        val listFilterAction: (GartatroPostDataChange) -> Boolean = { action: GartatroPostDataChange ->
            when (action) {
                is GartatroPostDataChange.Block,
                is GartatroPostDataChange.UnBlock,
                is GartatroPostDataChange.Follow,
                is GartatroPostDataChange.UnFollow,
                is GartatroPostDataChange.FollowGroup,
                is GartatroPostDataChange.CancelFollowRequest -> true

                else -> false
            }
        }
        // The cast assumes every Pushed change on this holder is a GartatroPostDataChange; any other
        // type throws ClassCastException.
        postsSource.dataHolder.observeState()
            .filter { it is DataHolderState.Pushed }
            .map { (it as DataHolderState.Pushed).change as GartatroPostDataChange }
            .filter(listFilterAction)
            .launch(
                onNext = {
                    refreshGroupInfoData()
                }
            )
        // On every emission the profile info reloads. The feed's first page reloads only when the
        // holder has no value or holds an empty list, so a holder that already has posts is not
        // paged again.
        postsSource.dataHolder.observeOptional().launch(
            onNext = {
                if(it.isNone())
                {
                    postsSource.dataPager.refresh().launch()
                }
                else
                {
                    it.getOrNull()?.let {
                        if(it.isEmpty())
                        {
                            postsSource.dataPager.refresh().launch()
                        }
                    }
                }
                groupProfileInfoDataSource.refresh(groupParam.groupKey).launch()
            }
        )
        // On each emission the view resets its paging scroll listener and stops the swipe refresh
        // spinner.
        createClearDataPagerScrollListener(postsSource.dataPager).launch(
            onNext = {
                view?.invalidateDataPagerRecyclerScrollListener()
                view?.hideSwipeRefreshLayout()
            }
        )
    }

    // Loads the page after the current one through the pager; the results arrive through the
    // combined stream.
    override fun onLoadNextPage() {
        postsSource.dataPager.loadNextPage().launch()
    }

    // The header is set at once. When the group has a multichannel key, the rest of showData waits
    // for the collection info request to finish. If that request fails, showData is still called.
    private fun onProfileInfoSuccess(profileInfo: Triple<UserGroupProfileData, List<PostGeoInfo>, List<FlexGridItem>>) {
        // content here is the local value from the Triple, not the field with the same name.
        val (groupProfileData, geoPosts, content) = profileInfo
        view?.setGroupHeaderData(
            groupProfileData.group.name,
            groupProfileData.group.isFavorite,
            groupProfileData.group.isPrivate
        )
        // When multichannelKey is null, the elvis branch calls showData at once.
        groupProfileData.group.multichannelKey?.let {
            updateCollectionIndicator(
                multichannelKey = it,
                groupProfileData = groupProfileData,
                geoPosts = geoPosts,
                content = content
            )
        } ?: showData(groupProfileData, geoPosts, content)
        // The share button is only shown here, never hidden, so once shown it stays for the life
        // of the view.
        if(groupProfileData.group.isPrivate == false) {
            view?.showShareButton()
        }
    }

    // The request's subscription goes into disposables, so clearing that container cancels it and
    // showData is not called.
    private fun updateCollectionIndicator(
        multichannelKey: String,
        groupProfileData: UserGroupProfileData,
        geoPosts: List<PostGeoInfo>,
        content: List<FlexGridItem>
    ) {
        // The MultichannelView result itself is not used; the request's completion, success or
        // error, gates showData.
        collectionInfoRepository.request(
            multichannelKey
        ).execute(
            subscriptionContainer = disposables,
            onSuccess = {
                showData(groupProfileData, geoPosts, content)
            },
            onError = {
                Timber.e(it)
                showData(groupProfileData, geoPosts, content)
            }
        )
    }

    // Only the post key is passed to the comments processor.
    override fun onShowPostComments(eventContext: PostCommentsViewData) {
        commentsProcessor.showCommentsView(eventContext.postKey)
    }

    // If no view is attached, nothing happens, and lastPostLocation is not updated either.
    fun showData(
        groupProfileData: UserGroupProfileData,
        geoPosts: List<PostGeoInfo>,
        content: List<FlexGridItem>
    ) {
        val view = view
        if (view != null) {
            // Runs before the view is updated, so a later map click uses the location from this
            // result.
            initMapData(geoPosts)
            view.setGroupHeaderData(
                groupProfileData.group.name,
                groupProfileData.group.isFavorite,
                groupProfileData.group.isPrivate
            )
            // The progress indicators started by refresh, avatar upload, avatar removal and remote
            // actions are all hidden here.
            view.setPostsContentData(content)
            view.hideSwipeRefreshLayout()
            view.hideProgress()
            view.hideProgressDialog()
        }
    }

    // groupView must already be set by the combined stream; otherwise this throws
    // UninitializedPropertyAccessException. The same applies to every handler that reads
    // groupView.
    override fun onFollowersClick() {
        view?.showFollowersScreen(
            key = groupView.key,
            name = groupView.name
        )
    }

    override fun onGroupMembersClick() {
        view?.showGroupMembersScreen(
            groupView
        )
    }

    override fun onOpenStoryHistoryClicked() {
        view?.openStoriesScreen(
            groupKey = groupView.channelKey.value,
            groupName = groupView.name
        )
    }

    // The key comes from groupParam and the name from groupView. The location is that of the first
    // geo post last shown, or null.
    override fun onOpenMapClicked() {
        view?.openMapScreen(
            groupKey = groupParam.groupKey,
            groupName = groupView.name,
            location = lastPostLocation
        )
    }

    // Creates a new channel key from the group key for the story creation screen.
    override fun onAddToStoryClicked() {
        view?.openCreateStoryScreen(
            postToChannel = GroupChannelKey(key = groupParam.groupKey)
        )
    }

    // Reloads both sources the combined stream listens to, so the view gets one rebuilt result
    // after each of them emits again.
    override fun refreshGroupInfoData() {
        groupProfileInfoDataSource.refresh(groupParam.groupKey).launch()
        postsSource.dataPager.refresh().launch()
    }

    // The view is read once, so the error callback updates the view that was attached when the
    // upload started. On success the progress indicator is not hidden here; showData hides it when
    // the refreshed data is shown.
    override fun onNewAvatarUri(avatarUri: Uri) {
        val view = view
        view?.showProgress()
        uploadAvatarRequest(avatarUri)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    refreshGroupInfoData()
                },
                onError = {
                    Timber.e(it)
                    view?.hideProgress()
                    if (it is GartatroException.NoConnectionException) {
                        // Only a no-connection failure shows a message; other errors are just
                        // logged.
                        view?.showNoConnectionError()
                    }
                }
            )
    }

    // Four steps run in order: get an upload target for the group, upload the photo, start media
    // processing for the upload key, then set that key as the group image. If a step fails, the
    // steps after it do not run.
    private fun uploadAvatarRequest(imageUri: Uri): Single<Unit> {
        // retryOnDisconnect(2) is attached to the upload step only; the steps before and after it
        // get no retry.
        return updateGroupImageNetworkRepository
            .requestGroupImageUploadURL(groupParam.groupKey)
            .flatMap { uploadData ->
                updateGroupImageNetworkRepository.uploadPhoto(uploadData, MediaUri(imageUri))
                    .retryOnDisconnect(2)
                    .andThen(
                        updateGroupImageNetworkRepository.startMediaProcessing(uploadData.key)
                            .andThen(
                                updateGroupImageNetworkRepository.setGroupImage(
                                    uploadData.key,
                                    groupParam.groupKey
                                )
                            )
                    )
            }
    }

    // Handles errors from the combined stream. An RxJava error ends combineLatest, so after this
    // the subscription renders no more data until a new subscription is made.
    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        val view = view
        if (view != null) {
            // The grid is replaced by error content from contentManager, based on the throwable.
            view.setPostsContentData(
                contentManager.buildErrorContent(throwable)
            )
            view.hideSwipeRefreshLayout()
            view.hideProgress()
            view.hideProgressDialog()
        }
    }


    // Only the first post's coordinates are kept. An empty list leaves the last location unchanged
    // but still replaces postsGeoLocation.
    private fun initMapData(posts: List<PostGeoInfo>) {
        val locations = posts.map { it.location }
        if (locations.isNotEmpty()) {
            lastPostLocation = Location("").apply {
                latitude = locations[0].latitude
                longitude = locations[0].longitude
            }
        }
        postsGeoLocation = posts
    }

    // groupView is used as the channel info for the sheet. Picking an item goes back through
    // executeAction.
    override fun showActionOptions(actionOptions: List<GenericAction<*>>) {
        val view = view

        if (view != null) {
            view.showActionOptionsDialog(
                listBottomSheetDialogMapper.map(
                    ListBottomSheetDialogData(
                        actionOptions, groupView,
                        ::executeAction
                    )
                )
            )
        }
    }

    // Same as the overload above, except that the sheet describes the given channelInfo; the
    // bottom sheet branch of executeLocalAction uses it.
    override fun showActionOptions(
        actionOptions: List<GenericAction<*>>,
        channelInfo: ChannelInfoFacade
    ) {
        val view = view

        if (view != null) {
            view.showActionOptionsDialog(
                listBottomSheetDialogMapper.map(
                    ListBottomSheetDialogData(
                        actionOptions,
                        channelInfo,
                        ::executeAction
                    )
                )
            )
        }
    }


    // A GenericAction that is neither a RemoteAction nor a LocalAction is ignored.
    override fun executeAction(action: GenericAction<*>) {
        when (action) {
            is RemoteAction<*> -> executeRemoteAction(action)
            is LocalAction<*> -> executeLocalAction(action)
        }
    }

    // When the group has no image URL, oldPhotoUri is null and the builder gets no current photo.
    override fun onAvatarClicked() {
        view?.showCommands(
            groupProfileCommandsBuilder.buildAvatarCommands(
                oldPhotoUri = groupView.imageUrl?.let { Uri.parse(it) }
            )
        )
    }

    override fun onShareButtonClick() {
        shareChannel(
            channelKey = groupView.channelKey
        )
    }

    // Only a success callback is given, so a failing command does not dismiss the sheet and shows
    // nothing.
    override fun onCommand(command: Command<out GroupProfileCommandContract>) {
        command.asSingle().execute(
            subscriptionContainer = disposables,
            onSuccess = ::handleCommandResult
        )
    }

    // The bottom sheet is dismissed first, for every result.
    private fun handleCommandResult(commandContract: GroupProfileCommandContract) {
        view?.dismissBottomSheet()
        when (commandContract) {
            is GroupProfileCommandContract.EditCurrentPhoto -> groupView.imageUrl?.let {
                view?.showEditAvatarScreen(it)
            }
            is GroupProfileCommandContract.TakePhoto -> requestTakePhotoScreen()
            is GroupProfileCommandContract.ChoosePhotoFromDevice -> view?.showGalleryScreen()
            is GroupProfileCommandContract.RemovePhoto -> view?.showAvatarDeleteConfirmationDialog()
        }
    }

    override fun onDeleteAvatarConfirmed() {
        deleteAvatar()
    }

    // Shows the progress dialog, sends the action's parameter to the repository chosen for this
    // action, then sends success to the post handler or the channel handler depending on the type
    // of actionId.
    private fun <PARAM> executeRemoteAction(remoteAction: RemoteAction<PARAM>) {
        view?.showProgressDialog()

        actionRepositoryFactory.repositoryFor(remoteAction)
            .request(remoteAction.actionParam, true)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    if (remoteAction.actionId is PostActionId) {
                        onRemotePostActionSuccess(remoteAction)
                    } else {
                        onRemoteChannelActionSuccess(remoteAction)
                    }
                },
                onError = {
                    it.message?.let { message -> view?.showAlert(message) }
                    view?.hideProgressDialog()
                }
            )
    }

    // Only COMPLAIN_POST has a result here: an alert saying the post was reported.
    fun onRemotePostActionSuccess(remoteAction: RemoteAction<*>) {
        when (remoteAction.actionId) {
            PostActionId.COMPLAIN_POST -> {
                view?.showAlert(
                    alertMessage = postResourceManager.postReportedMessage,
                    alertTitle = postResourceManager.postReportedTitle
                )
                view?.hideProgressDialog()
            }
        }
    }

    // Every branch except the two collect branches ends in refreshGroupInfoData.
    fun onRemoteChannelActionSuccess(remoteAction: RemoteAction<*>) {
        when (remoteAction.actionId) {
            ChannelActionId.COMPLAIN -> {
                view?.showAlert(
                    alertMessage = channelResourceManager.channelReportedMessage,
                    alertTitle = channelResourceManager.channelReportedTitle
                )
            }
            ChannelActionId.COLLECT_CHANNEL -> {
                // The early return skips the refresh. handleBroadcastEvent handles this event id:
                // true starts a refresh and false removes the collection indicator.
                broadcastPublisher.publish(
                    BroadcastAction(
                        BroadcastIntentActions.CHANNEL_COLLECTED_EVENT,
                        true
                    )
                )
                return
            }
            ChannelActionId.UNCOLLECT_CHANNEL -> {
                broadcastPublisher.publish(
                    BroadcastAction(
                        BroadcastIntentActions.CHANNEL_COLLECTED_EVENT,
                        false
                    )
                )
                return
            }
            // Both ids close the screen, and the refresh at the end still runs.
            GroupActionId.DELETE_GROUP,
            GroupActionId.LEAVE_GROUP -> {
                view?.finish()
            }
            GroupActionId.FOLLOW_GROUP -> {
                broadcastPublisher.publish(
                    BroadcastAction(
                        BroadcastIntentActions.CHANNEL_FOLLOW_EVENT,
                        ChannelFollowStatus(
                            channelKey = groupParam.groupKey,
                            followStatus = FollowStatus.FOLLOWING
                        )
                    )
                )
                // The message is shown on the main thread; the follow broadcast above is published
                // from the current thread.
                launchOnMainThread {
                    view?.showGroupFollowedMessage(
                        channelName = groupParam.name.toString(),
                        groupKey = groupParam.groupKey,
                    )
                }
                // Tells the current moments source that the group is now followed.
                momentsSource.dataHolder.commit(
                    MomentsDataChanged.Followed(
                        GroupChannelKey(groupParam.groupKey)
                    )
                )
            }
            GroupActionId.UNFOLLOW_GROUP -> {
                broadcastPublisher.publish(
                    BroadcastAction(
                        BroadcastIntentActions.CHANNEL_FOLLOW_EVENT,
                        ChannelFollowStatus(
                            channelKey = groupParam.groupKey,
                            followStatus = FollowStatus.NONE
                        )
                    )
                )
                momentsSource.dataHolder.commit(
                    MomentsDataChanged.UnFollowed(
                        GroupChannelKey(groupParam.groupKey)
                    )
                )
            }
        }

        refreshGroupInfoData()
    }

    // Does nothing when no content has been built yet. Otherwise it stores a copy of contentData
    // with multichannelKey set to null and pushes the rebuilt grid to the view.
    private fun removeCollectionIndicatorItem() {
        contentData?.let {
            it.copy(
                groupProfileData = it.groupProfileData.copy(
                    group = it.groupProfileData.group.copy(multichannelKey = null)
                )
            ).also { contentData = it }
        }?.let {
            contentManager.buildGroupContent(it)
        }?.let {
            view?.setPostsContentData(it)
        }
    }

    // Each branch casts actionParam to the type its screen needs; a parameter of another type
    // throws ClassCastException. Any id not listed throws IllegalArgumentException.
    private fun <KEY> executeLocalAction(localAction: LocalAction<KEY>) {
        when (localAction.actionId) {
            GroupActionId.EDIT_GROUP -> {
                view?.openGroupEditor(groupView)
            }
            GroupActionId.EDIT_GROUP_MEMBERS -> {
                view?.openGroupMembersEditor(groupView)
            }
            ChannelActionId.CONFIRM_BLOCK -> {
                // The cast parameter is the action to run once the user confirms the block.
                view?.openConfirmBlockDialog(localAction.actionParam as GenericAction<*>)
            }
            ChannelActionId.COLLECT_CHANNEL -> {
                view?.openCollectChannelScreen(
                    simpleChannelViewFactory.create(
                        localAction.actionParam as UserGroupView
                    )
                )
            }
            ChannelActionId.OPEN_FOLLOWEE_DIALOG -> {
                // Opens a nested options sheet for the listed actions, with groupView as the
                // channel info.
                showActionOptions(localAction.actionParam as List<GenericAction<*>>)
            }
            // These three ids use a safe cast, so a parameter of another type is ignored instead
            // of throwing.
            ChannelActionId.OPEN_OPTIONS_DIALOG,
            PostActionId.REPORT_POST,
            ChannelActionId.SELECT_COMPLAIN_REASON -> {
                (localAction.actionParam as? ChannelBottomSheetAction<List<GenericAction<*>>>)
                    ?.let { showActionOptions(it.action, it.channelInfo) }
            }
            GroupActionId.DELETE_GROUP -> {
                // The confirm dialog gets the remote delete action to run if the user confirms.
                view?.showDeleteGroupConfirmDialog(localAction.actionParam as RemoteAction<*>)
            }
            else -> throw IllegalArgumentException("Action ${localAction.actionId} is not supported by GroupProfilePresenter")
        }
    }

    // filter drops a false result, so a request that completes without granting emits nothing. A
    // PermissionNotGranted error goes to handleCameraRequestError.
    private fun requestTakePhotoScreen() {
        permissionRequestManager.requestPermissions(permissions = listOf(Manifest.permission.CAMERA))
            .filter { it }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.showTakePhotoScreen()
                },
                {
                    handleCameraRequestError(it)
                }
            )
            .also {
                disposables.add(it)
            }

    }

    // Errors other than a permission refusal are only logged.
    private fun handleCameraRequestError(error: Throwable) {
        when (error) {
            is PermissionNotGranted -> handlePermissionError(error)
            else -> Timber.e(error)
        }
    }

    // The settings dialog appears only for a forced request denied with "never again"; other
    // denials show nothing.
    private fun handlePermissionError(error: PermissionNotGranted) {
        if (error.permissionRequestResult == PermissionRequestResult.DENIED_NEVER_AGAIN
            && error.forced
        ) {
            view?.showGoToSettingsForPermissionsDialog()
        }
    }

    // The analytics event is recorded even when no view is attached to share from.
    private fun shareChannel(channelKey: ChannelKey) {
        view?.shareChannel(channelResourceManager.shareChannelMessage(channelKey))
        profileLinkShareAnalyticsManager.trackProfileLinkSharedEvent(channelKey)
    }

    // The receiver subscription goes into broadcastDisposable, not disposables, so
    // detachBroadcastReceivers can end it on its own.
    override fun runActionBroadcastReceiver(registerRxBroadcastReceiver: Observable<BroadcastAction<*>>) {
        this.broadcastDisposable.add(registerRxBroadcastReceiver.subscribe { handleBroadcastEvent(it) })
    }

    // A collected event sent with true triggers a refresh, and one sent with false strips the
    // collection indicator locally. Any other event id triggers a full refresh.
    private fun handleBroadcastEvent(action: BroadcastAction<*>) {
        when (action.actionId) {
            BroadcastIntentActions.CHANNEL_COLLECTED_EVENT -> {
                if (action.data as Boolean) {
                    refreshGroupInfoData()
                } else if (!(action.data as Boolean)) {
                    removeCollectionIndicatorItem()
                }
                view?.hideProgressDialog()
            }
            else -> {
                refreshGroupInfoData()
            }
        }
    }

    // clear disposes the receiver subscriptions, and the container can still be used by a later
    // runActionBroadcastReceiver call.
    override fun detachBroadcastReceivers() {
        broadcastDisposable.clear()
    }

    // The header is filled from groupParam at once, with a null favorite or private flag shown as
    // false, until the loaded data replaces it.
    override fun attach(view: GroupProfileView) {
        super.attach(view)
        view.setGroupHeaderData(
            groupParam.name,
            groupParam.isFavorite ?: false,
            groupParam.isPrivate ?: false
        )
        // Each external refresh event shows the refreshing state and reloads both sources.
        refreshEventMonitor.observeRefreshEvents().execute(
            subscriptionContainer = disposables,
            onNext = { onRefreshRequired() }
        )

        channelsActionMonitor.observeChannelsAction().execute(
            subscriptionContainer = disposables,
            onNext = { onChannelAction(it) }
        )

        // Passes only draft lists that have at least one completed or partially completed draft.
        // Each such list triggers a refresh three seconds later.
        postingDraftController.observeDrafts().filter { drafts ->
            drafts.any { it.stage is PostingDraftPublishingStage.Completed || it.stage is PostingDraftPublishingStage.PartiallyCompleted }
        }.delay(3, TimeUnit.SECONDS).execute(
            subscriptionContainer = disposables,
            onNext = {
                refreshGroupInfoData()
            }
        )
    }

    // Only STORY_VIEWED_EVENT with a ChannelKey payload is handled; other payloads and event ids
    // are ignored.
    private fun onChannelAction(it: BroadcastAction<*>) {
        when (it.actionId) {
            BroadcastIntentActions.STORY_VIEWED_EVENT -> {
                (it.data as? ChannelKey)?.let { onStoryViewed(it) }
            }
            else -> Unit
        }
    }

    private fun onStoryViewed(channelKey: ChannelKey) {
        // Compares the key's string value with this group's key, so views of other channels'
        // stories are ignored.
        if (channelKey.value == groupParam.groupKey) {
            markStoryAsViewed()
        }
    }

    // Patches the cached grid instead of reloading. It returns early when there is no cached
    // content, no map-and-story item, or no story thumbnail.
    private fun markStoryAsViewed() {
        val content = content ?: return

        val item = content.find { it is ProfileMapAndStoryItem } ?: return
        item as ProfileMapAndStoryItem
        item.storyThumbnailData ?: return

        // The first map-and-story item found is copied with only viewData.isViewed set to true.
        val newItem = item.copy(
            storyThumbnailData = item.storyThumbnailData.copy(
                viewData = item.storyThumbnailData.viewData.copy(
                    isViewed = true
                )
            )
        )

        val newContent = content.substitute(item, newItem)
        // The patched list is stored even with no view attached, so the viewed state is kept in
        // the cached grid.
        this.content = newContent
        view ?: return

        view?.setPostsContentData(newContent)
    }

    // Works like the avatar upload: success reloads the profile, and failure hides progress and
    // shows a message only when there is no connection.
    private fun deleteAvatar() {
        view?.showProgress()
        updateGroupImageNetworkRepository.removePhoto(groupKey = groupParam.groupKey)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    refreshGroupInfoData()
                },
                onError = {
                    Timber.e(it)
                    view?.hideProgress()
                    if (it is GartatroException.NoConnectionException) {
                        view?.showNoConnectionError()
                    }

                }
            )
    }

    // Shows the refreshing state before the reload; showData or onError hides it.
    private fun onRefreshRequired() {
        view?.showRefreshing()
        refreshGroupInfoData()
    }

    override fun onOpenPostDetailsClick(contextData: PostViewContextData) {
        // groupParam.name, which the combined stream keeps current, is used first; groupView.name
        // is the fallback when it is null.
        view?.openPostDetailsScreen(contextData.postKey, postsSourceFactoryRequest, groupParam.name ?: groupView.name)
    }
}
