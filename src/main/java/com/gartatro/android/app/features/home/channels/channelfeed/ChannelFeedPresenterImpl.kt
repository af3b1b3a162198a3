/*
 * Drives one channel's feed screen: it turns data from ChannelFeedDataSource into flex-grid items,
 * pushes them to the attached ChannelFeedView, and sends bottom-sheet actions either to local
 * navigation or to remote repositories. Data flows from channelFeedDataSource.observe() in init,
 * through buildFeedContent and channelFeedContentManager, into viewModelSubject. attach subscribes
 * to that subject, and as a BehaviorSubject it hands the last content to each newly attached view.
 * Subscriptions made in init live in loadingDisposable and outlast detach/attach cycles, while
 * attach clears the shared disposables and registers its monitors again. When a remote action
 * succeeds, the handler calls refreshAll or refreshInfo so the same stream emits updated content,
 * and post visibility callbacks feed PostViewedAnalyticsManager under an origin built from
 * channelKey.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.actionbuilders.ChannelsInCollectionData
import com.gartatro.android.app.features.collections.editcollection.DeleteMultichannelRequest
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegate
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegatePresenter
import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager
import com.gartatro.android.app.features.home.channels.ChannelResourceManager
import com.gartatro.android.app.features.home.channels.ChannelsFeedAnalyticsManager
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionView
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSource
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceViewData
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.app.features.home.channels.domain.ChannelsInteractor
import com.gartatro.android.app.features.home.channels.postactions.PostActionId
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.widgets.follow.ChannelFollowStatus
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateMonitor
import com.gartatro.android.core_new.domain.channels.model.ChannelUpdateModel
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.posts.ChannelBottomSheetAction
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Presenter for the feed of the channel identified by channelKey. Which of the two
 * GenericActionRepositoryFactory parameters serves a remote action depends on whether its id is a
 * ChannelActionId or a GroupActionId. channelsPresenter receives the list-level updates: names,
 * removals, favorite changes and delayed refreshes.
 */
class ChannelFeedPresenterImpl(
    private val channelKey: ChannelKey,
    private val channelsPresenter: ChannelsPresenter,
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val channelActionRepositoryFactory: GenericActionRepositoryFactory,
    private val channelResourceManager: ChannelResourceManager,
    private val channelFeedContentManager: ChannelFeedContentManager,
    private val groupActionRepositoryFactory: GenericActionRepositoryFactory,
    private val channelsActionMonitor: ChannelsActionMonitor,
    private val broadcastPublisher: BroadcastPublisher,
    private val locationChannelByKeyRepository: SimpleResponseRepository<String, LocationChannelView>,
    private val listBottomSheetDialogMapper: GenericMapper<ListBottomSheetDialogData, List<BottomSheetItem>>,
    private val refreshEventMonitor: RefreshEventMonitor,
    private val channelsUpdateMonitor: ChannelsUpdateMonitor,
    private val channelsInteractor: ChannelsInteractor,
    private val collectionEditNameResultDelegatePresenter: CollectionEditNameResultDelegatePresenter,
    private val postViewedAnalyticsManager: PostViewedAnalyticsManager,
    private val channelsFeedAnalyticsManager: ChannelsFeedAnalyticsManager,
    schedulersProvider: SchedulersProvider,
    private val channelFeedDataSource: ChannelFeedDataSource,
    private val mapInteractor: MapInteractor,
    private val dispatchersProvider: DispatchersProvider
) : GenericPresenterImpl<ChannelFeedView>(),
    ChannelFeedPresenter,
    RxContext,
    CollectionEditNameResultDelegate {

    // Supplies RxContext with the injected schedulers.
    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    // Points at the base presenter's disposables, so clearing disposables in attach also clears
    // this container, and dispose ends it.
    override val rxDisposables: CompositeDisposable = disposables

    /**
     * Disposables for the data loading operations; they are not cleared when a view is attached.
     */
    private val loadingDisposable = CompositeDisposable()

    // Cleared on detach, disposed in dispose, and checked by isDisposed.
    private val refreshDisposables = CompositeDisposable()

    // Key of the post last reported visible by onFeedItemVisible; onFeedVisibilityChanged applies
    // the tab's selection state to it. It stays null until a post first becomes visible.
    private var currentVisiblePostKey: String? = null

    // Remembers a startTrackingViewedPosts call made while no view was attached; attach replays it
    // once and resets the flag.
    private var trackingEventRequested = false

    private var isRefreshRequested = false

    // Set from each emitted value's channelDetails in init. showActionOptions(actions) and the
    // follow success paths read it, so they need the data source to have emitted at least once,
    // otherwise the lateinit access throws.
    private lateinit var selectedChannelInfo: ChannelInfoFacade

    // Latest item list handed to the view; showFeedContent pushes exactly this list.
    internal var postsContentData = listOf<FlexGridItem>()

    // Holds the receiver subscription made by runActionBroadcastReceiver; detachBroadcastReceivers
    // clears it.
    private val broadcastDisposable = CompositeDisposable()

    // Starts with an empty list, so the subscription made in attach gets a value at once, and
    // later views receive the last built content.
    private val viewModelSubject = BehaviorSubject.createDefault<List<FlexGridItem>>(emptyList())

    // Parent of every coroutine started on scope; cancelling it in dispose stops hotspot
    // observation and any pending hotspot deletion.
    private var parentJob: CompletableJob = Job()
    private val scope = CoroutineScope(dispatchersProvider.main() + parentJob)

    // Current collector of hotspot state, kept so a repeated attach can cancel the old collector
    // before starting a new one.
    private var hotspotJob: Job? = null

    init {
        // Listens for post changes pushed into the data holder and calls refreshInfo only for
        // block- or follow-related ones; the filters drop non-pushed states and all other change
        // types.
        channelFeedDataSource.observePostsDataHolderState()
                .filter { it is DataHolderState.Pushed }
                .map { it as DataHolderState.Pushed }
                .map { it.change }
                .filter {
                    // Six change types pass: Block, UnBlock, Follow, UnFollow, FollowGroup and
                    // CancelFollowRequest. A Delete change, for example, is filtered out and
                    // causes no refresh.
                    it is GartatroPostDataChange.Block ||
                            it is GartatroPostDataChange.UnBlock ||
                            it is GartatroPostDataChange.Follow ||
                            it is GartatroPostDataChange.UnFollow ||
                            it is GartatroPostDataChange.FollowGroup ||
                            it is GartatroPostDataChange.CancelFollowRequest
                }.launch(
            subscriptionContainer = loadingDisposable,
            onNext = { refreshInfo() }
        )

        // Main data path. Empty Optional values are skipped. Each present value first updates
        // selectedChannelInfo, then the built list goes to viewModelSubject. Errors replace the
        // feed with error content through showErrorContent.
        channelFeedDataSource.observe()
                .filter { it is Optional.Some }
                .map { it.get() }.launch(
            subscriptionContainer = loadingDisposable,
            onNext = { data ->
                selectedChannelInfo = data.channelDetails

                val nonOptionalData = buildFeedContent(data)
                viewModelSubject.onNext(nonOptionalData)
            },
            onError = this::showErrorContent
        )
    }

    // Subscribes all view-bound streams on each attach, after clearing the previous ones so that
    // repeated attaches don't stack duplicate listeners.
    override fun attach(view: ChannelFeedView) {
        super.attach(view)
        // Drops the subscriptions from the previous attach; loadingDisposable is a separate
        // container, so the subscriptions made in init keep running.
        disposables.clear()

        collectionEditNameResultDelegatePresenter.attach(view)

        // Block, follow and story-viewed broadcasts arrive here and are sorted by onChannelAction.
        channelsActionMonitor.observeChannelsAction().launch(
            onNext = { onChannelAction(it) }
        )

        refreshEventMonitor.observeRefreshEvents().launch(
            onNext = { onRefreshRequired() }
        )

        // Only Update events for this exact channel count. For a location channel, the info is
        // refreshed and the name fetched again; for any other type, the whole feed is reloaded.
        channelsUpdateMonitor.observeChannelsUpdate().launch(
            onNext = {
                if (it is ChannelUpdateModel.Update) {
                    if (channelKey == it.channelKey) {
                        when (it.channelKey.type) {
                            ChannelKey.Type.LOCATION -> onLocationChannelChanged(it.channelKey)
                            else -> refreshFeed()
                        }
                    }
                }
            }
        )

        // Replays a tracking request that was made while no view was attached; see
        // startTrackingViewedPosts.
        if (trackingEventRequested) {
            startTrackingViewedPosts()
            trackingEventRequested = false
        }

        // doOnNext sits before distinctUntilChanged, so loading indicators are hidden even when a
        // refresh yields a list equal to the current one, which distinctUntilChanged then
        // swallows.
        val observable: Observable<List<FlexGridItem>> = viewModelSubject
            .doOnNext {
                if (it.isNotEmpty()) {
                    // Only a non-empty list hides the indicators; an empty list, such as the
                    // initial default, leaves them showing.
                    launchOnMainThread {
                        hideLoadingIndicators()
                    }
                }
            }.distinctUntilChanged()

        // Stores each distinct list and renders it; after a re-attach, the replayed last list
        // fills the new view straight away.
        observable.launch(
            onNext = {
                postsContentData = it
                showFeedContent()
            }
        )
        // Cancels any collector left from a previous attach; collectLatest then calls refreshInfo
        // for each hotspot state emitted.
        hotspotJob?.cancel()
        hotspotJob = scope.launch {
            mapInteractor.observeHotspotState().collectLatest {
                refreshInfo()
            }
        }
    }

    // Ends everything the presenter owns: the coroutines under parentJob and the three disposable
    // containers. Coroutines launched on scope after this are cancelled at once.
    override fun dispose() {
        parentJob.cancel()
        loadingDisposable.dispose()
        rxDisposables.dispose()
        refreshDisposables.dispose()
    }

    // True only when all three containers are disposed, which dispose brings about.
    override fun isDisposed(): Boolean {
        return loadingDisposable.isDisposed &&
                rxDisposables.isDisposed &&
                refreshDisposables.isDisposed
    }

    // The request goes into loadingDisposable, so a page load in flight continues through a
    // detach.
    override fun onLoadNextPage() {
        channelFeedDataSource.requestMorePosts().launch(
            subscriptionContainer = loadingDisposable
        )
    }

    // Shows the refreshing state before reloading; hideLoadingIndicators removes it once a
    // non-empty list arrives.
    private fun onRefreshRequired() {
        view?.showFeedRefreshing()
        refreshFeed()
    }

    // Detaches the delegate, cancels pending view tracking for this origin and clears
    // refreshDisposables before the base detach runs.
    override fun detach() {
        collectionEditNameResultDelegatePresenter.detach()
        stopTrackingPostVisibility()

        refreshDisposables.clear()

        super.detach()
    }

    private fun stopTrackingPostVisibility() {
        postViewedAnalyticsManager.cancelAllForOrigin(createAnalyticsOrigin())
    }

    // Every track and cancel call builds this same origin (FEED type, channelKey value as id), so
    // cancelAllForOrigin in detach matches the requests made in onFeedItemVisible.
    private fun createAnalyticsOrigin() = PostAnalyticsOrigin(
        type = PostAnalyticsOriginType.FEED,
        id = channelKey.value
    )

    // Only affects the last visible post; if no post has been seen yet, nothing happens.
    override fun onFeedVisibilityChanged(isSelected: Boolean) {
        view?.let { view ->
            currentVisiblePostKey?.let { visiblePostKey ->
                view.setItemVisible(visiblePostKey, isSelected)
            }
        }
    }

    // nextAction runs in refreshAll's finally, so it fires whether the reload succeeds or fails.
    override fun refreshFeed(nextAction: (() -> Unit)?) {
        refreshAll(nextAction)
    }

    // Pull-to-refresh by the user: reloads the feed, records the analytics event and tells the
    // view that a refresh was requested.
    override fun onSwipeRefreshFeed() {
        refreshFeed()

        channelsFeedAnalyticsManager.trackChannelFeedRefreshEvent()

        view?.notifyRefreshRequested()
    }

    // Block, follow and story-viewed broadcasts are handled; all other ids are ignored.
    override fun onChannelAction(broadcastAction: BroadcastAction<*>) {
        when (broadcastAction.actionId) {
            BroadcastIntentActions.CHANNEL_BLOCKED_EVENT -> {
                refreshFeed()
            }
            BroadcastIntentActions.CHANNEL_FOLLOW_EVENT -> {
                // Events whose data is not a ChannelFollowStatus are ignored.
                val channelFollowStatus = (broadcastAction.data as? ChannelFollowStatus) ?: return
                onChannelFollowStatusChanged(channelFollowStatus)
            }
            BroadcastIntentActions.STORY_VIEWED_EVENT,
            BroadcastIntentActions.COLLECTION_STORIES_VIEWED_EVENT -> {
                // Only story events for this presenter's own channel refresh the stories; a null
                // or different key returns early.
                val channelKey = broadcastAction.data.let { it as? ChannelKey }
                if (channelKey == null || this.channelKey != channelKey) return

                updateCollectionStories(channelKey)
            }
            else -> {}
        }
    }

    override fun canScrollToTop(): Boolean {
        return view?.canScrollToTop() ?: false
    }

    override fun scrollToTop() {
        view?.scrollToTop()
    }

    // Any received broadcast triggers a delayed refresh of the channel list, whatever it carries.
    // The subscription lives in broadcastDisposable, which attach does not clear.
    override fun runActionBroadcastReceiver(registerRxBroadcastReceiver: Observable<BroadcastAction<*>>) {
        broadcastDisposable.add(registerRxBroadcastReceiver.subscribe { channelsPresenter.refreshChannelsWithDelay(true) })
    }

    override fun detachBroadcastReceivers() {
        broadcastDisposable.clear()
    }

    // Refreshes this feed's info, then requests the location channel by key and, on success,
    // passes its name to channelsPresenter.
    private fun onLocationChannelChanged(locationChannelKey: ChannelKey) {
        refreshInfo()

        locationChannelByKeyRepository.request(locationChannelKey.value, true).execute(
            subscriptionContainer = disposables,
            onSuccess = { channelsPresenter.onChannelNameChanged(locationChannelKey, it.name) }
        )
    }

    private fun onChannelFollowStatusChanged(channelFollowStatus: ChannelFollowStatus) {
        // Reloads only when the follow change concerns this channel and isPersonal does not report
        // the channel as personal.
        if (channelKey.value == channelFollowStatus.channelKey && !isPersonal(channelKey.value)) {
            refreshFeed()
        }
    }

    // Sets isRefreshRequested and then reloads through the data source. The new content arrives
    // through the observe() stream set up in init, not through this call.
    internal fun refreshAll(nextAction: (() -> Unit)? = null) {
        isRefreshRequested = true

        channelFeedDataSource.refreshAll().launch(
            subscriptionContainer = loadingDisposable,
            finally = { nextAction?.invoke() }
        )
    }

    // Narrower than refreshAll; used after follow and block changes, complaints and hotspot
    // updates.
    private fun refreshInfo(nextAction: (() -> Unit)? = null) {
        channelFeedDataSource.refreshInfo().launch(
            subscriptionContainer = loadingDisposable,
            finally = { nextAction?.invoke() }
        )
    }

    override fun updateCollectionStories(channelKey: ChannelKey) {
        channelFeedDataSource.refreshStories().launch()
    }

    override fun onShowMoreCollectionStories() {
        channelFeedDataSource.requestMoreStories().launch()
    }

    // Copies the view data into ChannelFeedContentData, adds callbacks back into this presenter,
    // and lets channelFeedContentManager turn it into grid items. A missing user key becomes an
    // empty string. loadMore is a non-null no-op lambda only when viewData.loadMore is true, and
    // null otherwise.
    private fun buildFeedContent(viewData: ChannelFeedDataSourceViewData): List<FlexGridItem> {
        val currentUserKey = userInfoSharedPreferences.userKey.orEmpty()
        val feedContentData = ChannelFeedContentData(
            channelKey = channelKey,
            channelDetails = viewData.channelDetails,
            followersCount = viewData.followersCount,
            followingCount = viewData.followingCount,
            fullName = viewData.fullName,
            channelGeoDescription = viewData.channelGeoDescription,
            collectionStories = viewData.collectionStories,
            posts = viewData.posts,
            activeStory = viewData.storyView,
            personalUserKey = currentUserKey,
            channelBottomSheetActionPresenter = this,
            hasMoreCollectionStories = viewData.collectionStoriesLoadMore,
            loadMore = if (viewData.loadMore) ({ }) else null,
            showMap = this::onLocationChannelMapClicked,
            onTabsAnchorItemBindAction = { view?.showBottomTab() }
        )

        return channelFeedContentManager.create(feedContentData)
    }

    // Commits a Delete change into the data source instead of calling a repository here.
    override fun onDeletePostConfirmed(postKey: String) {
        channelFeedDataSource.commitPostsChange(GartatroPostDataChange.Delete(postKey))
    }

    // The deletion runs on scope, so it is cancelled if the presenter is disposed first.
    override fun onRemoveLocationConfirmed(key: String) {
        scope.launch {
            mapInteractor.deleteHotspot(key)
        }
    }

    // Renders postsContentData, updates the visibility detector for the new items and clears all
    // loading indicators; without a view it does nothing.
    internal fun showFeedContent() {
        view?.let { view ->
            view.setPostsContentData(postsContentData)
            view.updatePostFeedItemVisibleDetector()

            hideLoadingIndicators()
        }
    }

    internal fun hideLoadingIndicators() {
        view?.let { view ->
            view.hideRefreshProgress()
            view.hideLoadingProgress()
            view.hideProgressDialog()
            view.hideProgress()
        }
    }

    override fun showEditLocationChannelDialog(locationChannelView: LocationChannelView) {
        channelsPresenter.showEditLocationChannelDialog(locationChannelView)
    }

    // Replaces the feed with error items and detaches the visibility detector. A
    // NoConnectionException also shows the no-connection message.
    private fun showErrorContent(error: Throwable) {
        view?.let {
            it.detachPostFeedItemVisibleDetector()
            it.setPostsContentData(channelFeedContentManager.errorContent(error))
            it.hideRefreshProgress()
            it.hideProgressDialog()
            it.hideLoadingProgress()
            if (error is GartatroException.NoConnectionException) it.showNoConnectionError()
        }
    }

    // Reads selectedChannelInfo, so feed data must already have arrived; selected items come back
    // through executeAction.
    override fun showActionOptions(actionOptions: List<GenericAction<*>>) {
        view?.let { view ->
            view.showActionOptionsDialog(
                listBottomSheetDialogMapper.map(
                    ListBottomSheetDialogData(
                        actions = actionOptions,
                        channelInfo = selectedChannelInfo,
                        onActionSelected = this::executeAction
                    )
                )
            )
        }
    }

    override fun showActionOptions(
        actionOptions: List<GenericAction<*>>,
        channelInfo: ChannelInfoFacade
    ) {
        view?.let { view ->
            view.showActionOptionsDialog(
                listBottomSheetDialogMapper.map(
                    ListBottomSheetDialogData(
                        actions = actionOptions,
                        channelInfo = channelInfo,
                        onActionSelected = this::executeAction
                    )
                )
            )
        }
    }

    // Dispatches by action kind; actions that are neither remote nor local are ignored.
    override fun executeAction(action: GenericAction<*>) {
        when (action) {
            is RemoteAction<*> -> {
                executeRemoteAction(action as RemoteAction<Any>)
            }
            is LocalAction<*> -> {
                executeLocalAction(action as LocalAction<Any>)
            }
        }
    }

    // Shows the progress dialog, then picks the repository by id type: ChannelActionId uses
    // channelActionRepositoryFactory, GroupActionId uses groupActionRepositoryFactory, and any
    // other id throws before a request is made. On error, the message, if there is one, is shown
    // as an alert and the dialog is hidden.
    private fun <PARAM : Any> executeRemoteAction(remoteAction: RemoteAction<PARAM>) {
        view?.showProgressDialog()

        when (remoteAction.actionId as Any) {
            is ChannelActionId -> {
                channelActionRepositoryFactory.repositoryFor(remoteAction)
            }
            is GroupActionId -> {
                groupActionRepositoryFactory.repositoryFor(remoteAction)
            }
            else -> {
                throw RuntimeException("No repositories found for this action")
            }
        }.request(remoteAction.actionParam, true).execute(
            subscriptionContainer = disposables,
            onSuccess = {
                if (remoteAction.actionId is PostActionId) {
                    onRemotePostActionSuccess(remoteAction)
                } else {
                    onRemoteChannelActionSuccess(remoteAction)
                }
            },
            onError = {
                it.message?.let { message ->
                    view?.let { view ->
                        (view as ChannelActionView).showAlert(message)
                    }
                }
                view?.hideProgressDialog()
            }
        )
    }

    internal fun onRemotePostActionSuccess(remoteAction: RemoteAction<*>) {
        view?.hideProgressDialog()
    }

    // Chooses the follow-up to a successful channel or group action. Most branches reload the feed
    // or its info and hide the progress dialog; some also update channelsPresenter or the
    // interactor.
    internal fun onRemoteChannelActionSuccess(remoteAction: RemoteAction<*>) {
        when (remoteAction.actionId) {
            ChannelActionId.COMPLAIN -> {
                view?.hideProgressDialog()
                view?.showAlert(
                    alertTitle = channelResourceManager.channelReportedTitle,
                    alertMessage = channelResourceManager.channelReportedMessage
                )
                refreshInfo()
            }
            ChannelActionId.FOLLOW_USER,
            ChannelActionId.UNFOLLOW_USER,
            GroupActionId.FOLLOW_GROUP,
            GroupActionId.UNFOLLOW_GROUP,
            ChannelActionId.FOLLOW_HASHTAG,
            ChannelActionId.UNFOLLOW_HASHTAG,
            ChannelActionId.COLLECT_CHANNEL,
            ChannelActionId.UNCOLLECT_CHANNEL,
            -> {
                // Only the three follow actions show a confirmation message; unfollow and
                // collect/uncollect just reload.
                when {
                    remoteAction.actionId == GroupActionId.FOLLOW_GROUP ||
                            remoteAction.actionId == ChannelActionId.FOLLOW_USER ||
                            remoteAction.actionId == ChannelActionId.FOLLOW_HASHTAG -> {
                        showFollowedMessage(selectedChannelInfo)
                    }
                }

                // Refreshing the channel list and hiding the dialog both wait until the feed
                // reload finishes.
                refreshFeed {
                    channelsPresenter.refreshChannelsWithDelay(false)
                    view?.hideProgressDialog()
                }
            }
            // Announces leaving the group, with this channel's key value as data.
            GroupActionId.LEAVE_GROUP -> {
                broadcastPublisher.publish(
                    BroadcastAction(
                        actionId = BroadcastIntentActions.LEFT_FROM_GROUP,
                        data = channelKey.value
                    )
                )

                view?.hideProgressDialog()
            }
            ChannelActionId.ADD_LOCATION_CHANNEL_TO_FAVORITE,
            ChannelActionId.REMOVE_LOCATION_CHANNEL_FROM_FAVORITE,
            GroupActionId.REMOVE_GROUP_FROM_FAVORITE,
            GroupActionId.ADD_GROUP_TO_FAVORITE,
            ChannelActionId.ADD_USER_TO_FAVORITE,
            ChannelActionId.REMOVE_USER_FROM_FAVORITE,
            ChannelActionId.ADD_TO_FAVORITE_COLLECTION,
            ChannelActionId.REMOVE_FROM_FAVORITE_COLLECTION,
            -> {
                // True only for the four add actions: ADD_USER_TO_FAVORITE gives true, for
                // example, while REMOVE_USER_FROM_FAVORITE gives false.
                val isFavorite = remoteAction.actionId == ChannelActionId.ADD_LOCATION_CHANNEL_TO_FAVORITE
                        || remoteAction.actionId == GroupActionId.ADD_GROUP_TO_FAVORITE
                        || remoteAction.actionId == ChannelActionId.ADD_USER_TO_FAVORITE
                        || remoteAction.actionId == ChannelActionId.ADD_TO_FAVORITE_COLLECTION

                channelsPresenter.onFavoriteStatusChanged(channelKey, isFavorite)

                refreshFeed {
                    view?.hideProgressDialog()
                }
            }
            ChannelActionId.FOLLOW_LOCATION -> {
                showFollowedMessage(selectedChannelInfo)

                refreshFeed {
                    view?.hideProgressDialog()
                    channelsPresenter.refreshChannelsWithDelay()
                }
            }
            // The channel is removed from the interactor only after the reload finishes.
            ChannelActionId.UNFOLLOW_LOCATION -> {
                refreshFeed {
                    view?.hideProgressDialog()
                    channelsInteractor.removeChannel(channelKey.value)
                }
            }
            // The action param is the blocked channel's key. The dialog is hidden at once, while
            // the reload and the channel refresh finish later.
            ChannelActionId.BLOCK_USER -> {
                channelsPresenter.removeChannel(remoteAction.actionParam as String)

                refreshFeed {
                    channelsPresenter.refreshChannelsWithDelay(false)
                }

                view?.hideProgressDialog()
            }
            // Removes the deleted collection by the key in its request; no feed reload follows.
            ChannelActionId.DELETE_COLLECTION -> {
                val removeData = remoteAction.actionParam as DeleteMultichannelRequest
                channelsPresenter.removeChannel(removeData.key)

                view?.hideProgressDialog()
            }
            GroupActionId.DELETE_GROUP -> {
                channelsPresenter.removeChannel(remoteAction.actionParam as String)

                view?.hideProgressDialog()
            }
            GroupActionId.SEND_JOIN_REQUEST, GroupActionId.CANCEL_JOIN_REQUEST -> {
                refreshFeed {
                    view?.hideProgressDialog()
                }
            }
            else -> refreshInfo()
        }
    }

    // Picks the follow message by channel type. A private user channel gets the request-sent
    // message instead of the followed one, and other types show nothing.
    private fun showFollowedMessage(selectedChannelInfo: ChannelInfoFacade) {
        val channelName = selectedChannelInfo.name.toString()
        val channelKey = selectedChannelInfo.channelKey.value
        when (selectedChannelInfo.channelKey.type) {
            ChannelKey.Type.USER -> {
                if (selectedChannelInfo.isPrivate) view?.showUserFollowRequestSentMessage(
                    channelName, channelKey
                )
                else view?.showUserFollowedMessage(channelName, channelKey)
            }
            ChannelKey.Type.HASHTAG -> view?.showHashtagFollowedMessage(channelName)
            ChannelKey.Type.GROUP -> view?.showGroupFollowedMessage(channelName, channelKey)
            ChannelKey.Type.LOCATION -> view?.showLocationFollowedMessage(channelName)
            else -> Unit
        }

    }

    // Handles actions that need no network call: navigation, dialogs and sharing. Most branches
    // cast actionParam to the type their id expects; COLLECT_CHANNEL and the options-sheet ids use
    // safe casts instead. Unknown ids throw IllegalArgumentException.
    private fun <KEY : Any> executeLocalAction(localAction: LocalAction<KEY>) {
        when (localAction.actionId as Any) {
            ChannelActionId.SHARE -> {
                shareChannel(localAction.actionParam as ChannelKey)
            }
            ChannelActionId.INVITE_FRIENDS -> {
                inviteFriends(localAction.actionParam as ChannelKey)
            }
            ChannelActionId.CONFIRM_BLOCK -> {
                view?.openConfirmBlockDialog(localAction.actionParam as GenericAction<*>)
            }
            GroupActionId.EDIT_GROUP -> {
                channelsPresenter.openEditGroupScreen(localAction.actionParam as UserGroupView)
            }
            GroupActionId.EDIT_GROUP_MEMBERS -> {
                channelsPresenter.openEditGroupMembersScreen(localAction.actionParam as UserGroupView)
            }
            PostActionId.EDIT_POST -> {
                channelsPresenter.openEditPostScreen(localAction.actionParam as PostView)
            }
            // These three ids open a nested options sheet from a ChannelBottomSheetAction param;
            // any other param type is ignored.
            ChannelActionId.OPEN_OPTIONS_DIALOG,
            PostActionId.REPORT_POST,
            ChannelActionId.SELECT_COMPLAIN_REASON
            -> {
                (localAction.actionParam as? ChannelBottomSheetAction<List<GenericAction<*>>>)?.let {
                    showActionOptions(
                        it.action,
                        it.channelInfo
                    )
                }
            }
            PostActionId.DELETE_POST -> {
                view?.showDeletePostConfirmDialog(localAction.actionParam as String)
            }
            ChannelActionId.EDIT_CHANNELS_IN_COLLECTION -> {
                view?.openEditCollectionMembersScreen(localAction.actionParam as ChannelsInCollectionData)
            }
            ChannelActionId.EDIT_COLLECTION_NAME -> {
                view?.openEditCollectionNameDialog(localAction.actionParam as MultichannelView)
            }
            ChannelActionId.EDIT_LOCATION -> {
                view?.openEditLocationScreen(localAction.actionParam as LocationChannelView)
            }
            // Frames the map by the location's polygon, but uses this presenter's channelKey
            // rather than a key taken from the param.
            ChannelActionId.VIEW_LOCATION -> {
                onLocationChannelMapClicked(
                    channelKey,
                    (localAction.actionParam as LocationChannelView).polygon
                )
            }
            ChannelActionId.REMOVE_LOCATION -> {
                view?.openRemoveLocationConfirmationScreen(localAction.actionParam as LocationChannelView)
            }
            // Only opens a confirmation dialog for the wrapped action.
            ChannelActionId.UNFOLLOW_LOCATION -> {
                view?.openConfirmUnfollowLocationChannelDialog(localAction.actionParam as GenericAction<*>)
            }
            ChannelActionId.OPEN_FOLLOWEE_DIALOG -> {
                showActionOptions(
                    localAction.actionParam as List<GenericAction<*>>
                )
            }
            ChannelActionId.COLLECT_CHANNEL -> {
                val channelInfo = localAction.actionParam as? ChannelInfoFacade ?: return
                view?.openCollectChannelScreen(channelInfo)
            }
            GroupActionId.DELETE_GROUP -> {
                view?.showDeleteGroupConfirmDialog(localAction.actionParam as RemoteAction<*>)
            }
            ChannelActionId.DELETE_COLLECTION -> {
                view?.showDeleteCollectionConfirmDialog(localAction.actionParam as RemoteAction<*>)
            }
            else -> throw IllegalArgumentException(
                "Action ${localAction.actionId} is not supported by ChannelsPresenter"
            )
        }
    }

    // Builds map bounds from every polygon point and opens the map only when a view is attached.
    // The hotspot is selected in the map interactor on the IO dispatcher in either case.
    private fun onLocationChannelMapClicked(key: ChannelKey, bounds: List<GeoLocation>) {
        view?.let { view ->
            val boundsBuilder = LatLngBounds.Builder()
            boundsBuilder.includes(bounds.map { it.toMapLocation() })
            view.openMapScreenForLocationChannel(key, boundsBuilder.build())
        }
        CoroutineScope(dispatchersProvider.io()).launch {
            mapInteractor.selectHotSpot(key.value)
        }
    }

    // Share and invite both use channelResourceManager's share message, but call different view
    // methods and record different analytics events.
    private fun shareChannel(channelKey: ChannelKey) {
        val message = channelResourceManager.shareChannelMessage(channelKey)
        view?.shareChannel(message)

        channelsFeedAnalyticsManager.trackProfileLinkSharedEvent(channelKey)
    }

    private fun inviteFriends(channelKey: ChannelKey) {
        val message = channelResourceManager.shareChannelMessage(channelKey)
        view?.shareInvitationMessage(message)
        channelsFeedAnalyticsManager.trackInviteFriendsEvent()
    }

    // Forwards the result to the delegate, then renames this presenter's channel (a null name
    // becomes empty) and reloads the feed; the channelKey parameter goes only to the delegate.
    override fun onCollectionEditNameSuccess(channelKey: String, newName: String?) {
        collectionEditNameResultDelegatePresenter.onCollectionEditNameSuccess(channelKey, newName)

        channelsInteractor.updateChannelName(this.channelKey, newName.orEmpty())
        refreshFeed()
    }

    // Without a view it only records the request for attach to replay; with one it attaches the
    // detector and runs it once over the current items.
    override fun startTrackingViewedPosts() {
        if (view == null) {
            trackingEventRequested = true
            return
        }

        view?.attachPostFeedItemVisibleDetector()
        view?.updatePostFeedItemVisibleDetector()
    }

    override fun stopTrackingViewedPosts() {
        view?.detachPostFeedItemVisibleDetector()
    }

    // Example: a repost with postKey r1 of originalPostKey p1 requests tracking for both p1 and r1
    // under the same origin, while an ordinary post requests only its own key. The post also
    // becomes currentVisiblePostKey.
    override fun onFeedItemVisible(postFeedItem: GartatroPostItem) {
        // Get not original key
        val postKey = postFeedItem.gartatroPost.postKey
        val originalPostKey = postFeedItem.gartatroPost.originalPostKey

        // Also track the original post of a repost
        if (postKey != originalPostKey) {
            postViewedAnalyticsManager.requestTrackPostViewed(
                postKey = originalPostKey,
                origin = createAnalyticsOrigin()
            )
        }

        channelsInteractor.notifyPostSeen()

        currentVisiblePostKey = postKey

        // The key was assigned on the line before, so the !! cannot fail here.
        view?.setItemVisible(currentVisiblePostKey!!, true)

        postViewedAnalyticsManager.requestTrackPostViewed(
            postKey = postKey,
            origin = createAnalyticsOrigin()
        )
    }

    // Mirrors onFeedItemVisible: it cancels pending tracking for the post and, for a repost, for
    // its original too, then marks the item not visible. currentVisiblePostKey is left unchanged.
    override fun onFeedItemGone(postFeedItem: GartatroPostItem) {
        // Get not original key
        val postKey = postFeedItem.gartatroPost.postKey
        val originalPostKey = postFeedItem.gartatroPost.originalPostKey

        postViewedAnalyticsManager.cancelTrackPostViewed(
            postKey = postKey,
            origin = createAnalyticsOrigin()
        )
        if (postKey != originalPostKey) {
            postViewedAnalyticsManager.cancelTrackPostViewed(
                postKey = originalPostKey,
                origin = createAnalyticsOrigin()
            )
        }

        view?.setItemVisible(postKey, false)
    }

    // Only the delegate handles the error; the feed is not reloaded.
    override fun onCollectionEditNameError() {
        collectionEditNameResultDelegatePresenter.onCollectionEditNameError()
    }
}
