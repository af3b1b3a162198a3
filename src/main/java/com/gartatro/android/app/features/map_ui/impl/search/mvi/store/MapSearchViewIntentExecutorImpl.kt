/*
 * Runs the map search screen's logic: user intents and the bootstrap action come in, and state
 * changes and a close label go out. Typed queries enter searchInputFlow and are debounced. They
 * then feed both the hotspot list and the place-suggestion list, while search history comes from
 * the interactor, and viewItems merges the three through MapSearchContentBuilder.
 * limitHotSpotsFlow is shared state that caps the hotspot list: InitView sets it, each new query
 * resets it and show-more raises it. InitView must run first, because it seeds the limit and
 * starts the collector that dispatches items.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.SuspendExecutor
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.domain.MapSearchInteractor
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewBootstrapper.Action.InitView
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnBackClicked
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnClearHistoryClicked
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnHotspotClick
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnNewSearchInput
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnSearchItemClick
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnShowMoreClicked
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchContentBuilder
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchHotspotsViewContentBuilder
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchItemsContentBuilder
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.toOptional
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

/**
 * Passed as the limit to hotspotsViewContentBuilder.buildItemList; the shown code writes -1 as a
 * literal rather than through this name.
 */
private const val NUMBER_OF_HOTSPOTS_TO_SHOW_ALL = -1
private const val NUMBER_OF_HOTSPOTS_TO_SHOW_DEFAULT = 6


internal class MapSearchViewIntentExecutorImpl @Inject constructor(
    private val mapSearchInteractor: MapSearchInteractor,
    private val mapInteractor: MapInteractor,
    private val dispatcherProvider: DispatchersProvider,
    private val hotspotsViewContentBuilder: MapSearchHotspotsViewContentBuilder,
    private val searchItemsContentBuilder: MapSearchItemsContentBuilder,
    private val mapSearchContentBuilder: MapSearchContentBuilder,
) : SuspendExecutor<MapSearchViewStore.Intent, MapSearchViewBootstrapper.Action, MapSearchViewStore.State, MapSearchViewStateChanges, MapSearchViewStore.Label>(
    mainContext = dispatcherProvider.main()
), MapSearchViewIntentExecutor {

    //region state's variables
    private val searchInputFlow = MutableSharedFlow<Optional<String>>(1)
        .apply { tryEmit(Optional.None) }
    /**
     * Replays one value but starts empty, so hotspotsItemsFlow, and through it viewItems, emits
     * nothing until handleInitView or a typed query supplies a limit.
     */
    private val limitHotSpotsFlow = MutableSharedFlow<Int>(1)
    //endregion

    private val searchInputFlowDebounced = searchInputFlow
        .debounce(SEARCH_DEBOUNCE_TIME_MILLISECONDS)
        .onEach {
            // Only real queries reset the limit to 6, so a show-more expansion lasts until the
            // next typed query, while the seeded None leaves the init limit alone.
            if (it != Optional.None && it is Optional.Some) {
                limitHotSpotsFlow.tryEmit(NUMBER_OF_HOTSPOTS_TO_SHOW_DEFAULT)
            }
        }
        .map { it.getOrNull().orEmpty() }

    /**
     * transformLatest cancels the previous observeHotspots subscription whenever the query or the
     * limit changes, so only the newest pair drives the list.
     */
    private val hotspotsItemsFlow = searchInputFlowDebounced
        .combine(limitHotSpotsFlow) { search, limit -> search to limit }
        .transformLatest { (search, limit) ->
            emitAll(
                mapSearchInteractor.observeHotspots(search)
                    .map { hotspotsViewContentBuilder.buildItemList(it, limit) }
            )
        }

    private val searchHistoryItemsFlow = mapSearchInteractor.observeSearchHistory()
        .map { searchItemsContentBuilder.buildItemList(historyItems = it.orEmpty()) }

    /**
     * Each debounced query runs one suspending suggestion lookup. map handles one query at a time,
     * so a slow lookup holds back the next one.
     */
    private val searchSuggestedItemsFlow = searchInputFlowDebounced
        .map {
            searchItemsContentBuilder.buildItemList(
                searchSuggestionItems = mapSearchInteractor.searchPlacesSuggestions(it)
            )
        }

    /**
     * combine emits only after all three sources have emitted once, then rebuilds the whole list
     * on any change.
     */
    private val viewItems = combine(
        hotspotsItemsFlow,
        searchHistoryItemsFlow,
        searchSuggestedItemsFlow
    ) { hotspots, history, suggested ->
        mapSearchContentBuilder.buildItemList(hotspots, history, suggested)
    }

    override suspend fun executeAction(
        action: MapSearchViewBootstrapper.Action,
        getState: () -> MapSearchViewStore.State,
    ) {
        when (action) {
            is InitView -> handleInitView()
        }
    }

    override suspend fun executeIntent(
        intent: MapSearchViewStore.Intent,
        getState: () -> MapSearchViewStore.State,
    ) {
        when (intent) {
            is OnBackClicked -> publish(MapSearchViewStore.Label.CloseScreen)
            is OnSearchItemClick -> handleOnSearchItemClick(intent.id)
            is OnHotspotClick -> handleHotspotselected(intent.hotspotKey)
            is OnNewSearchInput -> handleNewSearchInput(intent.query)
            is OnClearHistoryClicked -> handleClearHistory()
            is OnShowMoreClicked -> handleShowMoreHotspots()
        }
    }

    /**
     * The hotspot is selected before CloseScreen is published, so the map already holds the
     * selection when the screen closes.
     */
    private suspend fun handleHotspotselected(hotspotKey: String) {
        mapInteractor.selectHotSpot(hotspotKey)
        publish(MapSearchViewStore.Label.CloseScreen)
    }

    private suspend fun handleShowMoreHotspots() {
        // The value is the same as NUMBER_OF_HOTSPOTS_TO_SHOW_ALL and stays in effect until a new
        // query sets the limit back to 6.
        limitHotSpotsFlow.emit(-1)
    }

    private suspend fun handleClearHistory() {
        mapSearchInteractor.clearSearchHistory()
    }

    /**
     * The items collector runs on the io dispatcher, so every state change is switched to main
     * before dispatch.
     */
    private suspend fun dispatchChanges(changes: MapSearchViewStateChanges) =
        withContext(dispatcherProvider.main()) { dispatch(changes) }

    private suspend fun handleOnSearchItemClick(id: String) {
        // An unknown suggestion id returns early: no location is selected and the screen stays
        // open.
        val searchResult = mapSearchInteractor.getSearchResultBySuggestionId(id) ?: return
        mapInteractor.selectLocation(searchResult.coordinates)
        publish(MapSearchViewStore.Label.CloseScreen)
    }

    private suspend fun handleNewSearchInput(query: String) {
        searchInputFlow.emit(query.toOptional())
    }

    /**
     * coroutineScope waits for the launched child, so this call stays suspended for as long as
     * viewItems is collected.
     */
    private suspend fun handleInitView() = coroutineScope {
        dispatchChanges(MapSearchViewStateChanges.ShimmerStateChange(true))
        // Reads history once to pick the first limit. For example, no history gives -1 and any
        // history gives 6.
        mapSearchInteractor.observeSearchHistory()
            .take(1)
            .collectLatest { history ->
                limitHotSpotsFlow.emit(
                    if (history.isNullOrEmpty()) {
                        -1
                    } else {
                        NUMBER_OF_HOTSPOTS_TO_SHOW_DEFAULT
                    }
                )
            }
        // The limit is emitted above, before this collection starts, so the replayed value lets
        // hotspotsItemsFlow emit at once.
        launch(dispatcherProvider.io()) {
            // The shimmer is turned off on each emission, not just the first, and then the new
            // items replace the list.
            viewItems.collectLatest { viewItems ->
                dispatchChanges(MapSearchViewStateChanges.ShimmerStateChange(false))
                dispatchChanges(MapSearchViewStateChanges.ItemsChange(viewItems))
            }
        }

    }

    companion object {
        private const val SEARCH_DEBOUNCE_TIME_MILLISECONDS = 300L
    }
}
