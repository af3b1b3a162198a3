/*
 * Turns the active-channels screen's intents into interactor calls, and turns the interactor's
 * flows into state changes and one-off labels. executeIntent handles user intents: follow,
 * unfollow, refresh, open and filter. The InitView action starts four long-lived collectors: the
 * location subtitle, the filtered channel list, follow/unfollow results and the pager loading
 * state. filterChannel is the state shared between the two paths: FilterChange intents write the
 * query, and the list collector reads it. Collectors run on the IO dispatcher and switch to main
 * for every dispatch or publish.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.SuspendExecutor
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_pager.DataPagerState

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActiveChannelsViewIntentExecutorImpl @Inject constructor(
    private val mapInteractor: MapInteractor,
    private val floatingPanelInteractor: FloatingPanelInteractor,
    private val dispatchersProvider: DispatchersProvider,
) : SuspendExecutor<
    ActiveChannelsViewStore.Intent,
    ActiveChannelsViewBootstrapper.Action,
    ActiveChannelsViewStore.State,
    ActiveChannelsViewStateChange,
    ActiveChannelsViewStore.Label
    >(dispatchersProvider.main()), ActiveChannelsViewIntentExecutor {

    // With replay of one, the combine below always sees the latest query. The empty seed gives
    // combine a first value, so the full channel list is shown before the user types anything.
    private val filterChannel = MutableSharedFlow<String>(replay = 1).also {
        it.tryEmit("")
    }

    override suspend fun executeIntent(
        intent: ActiveChannelsViewStore.Intent,
        getState: () -> ActiveChannelsViewStore.State
    ) {
        when (intent) {
            is ActiveChannelsViewStore.Intent.FollowChange -> {
                // Only CHANNEL and GROUP are routed to the interactor; any other channel type is
                // ignored.
                when (intent.channelType) {
                    ActiveChannelResultItem.ChannelType.CHANNEL -> {
                        floatingPanelInteractor.followChannel(intent.channelKey, intent.channelName)
                    }
                    ActiveChannelResultItem.ChannelType.GROUP -> {
                        floatingPanelInteractor.followGroup(intent.channelKey, intent.channelName)
                    }
                    else -> Unit
                }
            }
            is ActiveChannelsViewStore.Intent.FilterChange -> {
                // The query is not applied here; it reaches the combine in handleInitView, which
                // debounces it before filtering.
                filterChannel.tryEmit(intent.query)
            }
            is ActiveChannelsViewStore.Intent.RefreshChange -> {
                floatingPanelInteractor.refreshActiveChannels()
            }
            is ActiveChannelsViewStore.Intent.UnfollowChange -> {
                when (intent.channelType) {
                    ActiveChannelResultItem.ChannelType.CHANNEL -> {
                        floatingPanelInteractor.unfollowChannel(intent.channelKey)
                    }
                    ActiveChannelResultItem.ChannelType.GROUP -> {
                        floatingPanelInteractor.unfollowGroup(intent.channelKey)
                    }
                    else -> Unit
                }
            }
            is ActiveChannelsViewStore.Intent.OpenChannelIntent -> {
                // Opening a channel changes no store state; it only sends a one-off label.
                publishOnMain(
                    ActiveChannelsViewStore.Label.OpenChannelActions(
                        channelKey = intent.channelKey,
                        channelName = intent.channelName,
                        channelImageUrl = intent.channelImageUrl,
                        type = intent.channelType,
                    )
                )
            }
        }
    }

    override suspend fun executeAction(
        action: ActiveChannelsViewBootstrapper.Action,
        getState: () -> ActiveChannelsViewStore.State
    ) {
        when (action) {
            // This returns only after handleInitView finishes, and its collectors usually run
            // until the store is disposed.
            ActiveChannelsViewBootstrapper.Action.InitView -> {
                handleInitView()
            }
        }
    }

    // coroutineScope suspends until every launched child completes, so a failure in one collector
    // cancels the others.
    private suspend fun handleInitView() = coroutineScope<Unit> {
        // Each collector runs in its own child coroutine on the IO dispatcher, so all four stop
        // when the executor's scope is cancelled.
        launch(dispatchersProvider.io()) {
            // If there are no current coordinates, or no place description is found for them, no
            // subtitle label is published.
            mapInteractor.readCurrentCoordinates()?.let { coordinates ->
                mapInteractor.findPlaceDescription(coordinates)
            }?.let {
                publishOnMain(
                    ActiveChannelsViewStore.Label.SetSubtitle(it)
                )
            }
        }
        launch(dispatchersProvider.io()) {
            // Channels are filtered by name with the debounced query; a blank query keeps all of them
            floatingPanelInteractor.observeActiveChannels()
                .combine(
                    filterChannel
                        .debounce(100)
                ) { channels, filterChannel ->
                    if (filterChannel.isBlank()) {
                        channels
                    } else {
                        // The blank check uses the raw query, but matching uses the trimmed one.
                        // For example, " ne " becomes "ne" and matches "News" case-insensitively.
                        channels.filter { activeChannel ->
                            activeChannel.channelName.contains(filterChannel.trim(), ignoreCase = true)
                        }
                    }
                }
                .collectLatest { activeChannels ->
                    dispatchOnMain(
                        ActiveChannelsViewStateChange.CombinedChange(
                            ActiveChannelsViewStateChange.LoadingChange(isLoading = false),
                            ActiveChannelsViewStateChange.ChannelsLoadedChange(list = activeChannels)
                        )
                    )
                }
        }
        launch(dispatchersProvider.io()) {
            floatingPanelInteractor.observeActiveChannelsState()
                .collectLatest { state ->
                    processChannelState(state)
                }
        }
        launch(dispatchersProvider.io()) {
            floatingPanelInteractor.observeActiveChannelPagerState()
                .collectLatest { state ->
                    processPagerState(state)
                }
        }
    }

    // Only LoadingPage and Refreshing turn the loading flag on; every other pager state turns it
    // off.
    private suspend fun processPagerState(state: DataPagerState) {
        when (state) {
            DataPagerState.LoadingPage,
            is DataPagerState.Refreshing -> {
                dispatchOnMain(ActiveChannelsViewStateChange.LoadingChange(isLoading = true))
            }
            else -> {
                dispatchOnMain(ActiveChannelsViewStateChange.LoadingChange(isLoading = false))
            }
        }
    }

    private suspend fun processChannelState(state: DataHolderState<ActiveChannelDataChange>?) {
        when (state) {
            is DataHolderState.Failed<ActiveChannelDataChange> -> {
                // Both change kinds are currently no-ops; the Error label below is published for
                // every failure, whatever the change was.
                when (state.change) {
                    is ActiveChannelDataChange.Follow -> Unit
                    is ActiveChannelDataChange.UnFollow -> Unit
                }
                publishOnMain(
                    ActiveChannelsViewStore.Label.Error(
                        throwable = state.throwable
                    )
                )
            }
            is DataHolderState.Pushed<ActiveChannelDataChange> -> {
                (state.change as? ActiveChannelDataChange.Follow)?.let {
                    publishOnMain(
                        ActiveChannelsViewStore.Label.ChannelFollowed(
                            channelName = it.channelName,
                            channelKey = it.groupKey ?: it.channelKey!!,
                            type = if (it.groupKey != null) ActiveChannelResultItem.ChannelType.GROUP else ActiveChannelResultItem.ChannelType.CHANNEL,
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    // The collectors run on IO, so state changes are sent to the store on the main dispatcher.
    private suspend fun dispatchOnMain(change: ActiveChannelsViewStateChange) {
        withContext(dispatchersProvider.main()) {
            dispatch(change)
        }
    }

    // Labels are likewise published on main, whether they come from intents or from IO collectors.
    private suspend fun publishOnMain(label: ActiveChannelsViewStore.Label) {
        withContext(dispatchersProvider.main()) {
            publish(label)
        }
    }
}
