/*
 * Presents the channels tab. It turns channel lists from ChannelsInteractor into channel bar items
 * and per-channel ChannelFeed pages, decides which channel is selected, and drives ChannelsView.
 * Selection makes a round trip: bar clicks and pager swipes go to SelectedChannelInteractor, whose
 * emissions reach onChannelSelected. That method updates channelsViewModel, binds the post data
 * holder, moves the view (deferred while paused), and starts viewed-post tracking and feed
 * loading. channelsViewModel holds the last shown state that later selection decisions read, and
 * channelsContent caches one ChannelFeed, with its own feed presenter, per channel. attach must
 * come before loadChannels, which starts the list subscriptions and the first refresh.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter
import android.os.Handler
import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.home.HomePage
import com.gartatro.android.app.features.home.HomeTabMenuCommandContract
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager
import com.gartatro.android.app.features.home.channels.add.AddCommand
import com.gartatro.android.app.features.home.channels.add.AddCommandsBuilder
import com.gartatro.android.app.features.home.channels.add.AddEntryType
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.channelbar.ChannelBar
import com.gartatro.android.app.features.home.channels.channelbar.ChannelBarContentData
import com.gartatro.android.app.features.home.channels.channelbar.ChannelBarItem
import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel
import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModelImpl
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedContentManager
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedDataSourceRefreshManager
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedPresenter
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedPresenterImpl
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelsPresenter
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelsView
import com.gartatro.android.app.features.home.channels.channelfeed.delegates.ChannelFeed
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.app.features.home.channels.domain.ChannelsInteractor
import com.gartatro.android.app.features.home.channels.domain.StoriesPostingStarter
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractor
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelModel
import com.gartatro.android.app.features.home.channels.domain.model.ChannelItemsInfo
import com.gartatro.android.app.features.home.channels.domain.model.ChannelResultError
import com.gartatro.android.app.features.home.channels.domain.model.ChannelResultSuccess
import com.gartatro.android.app.features.home.channels.domain.model.UpdateAction
import com.gartatro.android.app.features.home.channels.filter.ChannelFilterCommand
import com.gartatro.android.app.features.home.channels.filter.ChannelsFilterCommandsBuilder
import com.gartatro.android.app.features.home.common.HomeFragmentsMonitor
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.profile.domain.ChannelDetailsRouter
import com.gartatro.android.app.features.tags.TagClickUseCase
import com.gartatro.android.behaviour.OneShotViewAction
import com.gartatro.android.commands.base.Command
import com.gartatro.android.comments.PostCommentsProcessor
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.getAfter
import com.gartatro.android.common.extensions.getBefore
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.common.extensions.ViewPosition
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core_new.domain.channels.ChannelsFilterInteractor
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateMonitor
import com.gartatro.android.core_new.domain.channels.ChannelsUpdatePublisher
import com.gartatro.android.core_new.domain.channels.model.ChannelUpdateModel
import com.gartatro.android.core_new.domain.refresh_manager.RefreshManager
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContent
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.location_channel.LocationChannelCreateController
import com.gartatro.android.location_channel.LocationChannelResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The initial filter. The filter menu icon shows as default only while the filter is ALL.
 */
private val DEFAULT_CHANNEL_FILTER: ChannelsFilter = ChannelsFilter.ALL

/**
 * Receives its dependencies positionally from ChannelsFragment. GartatroPostFeedItemPresenter
 * calls are served by the post feed item delegate, whose data holder onChannelSelected replaces on
 * each selection.
 */
class ChannelsPresenterImpl(
        private val userInfoSharedPreferences: UserInfoSharedPreferences,
        private val channelActionRepositoryFactory: GenericActionRepositoryFactory,
        private val channelResourceManager: ChannelResourceManager,
        private val channelFeedContentManager: ChannelFeedContentManager,
        private val groupActionRepositoryFactory: GenericActionRepositoryFactory,
        private val channelBarContentBuilder: GenericContentBuilder<ChannelBarContentData, FlexGridItem>,
        private val channelsFilterCommandsBuilder: ChannelsFilterCommandsBuilder,
        private val addCommandsBuilder: AddCommandsBuilder,
        private val channelsInteractor: ChannelsInteractor,
        private val channelsFilterInteractor: ChannelsFilterInteractor,
        private val selectedChannelInteractor: SelectedChannelInteractor,
        private val channelsActionMonitor: ChannelsActionMonitor,
        private val broadcastPublisher: BroadcastPublisher,
        private val locationChannelByKeyRepository: SimpleResponseRepository<String, LocationChannelView>,
        private val locationChannelCreateController: LocationChannelCreateController,
        private val listBottomSheetDialogMapper: GenericMapper<ListBottomSheetDialogData, List<BottomSheetItem>>,
        private val channelDetailsRouter: ChannelDetailsRouter,
        private val refreshManager: RefreshManager,
        private val channelsUpdateMonitor: ChannelsUpdateMonitor,
        private val channelsUpdatePublisher: ChannelsUpdatePublisher,
        private val commentsProcessor: PostCommentsProcessor,
        private val storiesPostingStarter: StoriesPostingStarter,
        private val tagClickUseCase: TagClickUseCase,
        private val postingDraftController: PostingDraftController,
        private val postViewedAnalyticsManager: PostViewedAnalyticsManager,
        private val schedulersProvider: SchedulersProvider,
        private val channelsFeedAnalyticsManager: ChannelsFeedAnalyticsManager,
        private val homeFragmentsMonitor: HomeFragmentsMonitor,
        private val gartatroPostFeedItemPresenterDelegate: GartatroPostFeedItemDataHolderPresenterDelegate,
        private val postsSourceFactory: PostsSourceFactory,
        private val channelFeedDataSourceRefreshManager: ChannelFeedDataSourceRefreshManager,
        private val mapInteractor: MapInteractor,
        private val dispatchersProvider: DispatchersProvider,
        private val viewedContentMonitor: ViewedContentMonitor
) : GenericPresenterImpl<ChannelsView>(),
        ChannelsPresenter,
        RxContext,
        GartatroPostFeedItemPresenter by gartatroPostFeedItemPresenterDelegate {

    // RxContext reuses the presenter's own scheduler provider and disposables, so subscriptions
    // made through it share their lifetime.
    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    override val rxDisposables: CompositeDisposable = disposables

    // True between onPause and onResume. While it is set, onChannelSelected stores the view action
    // in selectChannelTask instead of running it.
    private var isPaused = false
    // Holds one ChannelFeed per channel. Each is created the first time its channel is seen and
    // reused by every later feed build, so a channel keeps the same feed presenter across
    // refreshes.
    private val channelsContent = HashMap<ChannelKey, ChannelFeed>()
    private var selectedFilter: ChannelsFilter = DEFAULT_CHANNEL_FILTER
    // The last model pushed to the view. showChannelsViewModel replaces it whole, and
    // onChannelSelected and clearSelection copy it with a new selection.
    private var channelsViewModel: ChannelsViewModel = ChannelsViewModel()

    // onResume reports the feed as visible only while this is true.
    private var isHomeTabVisible = true
    // Set from the home page monitor. Viewed-post tracking starts only while the channels page is
    // selected.
    private var isChannelsHomePageSelected = false

    private val appComponentApi: AppComponentApi by lazy { ChannelsPresenterImplAppComponentApiProvider() }

    // A coroutine scope on the main dispatcher for the hotspot state collector. hotspotStateJob is
    // cancelled on each attach before relaunching, and on detach.
    private var parentJob: CompletableJob = Job()
    private val scope = CoroutineScope(parentJob + dispatchersProvider.main())
    private var hotspotStateJob: Job? = null

    // The interactors and the action monitor are added as disposables, so disposing the
    // presenter's container disposes them too.
    init {
        disposables.addAll(
                channelsInteractor,
                selectedChannelInteractor,
                channelsActionMonitor
        )
    }


    // Starts as a no-op action. onChannelSelected replaces it while paused, and onResume runs it
    // against the view.
    private var selectChannelTask = OneShotViewAction<ChannelsView> { }

    // Sets up the view, tag clicks and the draft and page subscriptions, then restarts the hotspot
    // collector after cancelling any earlier job, so only one collects. collectLatest cancels an
    // unfinished handling when a newer state arrives.
    override fun attach(view: ChannelsView) {
        super.attach(view)
        tagClickUseCase.attach(view)
        initSubscriptions()
        hotspotStateJob?.cancel()
        hotspotStateJob = scope.launch {
            mapInteractor
                    .observeHotspotState()
                    .collectLatest { hotspotState ->
                        handleHotspotDataChange(hotspotState)
                    }
        }
    }

    // Refreshes the current feed 3 seconds after any drafts emission that contains a completed or
    // partially completed draft. It also tracks which home page is selected.
    private fun initSubscriptions() {
        postingDraftController
                .observeDrafts()
                .filter { drafts ->
                    drafts.any { it.stage is PostingDraftPublishingStage.Completed
                            || it.stage is PostingDraftPublishingStage.PartiallyCompleted }
                }
                .delay(3, TimeUnit.SECONDS)
                .execute(
                        subscriptionContainer = disposables,
                        onNext = { refreshCurrentChannelFeed() }
                )

        homeFragmentsMonitor.observeSelectedPage()
                .execute(
                        subscriptionContainer = disposables,
                        onNext = ::onHomePageSelected
                )
    }

    // Stops the hotspot collector and tag clicks before the base class drops the view.
    override fun detach() {
        hotspotStateJob?.cancel()
        hotspotStateJob = null
        tagClickUseCase.detach()
        super.detach()
    }

    // Reloads the channel list using refreshChannels' default argument.
    override fun onChannelRoleChanged() {
        refreshChannels()
    }

    // actionIndex 0 marks a bar click; onChannelPagerScrolled sends 1 for a pager swipe.
    override fun onChannelBarItemClick(channelFeedModel: ChannelFeedModel) {
        channelsFeedAnalyticsManager.trackFeedChannelOpenedEvent(
                channelKey = channelFeedModel.channelKey.value,
                channelType = channelFeedModel.channelKey.type,
                actionIndex = 0
        )
        setSelectedChannel(channelFeedModel)
    }

    override fun onChannelPagerScrolled(channelFeedModel: ChannelFeedModel) {
        channelsFeedAnalyticsManager.trackFeedChannelOpenedEvent(
                channelKey = channelFeedModel.channelKey.value,
                channelType = channelFeedModel.channelKey.type,
                actionIndex = 1
        )
        setSelectedChannel(channelFeedModel)
    }
    // The view is told first, which pauses video and shows the bottom tab. The selection itself
    // completes when observeSelectedChannel, subscribed in loadChannels, emits back into
    // onSelectedChannelChanged.
    private fun setSelectedChannel(channelFeedModel: ChannelFeedModel) {
        view?.onChannelChanged()
        selectedChannelInteractor.setSelectedChannel(channelFeedModel)
    }

    // NotSelected only clears the model. A selected channel first loses its new-posts frame, if it
    // had one, and is then applied by onChannelSelected.
    private fun onSelectedChannelChanged(selectedChannelModel: SelectedChannelModel) {
        when (selectedChannelModel) {
            SelectedChannelModel.NotSelected -> clearSelection()
            is SelectedChannelModel.Selected -> {
                updateChannelFrame(selectedChannelModel.channel, ChannelBar.FramesEnum.HAS_NO_NEW_POSTS)
                onChannelSelected(selectedChannelModel.channel)
            }
        }
    }

    // Only the model changes; the view keeps its highlighted item until the next selection.
    private fun clearSelection() {
        channelsViewModel = channelsViewModel.copy(
                selectedChannel = null
        )
    }

    private fun buildChannelFeedItem(channel: ChannelFeedModel): ChannelFeed =
            ChannelFeed(channel, createChannelFeedPresenter(channel.channelKey))

    // Pure horizontal movement (dy 0) is dropped, so it neither reaches the bottom tab nor changes
    // the bar height.
    override fun onChannelFeedScrolled(
            channelKey: ChannelKey,
            dx: Float,
            dy: Float,
            scrollAnchorPosition: ViewPosition?
    ) {
        if (dy == 0f) {
            return
        }

        view?.onChannelFeedScroll(dx, dy, scrollAnchorPosition)
    }

    // Events with no overscroll on either axis are dropped.
    override fun onChannelFeedOverScrolled(overScrollX: Int, overScrollY: Int) {
        if (overScrollX == 0 && overScrollY == 0) {
            return
        }

        view?.onChannelFeedOverScroll(overScrollX, overScrollY)
    }

    override fun showEditLocationChannelDialog(locationChannelView: LocationChannelView) {
        view?.showEditLocationChannelDialog(locationChannelView)
    }

    // Each channel gets its own feed presenter, with a data source created for its key. The
    // presenter is added to this presenter's disposables so it is disposed along with them.
    private fun createChannelFeedPresenter(channelKey: ChannelKey): ChannelFeedPresenter =
            ChannelFeedPresenterImpl(
                    channelKey = channelKey,
                    channelsPresenter = this,
                    userInfoSharedPreferences = userInfoSharedPreferences,
                    channelActionRepositoryFactory = channelActionRepositoryFactory,
                    channelResourceManager = channelResourceManager,
                    channelFeedContentManager = channelFeedContentManager,
                    groupActionRepositoryFactory = groupActionRepositoryFactory,
                    channelsActionMonitor = channelsActionMonitor,
                    broadcastPublisher = broadcastPublisher,
                    locationChannelByKeyRepository = locationChannelByKeyRepository,
                    listBottomSheetDialogMapper = listBottomSheetDialogMapper,
                    refreshEventMonitor = refreshManager,
                    channelsUpdateMonitor = channelsUpdateMonitor,
                    channelsInteractor = channelsInteractor,
                    collectionEditNameResultDelegatePresenter = appComponentApi.collectionEditNameResultDelegatePresenter,
                    postViewedAnalyticsManager = postViewedAnalyticsManager,
                    channelsFeedAnalyticsManager = channelsFeedAnalyticsManager,
                    schedulersProvider = schedulersProvider,
                    channelFeedDataSource = appComponentApi
                            .channelFeedDataSourceCacheableFactory
                            .create(channelKey),
                    mapInteractor = mapInteractor,
                    dispatchersProvider = dispatchersProvider
            ).also { disposables.add(it) }

    // Channel edits go through the interactor; the resulting list arrives later through
    // observeChannelItems.
    override fun removeChannel(channelKeyValue: String) {
        channelsInteractor.removeChannel(channelKeyValue)
    }

    override fun onFavoriteStatusChanged(channelKey: ChannelKey, favorite: Boolean) {
        channelsInteractor.updateChannelFavoriteStatus(channelKey, favorite)
    }

    override fun onChannelNameChanged(channelKey: ChannelKey, name: String) {
        channelsInteractor.updateChannelName(channelKey, name)
    }

    override fun onGroupMembersClicked(groupView: UserGroupView) {
        view?.showGroupMembersScreen(groupView)
    }

    override fun onCollectionMembersClicked(key: String, multichannelName: String) {
        view?.showCollectionMembersScreen(key, multichannelName)
    }

    // The route is subscribed into the presenter's disposables.
    override fun onShowChannelProfile(channelKey: ChannelKey) {
        channelDetailsRouter
                .openChannelDetails(channelKey)
                .execute(subscriptionContainer = disposables)
    }

    override fun onShowPostComments(eventContext: PostCommentsViewData) {
        commentsProcessor.showCommentsView(eventContext.postKey)
    }

    // Subscribes to the filter, the selected channel, the channel lists, the new-content flag and
    // viewed content. Only then does it publish the current filter and trigger a refresh, so the
    // refresh's emissions are received.
    override fun loadChannels() {
        channelsFilterInteractor.observeChannelTypeFilter()
                .execute(
                        subscriptionContainer = disposables,
                        onNext = {
                            selectedFilter = it
                            updateFilterMenuIcon()
                        }
                )

        selectedChannelInteractor.observeSelectedChannel()
                .execute(
                        subscriptionContainer = disposables,
                        onNext = ::onSelectedChannelChanged
                )

        // Each result becomes view data. distinctUntilChanged drops a value equal to the previous
        // one, so an identical result doesn't redraw.
        channelsInteractor.observeChannelItems()
                .flatMap {
                    when (it) {
                        is ChannelResultSuccess -> createSuccessData(it.info)
                        is ChannelResultError -> createErrorData(it)
                    }
                }
                .distinctUntilChanged()
                .execute(
                        subscriptionContainer = disposables,
                        onNext = ::showChannelsViewModel
                )

        // true shows the parent's new-content indicator and false hides it.
        channelsInteractor.observeHasNewPostsOrStories()
                .execute(
                        subscriptionContainer = disposables,
                        onNext = { hasNew ->
                            if (hasNew) {
                                view?.notifyHasNewPostsOrStories()
                            } else if (!hasNew) {
                                view?.notifyDoesHasNewPostsOrStories()
                            }
                        }
                )

        // Viewing a post clears the new-posts frame of the matching bar channel. Other content
        // types, and channels that are not in the bar, are ignored.
        viewedContentMonitor.observeViewedContent()
                .execute(
                        subscriptionContainer = disposables,
                        onNext = { viewedContent ->
                            if (viewedContent.type == ViewedContent.ContentType.POST) {
                                val channel = channelsViewModel.channelBarItems
                                        .filterIsInstance<ChannelBarItem>()
                                        .firstOrNull {
                                            it.channel.channelKey == viewedContent.channelKey
                                        }
                                        ?: return@execute
                                updateChannelFrame(channel.channel, ChannelBar.FramesEnum.HAS_NO_NEW_POSTS)
                            }
                        }
                )

        // Pushes the current filter to the shared filter interactor before the first refresh.
        publishFilterState()

        channelsInteractor.refresh()
    }

    // Shows the bar and feed content. If the new model selects a different channel than the
    // previous one, it hands that channel to the selection interactor, whose emission later
    // reaches onChannelSelected; a null selection is not pushed. The comparison must run before
    // channelsViewModel is replaced. Error data is shown like success data and then followed by
    // the connection alert.
    private fun showChannelsViewModel(data: ChannelsViewData) {
        val viewModel = data.channelsViewModel
        showChannelBarContent(viewModel.channelBarItems)
        showChannelFeedContent(viewModel.channelFeedItems)
        if (viewModel.selectedChannel != channelsViewModel.selectedChannel) {
            viewModel.selectedChannel?.let {
                selectedChannelInteractor.setSelectedChannel(it)
            }
        }
        channelsViewModel = viewModel

        if (data is ChannelsViewData.ChannelsViewErrorData) {
            view?.showConnectionError()
        }
    }

    // Picks the selection for a new list from its update action. Refresh with
    // scrollToDefaultChannel picks the first channel; otherwise it keeps the current channel if it
    // is still listed. Append keeps any selection and picks the first only when there is none.
    // DeleteChannel moves to a neighbour of the deleted channel. UpdatedChannel keeps the current
    // channel if it is listed. Each case falls back to the first channel, or to null for an empty
    // list.
    private fun detectSelectedItem(channelItemsInfo: ChannelItemsInfo): ChannelFeedModel? {
        var selectedChannel = channelsViewModel.selectedChannel

        channelItemsInfo.updateAction.also {
            when (it) {
                is UpdateAction.Refresh -> selectedChannel =
                        it.scrollToDefaultChannel.let {
                            if (!it) {
                                getSelectedItemByCurrent(selectedChannel, channelItemsInfo)
                            } else {
                                getDefaultSelectedItem(channelItemsInfo)
                            }
                        }

                UpdateAction.Append -> if (selectedChannel == null) {
                    selectedChannel = getDefaultSelectedItem(channelItemsInfo)
                }

                is UpdateAction.DeleteChannel ->
                    selectedChannel = getSelectedItemByDeleted(it.channelKeyValue, channelItemsInfo)

                is UpdateAction.UpdatedChannel -> selectedChannel = getSelectedItemByCurrent(selectedChannel, channelItemsInfo)
            }
        }

        return selectedChannel
    }

    // Stored as firstChannel. onScrollToTopClicked selects it when the current feed cannot scroll
    // further up.
    private fun detectFirstItem(channelItemsInfo: ChannelItemsInfo): ChannelFeedModel? {
        return channelItemsInfo.toList().firstOrNull()
    }

    // Combines the bar items and feed pages from the two zipped sources into one success view
    // model with the chosen and first channels.
    private fun buildChannelsViewModel(
            newSelectedChannel: ChannelFeedModel?,
            firstChannel: ChannelFeedModel?
    ) = BiFunction { contentItemViewModels: List<FlexGridItem>,
                     channelFeedItem: List<ChannelFeed> ->
        ChannelsViewData.ChannelsViewSuccessData(
                ChannelsViewModel(
                        selectedChannel = newSelectedChannel,
                        channelBarItems = contentItemViewModels,
                        channelFeedItems = channelFeedItem,
                        firstChannel = firstChannel
                )
        )
    }

    // Works from the previous bar's channel list, skipping non-channel items. It takes the channel
    // after the deleted one by getAfter, else the one before by getBefore, else the first channel
    // of the new list.
    private fun getSelectedItemByDeleted(
            deletedChannelKeyValue: String,
            channelItemsInfo: ChannelItemsInfo
    ): ChannelFeedModel? {
        val isDeletedItem: (ChannelFeedModel) -> Boolean = { it.channelKey.value == deletedChannelKeyValue }
        val mapItem: (FlexGridItem) -> ChannelFeedModel? = { (it as? ChannelBarItem)?.channel }
        return channelsViewModel.channelBarItems
                .mapNotNull(mapItem)
                .let {
                    it.getAfter(predicate = isDeletedItem)
                            ?: it.getBefore(predicate = isDeletedItem)
                }
                ?: getDefaultSelectedItem(channelItemsInfo)
    }

    // Returns the new list's entry with the same key as the current selection, so the selection
    // carries fresh data. A null or vanished selection falls back to the first channel.
    private fun getSelectedItemByCurrent(
            selectedChannel: ChannelFeedModel?,
            channelItemsInfo: ChannelItemsInfo
    ): ChannelFeedModel? {
        return selectedChannel?.let {
            channelItemsInfo.toList().firstOrNull { it.channelKey == selectedChannel.channelKey
            }
        } ?: getDefaultSelectedItem(channelItemsInfo)
    }

    // The first channel of the new list, or null when the list is empty.
    private fun getDefaultSelectedItem(channelItemsInfo: ChannelItemsInfo): ChannelFeedModel? {
        return channelItemsInfo.toList().firstOrNull()
    }

    private fun publishFilterState() {
        channelsFilterInteractor.publishChannelsFilter(selectedFilter)
    }

    // The filter commands are built from the current filter.
    override fun onChannelsMenuIconClicked() {
        val filterCommands = channelsFilterCommandsBuilder.buildChannelsFilterCommands(selectedFilter)
        view?.showChannelsFilterMenu(filterCommands)
    }

    override fun onChannelsAddIconClicked() {
        view?.showAddMenu(addCommandsBuilder.buildAddCommands())
    }

    // Only ChannelFilterCommand items count. Re-selecting the current filter skips publishing and
    // analytics but still hides the menu.
    override fun onChannelsMenuItemSelected(selectedItem: Command<out HomeTabMenuCommandContract>) {
        if (selectedItem is ChannelFilterCommand) {
            val selectedFilter = selectedItem.contract.filter
            if (this.selectedFilter != selectedFilter) {
                this.selectedFilter = selectedFilter
                publishFilterState()
                channelsFeedAnalyticsManager.trackFeedChannelsFilteredEvent(selectedFilter)
            }

            view?.hideChannelsFilterMenu()
        }
    }

    // GROUP and COLLECTION open creation screens; any other add type just closes the menu.
    override fun onChannelsAddItemSelected(selectedItem: Command<out HomeTabMenuCommandContract>) {
        if (selectedItem is AddCommand) {
            when (selectedItem.contract.addType) {
                AddEntryType.GROUP -> view?.openCreateGroupScreen()
                AddEntryType.COLLECTION -> view?.openCreateCollectionScreen()
                else -> {}
            }
            view?.hideAddMenu()
        }
    }

    override fun onChannelsMenuViewAvailable() {
        view?.showAddIcon()

        updateFilterMenuIcon()
    }

    private fun updateFilterMenuIcon() {
        when (selectedFilter) {
            ChannelsFilter.ALL -> view?.showDefaultFilterSelectedMenuIcon()
            else -> view?.showCustomFilterSelectedMenuIcon()
        }
    }

    // With true, the selection interactor is cleared before the interactor refresh asks for the
    // default channel. The feed data source refresh manager is told in every case.
    override fun refreshChannels(scrollToDefaultChannel: Boolean) {
        if (scrollToDefaultChannel) {
            selectedChannelInteractor.clearSelection()
        }
        channelsInteractor.refresh(scrollToDefaultChannel)
        channelFeedDataSourceRefreshManager.onRefresh()
    }

    // Waits 800 ms on a Handler bound to the calling thread's looper, so that thread must have
    // one.
    override fun refreshChannelsWithDelay(scrollToDefaultChannel: Boolean) {
        Handler().postDelayed({ refreshChannels(scrollToDefaultChannel) }, 800)
    }

    private fun getCurrentChannelFeed(): ChannelFeed? {
        return channelsViewModel.selectedChannel?.channelKey?.let {
            channelsContent[it]
        }
    }

    // Publishes an Update for the selected channel on the bus that the feed presenters monitor.
    // Nothing happens without a selection.
    override fun refreshCurrentChannelFeed() {
        channelsViewModel.selectedChannel?.channelKey?.let {
            channelsUpdatePublisher.publishChannelUpdate(ChannelUpdateModel.Update(it))
        }
    }

    // The bar gets a load-more callback only while the interactor reports more channels.
    // Suggestions that are already followed are dropped: followed [A, B] with suggested [B, C]
    // leaves suggested [C].
    private fun buildChannelsBarContent(
            selectedChannel: ChannelFeedModel?,
            channelItemsInfo: ChannelItemsInfo
    ): List<FlexGridItem> {
        val loadMoreFunction = if (channelsInteractor.hasMore()) {
            channelsInteractor::loadMore
        } else null

        val followedChannels = channelItemsInfo.regularChannelItems.toMutableList()
        val suggestedChannels = channelItemsInfo.suggestedChannelItems.toMutableList()
        removeDuplicates(followedChannels, suggestedChannels)
        val contentBarData = ChannelBarContentData(
                followedChannels = followedChannels,
                suggestedChannels = suggestedChannels,
                selectedChannelKey = selectedChannel?.channelKey,
                channelTypeFilter = channelItemsInfo.channelTypeFilter,
                loadMore = loadMoreFunction
        )

        return channelBarContentBuilder.create(contentBarData)
    }

    // Edits suggestedChannels in place, matching on channelKey.
    private fun removeDuplicates(
            followedChannels: MutableList<ChannelFeedModel>,
            suggestedChannels: MutableList<ChannelFeedModel>
    ) {
        suggestedChannels.removeAll { suggested ->
            followedChannels.any { it.channelKey == suggested.channelKey }
        }
    }

    // Maps each listed channel to its cached ChannelFeed, creating and caching one for new
    // channels, then reports all current channel keys to the refresh manager.
    private fun buildChannelsFeedContent(channelItemsInfo: ChannelItemsInfo): List<ChannelFeed> {
        return channelItemsInfo.toList()
                .map { channelFeedModel ->
                    channelsContent.get(channelFeedModel.channelKey)
                            ?: buildChannelFeedItem(channelFeedModel)
                                    .also { presenter ->
                                        channelsContent.put(channelFeedModel.key, presenter)
                                    }


                }.also {
                    channelFeedDataSourceRefreshManager.onSourcesUpdated(
                            it.map { it.channel.key }
                    )
                }
    }

    // Each content update also ends the loading state, so the bar and pager become visible.
    private fun showChannelBarContent(channelBarItems: List<FlexGridItem>) {
        view?.apply {
            showChannelBarContent(channelBarItems)
            hideLoadingProgress()
        }
    }

    private fun showChannelFeedContent(channelsContentList: List<ChannelFeed>) {
        view?.apply {
            showChannelFeedContent(channelsContentList)
            hideLoadingProgress()
        }
    }

    // Stops viewed-post tracking on the old channel, stores the new selection, and binds a fresh
    // post source for the channel to the item presenter delegate. Block changes on that source
    // drive a progress dialog: Committed shows it, Pushed removes the blocked user's channel and
    // hides it, and Failed hides it and shows a general error. The view is then moved, right away
    // or on resume if paused, and tracking and feed loading start for the new channel.
    private fun onChannelSelected(channel: ChannelFeedModel) {
        channelsViewModel.selectedChannel?.key?.let {
            stopTrackingPostViewedInFeed(it)
        }

        val channelKey = channel.key
        channelsViewModel = channelsViewModel.copy(selectedChannel = channel)

        postsSourceFactory
                .create(
                        PostsSourceFactoryRequest.PostsForChannel(
                                channelKey = channelKey
                        )
                )
                .also { gartatroPostFeedItemPresenterDelegate.setDataHolder(it.dataHolder) }
                .dataHolder
                .observeState()
                .filter { it is DataHolderState.Pushed && it.change is GartatroPostDataChange.Block
                        || it is DataHolderState.Committed && it.change is GartatroPostDataChange.Block
                        || it is DataHolderState.Failed && it.change is GartatroPostDataChange.Block
                }
                .launch(
                        onNext = {
                            when (it) {
                                is DataHolderState.Pushed -> {
                                    // The block change's userKey is used as the key value of the
                                    // channel to remove.
                                    removeChannel((it.change as GartatroPostDataChange.Block).userKey)
                                    view?.hideProgressDialog()
                                }
                                is DataHolderState.Committed -> view?.showProgressDialog()
                                else -> {
                                    view?.hideProgressDialog()
                                    view?.showGeneralError()
                                }
                            }

                        }
                )

        // The paused state is captured now, not when the action eventually runs
        val wasPaused = isPaused
        // The captured pause flag becomes forceSelect, so a deferred selection moves the pager
        // even if it already shows that page.
        val function: (ChannelsView) -> Unit = ChannelsPresenterImplChannelSelectedAction(channelKey, wasPaused)
        if (isPaused) {
            selectChannelTask = OneShotViewAction(function)
        } else {
            view?.let { function(it) }
        }
        startTrackingPostViewedInFeed(channelKey)
        startFeedLoading(channelKey)
    }

    // Rewrites one bar item's new-posts or new-moments flag and re-shows the whole model. The
    // lookup only matches an item whose flag differs from the target, so an item already in that
    // state returns early without a redraw. For example, HAS_NO_NEW_POSTS matches only when
    // hasNewPosts is true, and then sets it to false.
    private fun updateChannelFrame(channel: ChannelFeedModel, framesEnum: ChannelBar.FramesEnum) {
        val oldBarItem = channelsViewModel.channelBarItems
                .filterIsInstance<ChannelBarItem>()
                .firstOrNull { channelBarItem ->
                    channelBarItem.channel.channelKey == channel.channelKey &&
                            determineFrameCondition(channelBarItem, framesEnum)
                }
                ?: return

        val newBarItem = oldBarItem.copy(
                channel = getUpdatedFrameChannel(channel, framesEnum)
        )
        // Set explicitly so the replacement keeps the old item's selected highlight.
        newBarItem.isSelected = oldBarItem.isSelected

        val updatedChannelsViewModel = channelsViewModel.copy(
                channelBarItems = channelsViewModel.channelBarItems
                        .substitute(old = oldBarItem, new = newBarItem)
        )

        // Goes through showChannelsViewModel, so the selection comparison and content push run as
        // they do for any new list.
        showChannelsViewModel(ChannelsViewData.ChannelsViewSuccessData(updatedChannelsViewModel))
    }

    // True when the item's current flag is the opposite of what the frame asks for.
    private fun determineFrameCondition(channelBarItem: ChannelBarItem,
                                        framesEnum: ChannelBar.FramesEnum): Boolean = when (framesEnum) {

        ChannelBar.FramesEnum.HAS_NO_NEW_POSTS -> channelBarItem.channel.hasNewPosts
        ChannelBar.FramesEnum.HAS_NO_NEW_MOMENTS -> channelBarItem.channel.hasNewMoments
        ChannelBar.FramesEnum.HAS_NEW_MOMENTS -> !channelBarItem.channel.hasNewMoments
    }


    // Only ChannelFeedModelImpl can be copied with a new flag; any other implementation is
    // returned unchanged.
    private fun getUpdatedFrameChannel(oldChannel: ChannelFeedModel, framesEnum: ChannelBar.FramesEnum): ChannelFeedModel =
            when (framesEnum) {
                ChannelBar.FramesEnum.HAS_NO_NEW_POSTS -> (oldChannel as? ChannelFeedModelImpl)
                        ?.copy(
                                hasNewPosts = false
                        )
                ChannelBar.FramesEnum.HAS_NO_NEW_MOMENTS -> (oldChannel as? ChannelFeedModelImpl)
                        ?.copy(
                                hasNewMoments = false
                        )
                ChannelBar.FramesEnum.HAS_NEW_MOMENTS -> (oldChannel as? ChannelFeedModelImpl)
                        ?.copy(
                                hasNewMoments = true
                        )
            } ?: oldChannel

    // Both this and onPostSharedToChannel refresh the selected channel's feed; the shared channel
    // key is not used.
    override fun onSinglePostScreenClosed() {
        refreshCurrentChannelFeed()
    }

    override fun onPostSharedToChannel(sharedToChannelKey: String?) {
        refreshCurrentChannelFeed()
    }

    // Refreshes the channel list first when asked, then always the current feed.
    override fun onCollectionModified(refreshChannels: Boolean) {
        if (refreshChannels) {
            this.refreshChannels()
        }

        refreshCurrentChannelFeed()
    }

    // There are three outcomes. If the feed can scroll, it scrolls to the top. If it cannot, the
    // first channel is selected directly through onChannelSelected, without going through the
    // selection interactor. If there is no feed presenter for the selection the result is null,
    // and nothing happens.
    override fun onScrollToTopClicked() {
        val feedPresenter = getCurrentChannelFeed()?.presenter
        val canScrollToTop = feedPresenter?.canScrollToTop()

        if (canScrollToTop == true) {
            feedPresenter?.scrollToTop()
        } else if (canScrollToTop == false) {
            val firstChannel = channelsViewModel.firstChannel ?: return
            onChannelSelected(firstChannel)
        }
    }

    // Starts story posting for the selected channel, or with null when none is selected.
    override fun onAddToStoryClicked() {
        storiesPostingStarter.startPosting(channelsViewModel.selectedChannel?.channelKey)
    }

    // Keeps the previous model but drops LoadingItem entries from the bar, and carries the error.
    // The value is built when subscribed.
    private fun createErrorData(result: ChannelResultError): Observable<ChannelsViewData.ChannelsViewErrorData> {
        return Observable.fromCallable {
            ChannelsViewData.ChannelsViewErrorData(
                    channelsViewModel.copy(
                            channelBarItems = channelsViewModel.channelBarItems.filter { it !is LoadingItem }
                    ),
                    result.ex
            )
        }
    }

    // The selection and first channel are computed right away against the current model. The bar
    // and feed lists are built when zip subscribes, and combined into one success value.
    private fun createSuccessData(channelInfo: ChannelItemsInfo): Observable<ChannelsViewData.ChannelsViewSuccessData> {
        val selectedChannel = detectSelectedItem(channelInfo)
        val firstChannel = detectFirstItem(channelInfo)
        return Observable.zip(
                Observable.fromCallable {
                    buildChannelsBarContent(selectedChannel, channelInfo)
                },
                Observable.fromCallable {
                    buildChannelsFeedContent(channelInfo)
                },
                buildChannelsViewModel(
                        selectedChannel,
                        firstChannel
                )
        )
    }

    override fun createGroup() {
        view?.openCreateGroupScreen()
    }

    override fun createCollection() {
        view?.openCreateCollectionScreen()
    }

    // On Done, broadcasts CHANNEL_CREATED_EVENT with the new channel's key value. Whatever the
    // result, the channel list is refreshed after the delay and returns to the default channel.
    override fun createLocation() {
        locationChannelCreateController
                .startLocationChannelCreator()
                .execute(
                        subscriptionContainer = disposables,
                        onSuccess = {
                            if (it is LocationChannelResult.Done) {
                                broadcastPublisher.publish(BroadcastAction(
                                        BroadcastIntentActions.CHANNEL_CREATED_EVENT,
                                        it.locationChannelKey.value
                                ))

                            } else if (it == LocationChannelResult.Cancel) {
                            }
                            refreshChannelsWithDelay(scrollToDefaultChannel = true)
                        }
                )
    }

    // Creates a post for the selected channel, or with null when none is selected.
    override fun onCreatePostClicked() {
        view?.openCreatePostScreen(channelsViewModel.selectedChannel?.channelKey)
    }

    override fun onEditCollectionChannelsClick(key: String, name: String) {
        view?.showEditCollectionChannelsScreen(key, name)
    }

    // Records whether the channels page is now selected. If a channel is selected it then tries to
    // start tracking, which returns early unless the channels page is the one selected.
    private fun onHomePageSelected(selectedPage: HomePage) {
        isChannelsHomePageSelected = selectedPage == HomePage.CHANNELS

        val feedKey = channelsViewModel.selectedChannel?.channelKey ?: return
        startTrackingPostViewedInFeed(feedKey)
    }

    // Sets the analytics origin to this feed and starts the feed presenter's tracking. It is
    // skipped unless the channels page is selected.
    private fun startTrackingPostViewedInFeed(feedKey: ChannelKey) {
        if (!isChannelsHomePageSelected) return

        postViewedAnalyticsManager.selectOrigin(
                PostAnalyticsOrigin(PostAnalyticsOriginType.FEED, feedKey.value)
        )
        channelsContent[feedKey]?.presenter?.startTrackingViewedPosts()
    }

    // Does nothing if the channel has no cached feed.
    private fun stopTrackingPostViewedInFeed(feedKey: ChannelKey) {
        channelsContent[feedKey]?.presenter?.stopTrackingViewedPosts()
    }

    // Tells the refresh manager that this channel's feed is now shown.
    private fun startFeedLoading(feedKey: ChannelKey) {
        channelFeedDataSourceRefreshManager.onShown(feedKey)
    }

    // Marks the presenter paused before reporting the feed hidden, so selections from now on are
    // deferred.
    override fun onPause() {
        isPaused = true

        view?.onChannelFragmentVisible(false)
    }

    // Clears the pause and reports the feed visible only if the home tab is visible, then replays
    // any deferred selection.
    override fun onResume() {
        isPaused = false

        if (isHomeTabVisible) {
            view?.onChannelFragmentVisible(true)
        }

        selectChannelTask.run(view)
    }

    // Hiding the tab pauses and showing it resumes, so a selection made while the tab is hidden
    // waits until it shows again.
    override fun onHomeTabVisibilityChanged(isVisible: Boolean) {
        isHomeTabVisible = isVisible

        if (isVisible) onResume() else if (!isVisible) onPause()
    }

    // These open-screen calls go straight to the view.
    override fun openEditPostScreen(postView: PostView) {
        view?.openEditPostScreen(postView)
    }

    override fun openEditGroupScreen(userGroupView: UserGroupView) {
        view?.openEditGroupScreen(userGroupView)
    }

    override fun openEditGroupMembersScreen(userGroupView: UserGroupView) {
        view?.openEditGroupMembersScreen(userGroupView)
    }
}
