/*
 * Runs the floating panel store's side effects. The bootstrap InitView action starts three
 * collectors on the IO dispatcher, and they turn interactor and filter flows into state changes
 * and labels. Intents either publish a label or ask the interactor for the next page of posts.
 * Each dispatch and publish is switched back to the main dispatcher through the two helpers at the
 * end.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.SuspendExecutor
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStore.Label
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStore.State
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store.FloatingPanelViewStore.State.ContentRenewedState
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.data_holder.DataHolderState
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base executor is built with the main dispatcher. The extra interface adds
 * attachFeedItemPresenter, which this class forwards to the interactor.
 */
class FloatingPanelViewIntentExecutorImpl @Inject constructor(
    private val floatingPanelInteractor: FloatingPanelInteractor,
    private val contentBuilder: FloatingPanelContentBuilder,
    private val dispatcherProvider: DispatchersProvider,
    private val mapFiltersInteractor: MapFiltersInteractor,
) : SuspendExecutor<Intent, FloatingPanelViewBootstrapper.Action, FloatingPanelViewStore.State, FloatingPanelViewStateChange, Label>(
    dispatcherProvider.main()
), FloatingPanelViewIntentExecutor {

    override suspend fun executeAction(
        action: FloatingPanelViewBootstrapper.Action,
        getState: () -> State
    ) {
        when (action) {
            is FloatingPanelViewBootstrapper.Action.InitView -> {
                handleInitView()
            }
        }
    }

    override suspend fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            // This intent changes no state; it only emits a label for the store's subscribers.
            FloatingPanelViewStore.Intent.SeeAllActiveChannels -> publishOnMain(FloatingPanelViewStore.Label.SeeAllActiveChannels)
            // The call's result is not dispatched here, so this branch produces no state change of
            // its own.
            FloatingPanelViewStore.Intent.LoadNextPageOfPosts -> floatingPanelInteractor.loadNextPageOfPosts()
        }
    }

    override fun attachFeedItemPresenter(delegate: GartatroPostFeedItemPresenterDelegate) {
        floatingPanelInteractor.attachDelegateToStore(delegate)
    }

    /**
     * coroutineScope makes this function suspend until all three launched collectors complete or
     * are cancelled together.
     */
    private suspend fun handleInitView() = coroutineScope {
        launch(dispatcherProvider.io()) {
            // The shimmer flag is dispatched as false before any content is built.
            dispatchChangesOnMain(FloatingPanelViewStateChange.ShimmerStateChange(false))

            // combine waits until channels, posts and the filter have each emitted once. After
            // that, every new value from any of them rebuilds the whole item list from the latest
            // three values.
            combine(
                floatingPanelInteractor.observeActiveChannels(),
                floatingPanelInteractor.observeLastPosts(),
                mapFiltersInteractor.observeFilter()
            ) { activeChannelsResult, lastPostsResult, mapFilter ->
                contentBuilder.create(activeChannelsResult, lastPostsResult, mapFilter)
            }
                .map { newDataItems ->
                    FloatingPanelViewStateChange.ContentItemsChange(newDataItems)
                }
                .collectLatest { newStateChange ->
                    dispatchChangesOnMain(newStateChange)
                }
        }
        // Follow results and failures come through this separate flow, so they become labels
        // rather than content changes.
        launch(dispatcherProvider.io()) {
            floatingPanelInteractor
                .observeActiveChannelsState()
                .collectLatest { newState ->
                    processChannelState(newState)
                }
        }
        launch(dispatcherProvider.io()) {
            floatingPanelInteractor
                .observePostsSourceChanged()
                .map {
                    // The emitted value is ignored; every source change becomes a new
                    // ContentRenewedState.
                    FloatingPanelViewStateChange.ContentItemsDataSourceChanged(ContentRenewedState())
                }
                .collectLatest { state ->
                    dispatchChangesOnMain(state)
                }
        }
    }

    /**
     * Null and any state other than Failed or Pushed are ignored. A Failed state publishes an
     * Error label with its throwable, whatever kind of change failed.
     */
    suspend fun processChannelState(state: DataHolderState<ActiveChannelDataChange>?) {
        when (state) {
            is DataHolderState.Failed -> {
                if (state.change is ActiveChannelDataChange.Follow) {
                    state.change
                }
                publishOnMain(FloatingPanelViewStore.Label.Error(state.throwable))
            }
            is DataHolderState.Pushed -> {
                (state.change as? ActiveChannelDataChange.Follow)?.let {
                    // groupKey takes precedence. A Follow with both groupKey and channelKey set
                    // publishes only GroupFollowed, and one with neither set publishes nothing.
                    when {
                        it.groupKey != null -> publishOnMain(
                            FloatingPanelViewStore.Label.GroupFollowed(
                                it.channelName,
                                it.groupKey!!
                            )
                        )
                        it.channelKey != null -> publishOnMain(
                            FloatingPanelViewStore.Label.UserFollowed(
                                it.channelName, it.channelKey!!
                            )
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * This override adds nothing to the base disposal.
     */
    override fun dispose() {
        super.dispose()
    }

    /**
     * Collectors run on IO, so publish must be switched to main before it is called.
     */
    private suspend fun publishOnMain(label: Label) {
        withContext(dispatcherProvider.main()) {
            publish(label)
        }
    }

    /**
     * This helper plays the same role for state changes that publishOnMain plays for labels.
     */
    suspend fun dispatchChangesOnMain(changes: FloatingPanelViewStateChange) {
        withContext(dispatcherProvider.main()) {
            dispatch(changes)
        }
    }
}
