/*
 * Runs the map screen's MVI executor. It turns bootstrap actions and user intents into state
 * changes for the reducer and one-off labels for the view. On InitView it starts long-lived
 * collectors that combine the request polygon, the current filter and the selected hotspot into
 * posts and stories requests, and these collectors feed hotspot, marker and progress changes back
 * into the state. Many intent handlers dispatch changes directly, while others push values into
 * private flows (selectedPolygonFlow, mapFilterFlow, mapMovedFlow) that those collectors consume,
 * so those values only take effect once InitView has run. Work started on the IO dispatcher
 * reaches the store through dispatchChanges and publishLabel, which switch to the main dispatcher.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.SuspendExecutor
import com.google.android.gms.common.api.ResolvableApiException
import com.mapbox.turf.TurfMeasurement
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_ui.data.CurrentLocationInteractor
import com.gartatro.android.app.features.map_ui.data.CurrentLocationResult
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State.CurrentLocationState
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State.HotspotItemsVisibilityState
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State.MyLocationButtonState
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State.MyLocationIndicatorType
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State.MyLocationState
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorContentBuilder
import com.gartatro.android.app.features.map_ui.impl.mappers.toMapFilterData
import com.gartatro.android.app.features.map_ui.impl.mappers.toMapHotspot
import com.gartatro.android.app.features.map_ui.impl.mappers.toMapTimeFilter
import com.gartatro.android.app.features.map_ui.impl.mappers.toMapUserFilter
import com.gartatro.android.app.features.map_ui.impl.utils.createPolygonsComparator
import com.gartatro.android.app.features.map_ui.impl.utils.toPoint
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.MapBounds
import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.common.location.polygonArea
import com.gartatro.android.common.location.polygonsIntersectionArea
import com.gartatro.android.common.location.toPolygonLine

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Builds on SuspendExecutor with the main dispatcher, so executeAction and executeIntent start on
 * main. Several members are internal rather than private and can be reached through the executor
 * instance that handleInitView passes to HandleInitViewCollector and
 * HandleInitViewStoriesCollector.
 */
class MapViewIntentExecutorImpl @Inject constructor(
    internal val mapInteractor: MapInteractor,
    private val mapContentBuilder: MapContentBuilder,
    private val dispatcherProvider: DispatchersProvider,
    internal val currentLocationInteractor: CurrentLocationInteractor,
    private val hotspotSelectorContentBuilder: HotspotSelectorContentBuilder,
    private val mapFiltersInteractor: MapFiltersInteractor,
) : MapViewIntentExecutor,
    SuspendExecutor<MapViewStore.Intent, MapViewBootstrapper.Action, MapViewStore.State, MapViewStateChange, MapViewStore.Label>(
        dispatcherProvider.main()
    ) {

    /**
     * Separate scope for fire-and-forget work started by click handlers. It is not the executor's
     * own scope, so dispose cancels it explicitly.
     */
    private val ioScope = CoroutineScope(dispatcherProvider.io())
    /**
     * Has no replay and no buffer, so emit in handleMapMoved suspends until every current
     * subscriber takes the value, and a value emitted while nobody collects is dropped.
     */
    internal val mapMovedFlow = MutableSharedFlow<MapBoundsAndZoom>()
    /**
     * Carries the polygon that posts and stories are requested for: the visible bounds after a
     * move or an empty-map click, or the selected hotspot's outline. Without replay, values
     * emitted before handleInitView starts collecting are lost.
     */
    private val selectedPolygonFlow = MutableSharedFlow<PolygonLine>() // for posts and stories
    /**
     * Starts from the default filter, so the request combines in handleInitView have a filter
     * value at once. As a StateFlow it skips an emission equal to the current value.
     */
    private val mapFilterFlow = MutableStateFlow(State.FilterState().toMapFilterData())
    /**
     * A replay of one keeps the latest posts request so handlePostClicked can read it later;
     * before any request exists, the reader waits for the first.
     */
    private val postsSourceLastRequestFlow =
        MutableSharedFlow<PostsSourceFactoryRequest>(replay = 1)
    /**
     * Same role as postsSourceLastRequestFlow, for stories read by handleStoryClicked.
     */
    private val storySourceLastRequestFlow = MutableSharedFlow<StoriesRequest>(replay = 1)
    /**
     * Set by determinePlaceDescription and passed along in OpenPosts; it keeps its previous value
     * when the lookup throws.
     */
    internal var lastKnownPositionName: String? = null

    override suspend fun executeAction(
        action: MapViewBootstrapper.Action,
        getState: () -> State,
    ) {
        // InitView starts all the long-lived collectors, and handleInitView does not return until
        // they finish or are cancelled.
        when (action) {
            is MapViewBootstrapper.Action.InitView -> {
                handleInitView()
            }
        }
    }

    override suspend fun executeIntent(
        intent: MapViewStore.Intent,
        getState: () -> State,
    ) {
        // getState() is read once when the intent arrives, so each handler works on a snapshot;
        // changes a handler dispatches itself are not visible through its state parameter
        // afterwards.
        when (intent) {
            is MapViewStore.Intent.OnPostClicked -> handlePostClicked(intent.postKey)
            is MapViewStore.Intent.OnMomentClicked -> handleMomentClicked(intent.momentId)
            is MapViewStore.Intent.OnStoryClicked -> handleStoryClicked()
            is MapViewStore.Intent.OnMapMoved -> handleMapMoved(
                mapBounds = intent.bounds,
                zoomLevel = intent.zoom,
                state = getState()
            )
            is MapViewStore.Intent.OnTimeFilterChanged -> handleTimeFilterChanged(
                getState(),
                intent.finePostFilter
            )
            is MapViewStore.Intent.OnUserFilterChanged -> handleUserFilterChanged(
                getState(),
                intent.userPostFilter
            )
            is MapViewStore.Intent.OnFilterButtonClicked -> handleFilterButtonClick(getState())
            is MapViewStore.Intent.OnMyLocationButtonClicked -> handleOnMyLocationButtonClick(
                state = getState()
            )
            is MapViewStore.Intent.OnMyLocationButtonStateNeeded -> handleOnMyLocationButtonStateNeeded(
                getState()
            )
            is MapViewStore.Intent.OnSaveFilterCheckboxChanged -> handleSaveFilterCheckboxChanged(
                getState(),
                intent.isChecked
            )
            is MapViewStore.Intent.OnPopupBackgroundClicked -> handlePopupBackgroundClicked(getState())
            is MapViewStore.Intent.OnSearchButtonClicked -> publish(MapViewStore.Label.OpenMapSearch)
            is MapViewStore.Intent.OnMapClicked -> handleMapClicked(intent.coordinates, intent.bounds)
            is MapViewStore.Intent.OnHotspotInCarouselSelected -> handleClickOnHotspot(intent.hotspotKey)
            is MapViewStore.Intent.OnHotspotIconClicked -> handleClickOnHotspot(intent.hotspotKey)
            is MapViewStore.Intent.OnHotspotClicked -> handleClickOnHotspot(intent.hotspotKey)
            is MapViewStore.Intent.OnHotspotsClicked -> handleClickOnHotspots(intent.hotspotKeys)
            is MapViewStore.Intent.OnHotspotSelectionCanceled -> handleHotspotSelectionCanceled(
                state = getState()
            )
            is MapViewStore.Intent.OnHotspotSelectionFinished -> handleHotspotSelectionFinished(
                intent.zoomLevel
            )
            is MapViewStore.Intent.OnFloatPanelOffsetChanged -> handleFloatPanelOffsetChanged(intent.offset, state = getState())
            is MapViewStore.Intent.OnFloatPanelStateChanged -> handleFloatingPanelStateChanged(intent.state)
            is MapViewStore.Intent.OnHotspotSpotDeleteRequested -> handleHotspotDeleteRequested(intent.hotspotKey, intent.hotspotLabel)
            is MapViewStore.Intent.OnHotspotSpotDeleteConfirmed -> handleHotspotSpotDeleteConfirmed(intent.hotspotKey)
            is MapViewStore.Intent.OnHotspotSpotEditRequested -> handleHotspotEditRequested(intent.hotspotKey)
            is MapViewStore.Intent.OnStartDraggingHotspot -> handleStartDraggingHotspot()
            MapViewStore.Intent.OnHotspotSpotDragCancelled -> handleHotspotSpotDragCancelled()
            is MapViewStore.Intent.OnHotspotSpotDeleteCancelled -> handleHotspotSpotDeleteCancelled()
            is MapViewStore.Intent.OnCreateHotspotClicked -> publishLabel(MapViewStore.Label.OpenCreateHotspot(intent.coordinates, intent.zoomLevel))
            is MapViewStore.Intent.OnMapReady -> handleMapReady(state = getState())
        }
    }

    /**
     * The panel offset also fades hotspot items: alpha = min(1, (1 - offset) / 0.6). It stays 1 up
     * to offset 0.4 (0.6 / 0.6), is 0.5 at offset 0.7 and 0 at offset 1. Both changes go in one
     * CombinedChange so they land together.
     */
    private suspend fun handleFloatPanelOffsetChanged(offset: Float, state: State) {
        dispatchChanges(
            MapViewStateChange.CombinedChange(
                MapViewStateChange.FloatPanelOffsetChanged(offset),
                MapViewStateChange.HotspotItemsVisibilityChange(
                    HotspotItemsVisibilityState(alpha = minOf(1f, (1f - offset)/0.6f))
                )
            )
        )
    }

    private suspend fun handleClickOnHotspots(hotspotKeys: List<String>) {
        // Keys the interactor cannot resolve are dropped, so the dialog may list fewer hotspots
        // than were tapped, or none.
        val hotspots = hotspotKeys.mapNotNull { hotspotKey ->
            mapInteractor.findHotspotByKey(hotspotKey)
        }
        val hotspotSelectorDialogContent = hotspotSelectorContentBuilder.build(hotspots)
        publishLabel(MapViewStore.Label.ShowHotspotSelectorDialog(hotspotSelectorDialogContent))
    }

    /**
     * Leaving the delete flow only resets the dragging flag; no hotspot data changes.
     */
    private fun handleHotspotSpotDeleteCancelled() {
        dispatch(MapViewStateChange.HotspotEditDeleteStateChange(isInDraggingMode = false))
    }

    /**
     * Cancelling a drag resets the same flag as cancelling a delete.
     */
    private fun handleHotspotSpotDragCancelled() {
        dispatch(MapViewStateChange.HotspotEditDeleteStateChange(isInDraggingMode = false))
    }

    private suspend fun handleHotspotSpotDeleteConfirmed(hotspotKey: String) {
        // The flag is reset only after deleteHotspot returns; if it throws, the exception
        // propagates and dragging mode stays on.
        mapInteractor.deleteHotspot(hotspotKey)
        dispatch(MapViewStateChange.HotspotEditDeleteStateChange(isInDraggingMode = false))
    }

    private fun handleHotspotDeleteRequested(hotspotKey: String, hotspotLabel: String) {
        publish(MapViewStore.Label.ShowHotspotRemovalDialog(hotspotKey, hotspotLabel))
    }

    private fun handleHotspotEditRequested(hotspotKey: String) {
        publish(MapViewStore.Label.OpenEditHotspot(hotspotKey))
    }

    private fun handleStartDraggingHotspot() {
        dispatch(MapViewStateChange.HotspotEditDeleteStateChange(isInDraggingMode = true))
    }

    private suspend fun handleFloatingPanelStateChanged(state: MapViewStore.Intent.OnFloatPanelStateChanged.State) {
        when (state) {
            // Expanding the panel clears the selected location; collapsing and half-expanding
            // leave it unchanged.
            MapViewStore.Intent.OnFloatPanelStateChanged.State.EXPANDED -> mapInteractor.clearSelectedLocation()
            MapViewStore.Intent.OnFloatPanelStateChanged.State.COLLAPSED -> {

            }
            MapViewStore.Intent.OnFloatPanelStateChanged.State.HALF_EXPANDED -> {

            }
        }
        // Maps the intent's panel state one-to-one onto the store's enum.
        val mvStateFloatingPanelState = when(state) {
            MapViewStore.Intent.OnFloatPanelStateChanged.State.EXPANDED -> MapViewStore.State.FloatingPanelExpandState.EXPANDED
            MapViewStore.Intent.OnFloatPanelStateChanged.State.COLLAPSED -> MapViewStore.State.FloatingPanelExpandState.COLLAPSED
            MapViewStore.Intent.OnFloatPanelStateChanged.State.HALF_EXPANDED -> MapViewStore.State.FloatingPanelExpandState.HALF_EXPANDED
        }
        dispatchChanges(
            MapViewStateChange.CombinedChange(
                MapViewStateChange.FloatPanelStateChanged(mvStateFloatingPanelState)
            )
        )
    }

    private suspend fun handleHotspotSelectionFinished(zoomLevel: Double) {
        // Hands the zoom at which the selection ended to the reducer as a markers zoom change.
        dispatchChanges(MapViewStateChange.MarkersZoomCreationChange(zoomLevel))
    }

    private suspend fun handleHotspotSelectionCanceled(state: State) {
        // No state is dispatched here. Selected-hotspot state is dispatched by selectHotspot and
        // unselectHotspot, which the observeSelectedHotspot collector in handleInitView calls.
        mapInteractor.clearSelectedHotSpot()
    }

    private suspend fun handleMapClicked(coordinates: Coordinates, bounds: MapBounds) {
        // A click that lands on a hotspot is left alone, so the selection and the request polygon
        // stay as they are.
        val hotspot = mapInteractor.findHotspotByCoordinates(coordinates)
        if (hotspot != null) {
            return
        }
        // Otherwise the selection is dropped and the clicked view's bounds become the request
        // polygon, so posts and stories cover the whole view again after the debounce.
        mapInteractor.clearSelectedHotSpot()
        selectedPolygonFlow.emit(bounds.toPolygonLine())
    }

    private suspend fun handleClickOnHotspot(hotspotKey: String) {
        // Only records the selection; the state follows through the observeSelectedHotspot
        // collector started in handleInitView.
        mapInteractor.selectHotSpot(hotspotKey)

    }

    /**
     * Runs on ioScope and returns without a change when there is no first hotspot. The selection
     * then reaches the state through the same observeSelectedHotspot collector that handles a
     * click.
     */
    internal fun selectFirstHotspot() {
        ioScope.launch {
            val firstHotspot = mapInteractor.getFirstHotspot() ?: return@launch
            mapInteractor.selectHotSpot(firstHotspot.key)
        }
    }

    /**
     * Called for each selected-hotspot emission. It saves the hotspot centre as the current
     * coordinates, rebuilds the map marks with this key highlighted, and applies the panel, title
     * and button changes in one CombinedChange.
     */
    internal suspend fun selectHotspot(
        hotspotResultItem: Hotspot,
        currentHotspots: List<Hotspot>,
    ) {
        mapInteractor.saveCurrentCoordinates(hotspotResultItem.polygonLine.center())
        val marks = mapContentBuilder.create(currentHotspots, selectedHotspotKey = hotspotResultItem.key)
        dispatchChanges(
            MapViewStateChange.CombinedChange(
                MapViewStateChange.HotspotItemsChange(marks),
                MapViewStateChange.SelectedHotspotChange(State.SelectedHotspotData.Selected(hotspotResultItem)),
                MapViewStateChange.MapHotspotsChange(),
                MapViewStateChange.PlaceDescriptionChange(
                    State.PlaceDescriptionState.DefinedState(hotspotResultItem.title)
                ),
                MapViewStateChange.FloatPanelStateChanged(
                    State.FloatingPanelExpandState.HALF_EXPANDED
                ),
                MapViewStateChange.SaveLocationButtonStateVisibility(isVisible = false)
            )
        )
        // Emitted last so posts and stories narrow to the hotspot outline; the debounced pipeline
        // picks it up once 500 ms pass without a newer polygon.
        selectedPolygonFlow.emit(hotspotResultItem.polygonLine)
    }

    /**
     * Rebuilds the marks with nothing highlighted and shows the save-location button again. Unlike
     * selectHotspot it emits no polygon, so the request polygon stays as it was.
     */
    internal suspend fun unselectHotspot(
        currentHotspots: List<Hotspot>,
    ) {
        val mapHotspots = mapContentBuilder.create(hotspots = currentHotspots)
        dispatchChanges(
            MapViewStateChange.CombinedChange(
                MapViewStateChange.HotspotItemsChange(mapHotspots),
                MapViewStateChange.SelectedHotspotChange(State.SelectedHotspotData.Empty),
                MapViewStateChange.SaveLocationButtonStateVisibility(isVisible = true)
            )
        )
    }

    private suspend fun handlePopupBackgroundClicked(state: State) {
        closeFilterPopup(state)
    }

    private suspend fun handleUserFilterChanged(
        state: State,
        mapUserFilter: MapUserFilter,
    ) {
        // state is the snapshot from before this change, so state.filter still holds the old
        // filter, and each copy below applies the new user filter to it.
        handleFilterChanged(
            state,
            { filter -> filter.copy(mapUserFilter = mapUserFilter) },
            { combinedChange ->
                MapViewStateChange.CombinedChange(
                    combinedChange.changes + MapViewStateChange.FilterUsersChange(mapUserFilter)
                )
            }
        )

        // Publishes the new filter data to the filters interactor, separately from the local
        // mapFilterFlow that handleFilterChanged updates.
        mapFiltersInteractor.publishFilter(
            state
                .filter
                .copy(mapUserFilter = mapUserFilter)
                .toMapFilterData()
        )
        // isRememberChoice is read from the snapshot. Example: remember is on and the new filter
        // equals the default. handleFilterChanged has already unchecked the option and cleared
        // settings, and the default check in saveFilterInSettingsIfNeeded then fails, so nothing
        // is saved.
        saveFilterInSettingsIfNeeded(
            state = state,
            filterState = state.filter.copy(mapUserFilter = mapUserFilter)
        )
    }

    private suspend fun handleTimeFilterChanged(
        state: State,
        mapTimeFilter: MapTimeFilter,
    ) {
        // Same sequence as handleUserFilterChanged, for the time filter.
        handleFilterChanged(
            state,
            { filter -> filter.copy(mapTimeFilter = mapTimeFilter) },
            { combinedChange ->
                MapViewStateChange.CombinedChange(
                    combinedChange.changes + MapViewStateChange.FilterTimeChange(mapTimeFilter)
                )
            }
        )

        mapFiltersInteractor.publishFilter(
            state
                .filter
                .copy(mapTimeFilter = mapTimeFilter)
                .toMapFilterData()
        )
        saveFilterInSettingsIfNeeded(
            state = state,
            filterState = state.filter.copy(mapTimeFilter = mapTimeFilter)
        )
    }

    /**
     * Shared path for filter updates. It computes the new FilterState, keeps the remember option
     * consistent, and enables the save checkbox only for a non-default filter. It appends the
     * caller's own filter change to that CombinedChange, updates the filter button, and finally
     * feeds mapFilterFlow. The state changes are dispatched before mapFilterFlow emits, and that
     * emission can start new posts and stories requests.
     */
    private suspend fun handleFilterChanged(
        state: State,
        filterStateChange: (State.FilterState) -> State.FilterState,
        filterChangeCombinedChange: ((MapViewStateChange.CombinedChange) -> MapViewStateChange.CombinedChange),
    ) {
        val updatedFiltersState = filterStateChange(state.filter)
        // A filter equal to the default can't be remembered: uncheck the option and clear the saved filter.
        if (state.filter.isRememberChoice &&
            !updatedFiltersState.isFilterDifferentFromDefault()
        ) {
            dispatchChanges(
                MapViewStateChange.FilterRememberChoiceChange(isSaved = false)
            )
            mapFiltersInteractor.clearFilterInSettings()
        }
        val combinedChange =
            MapViewStateChange.CombinedChange(
                listOf(
                    MapViewStateChange.FilterSaveCheckBoxEnabledChange(
                        isSaveEnabled = updatedFiltersState.isFilterDifferentFromDefault()
                    )
                )
            )
                .let { filterChangeCombinedChange(it) }

        dispatchChanges(combinedChange)

        // While the popup is open the button shows CLOSE_FILTER, so the set or not-set look is
        // left for closeFilterPopup to compute.
        if (state.isFilterPopupVisible.not()) {
            val filterButtonState = if (updatedFiltersState.isFilterDifferentFromDefault()) {
                State.FilterButtonState.FILTER_IS_SET
            } else {
                State.FilterButtonState.FILTER_IS_NOT_SET
            }

            dispatchChanges(MapViewStateChange.FilterButtonChange(filterButtonState = filterButtonState))
        }

        mapFilterFlow.emit(updatedFiltersState.toMapFilterData())
    }

    /**
     * Compares after toMapFilterData, so only what that mapping carries counts as different from a
     * fresh FilterState.
     */
    private fun State.FilterState.isFilterDifferentFromDefault(): Boolean {
        return toMapFilterData() != State.FilterState().toMapFilterData()
    }

    private suspend fun handleSaveFilterCheckboxChanged(state: State, checked: Boolean) {
        // The checkbox state is dispatched first; saveFilterInSettings gets no filter argument
        // from here.
        dispatchChanges(MapViewStateChange.FilterRememberChoiceChange(isSaved = checked))
        if (checked) {
            mapFiltersInteractor.saveFilterInSettings()
        } else if (!checked) {
            mapFiltersInteractor.clearFilterInSettings()
        }
    }

    /**
     * There are three outcomes. Remember off clears settings. Remember on with a non-default
     * filter saves. Remember on with a default filter does nothing here, because
     * handleFilterChanged has already cleared settings in that case.
     */
    private fun saveFilterInSettingsIfNeeded(state: State, filterState: State.FilterState) {
        val isRememberChoice = state.filter.isRememberChoice
        if (!isRememberChoice) {
            mapFiltersInteractor.clearFilterInSettings()
        } else if (isRememberChoice &&
            State.FilterState().toMapFilterData() != filterState.toMapFilterData()
        ) {
            mapFiltersInteractor.saveFilterInSettings()
        }
    }

    /**
     * Reads only the first stored filter and suspends until it arrives; if observeFilter completes
     * without a value, nothing changes. The stored time and user filters replace both fields at
     * once through handleFilterChanged. Unlike the intent handlers, nothing is published to the
     * interactor or saved.
     */
    private suspend fun applyFilterFromSettings(state: State) {
        mapFiltersInteractor
            .observeFilter()
            .take(1)
            .collectLatest { filterData ->
                handleFilterChanged(
                    state,
                    { filter ->
                        filter.copy(
                            mapTimeFilter = filterData.finePostFilter.toMapTimeFilter(),
                            mapUserFilter = filterData.userPostFilter.toMapUserFilter()
                        )
                    },
                    { combinedChange ->
                        MapViewStateChange.CombinedChange(
                            combinedChange.changes +
                                MapViewStateChange.FilterTimeChange(filterData.finePostFilter.toMapTimeFilter()) +
                                MapViewStateChange.FilterUsersChange(filterData.userPostFilter.toMapUserFilter())
                        )
                    }
                )
            }
    }

    private suspend fun handleOnMyLocationButtonStateNeeded(state: State) {
        // Passes forceRequestPermission = false, whereas the button click passes true.
        when (val result = currentLocationInteractor.requestCurrentLocation(forceRequestPermission = false)) {
            is CurrentLocationResult.GeneralError,
            is CurrentLocationResult.LocationSettingIsTurnedOff,
            is CurrentLocationResult.MissingPermission -> {
                // Any failure shows the button as not permitted and drops the known location.
                dispatchChanges(
                    MapViewStateChange.MyLocationButtonChange(
                        myLocationButtonState = MyLocationButtonState(
                            myLocation = null,
                            myLocationIndicatorType = MyLocationIndicatorType.NOT_PERMITTED,
                        )
                    )
                )
            }
            is CurrentLocationResult.Ok -> {
                // A successful result changes state only while the button is NOT_PERMITTED. After
                // that, handleMapMoved and handleMyLocation update the button instead.
                when (state.myLocationButtonState.myLocationIndicatorType) {
                    MyLocationIndicatorType.NOT_PERMITTED -> {
                        dispatchChanges(
                            MapViewStateChange.CombinedChange(
                                MapViewStateChange.MyLocationButtonChange(
                                    myLocationButtonState = MyLocationButtonState(
                                        myLocation = result.coordinates,
                                        myLocationIndicatorType = getMyLocationIndicatorType(
                                            result.coordinates,
                                            state
                                        ),
                                    )
                                ),
                                MapViewStateChange.MyLocationChange(
                                    myLocationState = MyLocationState(
                                        myLocation = result.coordinates
                                    )
                                )
                            )
                        )
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Without a Selected camera location the result is OUT_OF_MY_LOCATION. Turf's distance
     * defaults to kilometres, so the device counts as at my location when it is under 1 km from
     * the camera centre: 0.4 km gives AT_MY_LOCATION, and 1.0 km gives OUT_OF_MY_LOCATION.
     */
    private fun getMyLocationIndicatorType(
        myLocation: Coordinates,
        state: State,
    ): MyLocationIndicatorType {
        val currentLocation =
            (state.currentLocationState as? CurrentLocationState.Selected)?.currentLocation
                ?: return MyLocationIndicatorType.OUT_OF_MY_LOCATION
        val atMyLocation =
            TurfMeasurement.distance(currentLocation.toPoint(), myLocation.toPoint()) < 1

        return if (atMyLocation) {
            MyLocationIndicatorType.AT_MY_LOCATION
        } else {
            MyLocationIndicatorType.OUT_OF_MY_LOCATION
        }
    }

    private suspend fun handleOnMyLocationButtonClick(state: State) {
        // Each failure kind goes to its own handler; a general error and any other result change
        // nothing.
        val result = currentLocationInteractor.requestCurrentLocation(forceRequestPermission = true)

        when (result) {
            is CurrentLocationResult.MissingPermission -> handlePermissionError(result.result)
            CurrentLocationResult.GeneralError -> return
            is CurrentLocationResult.LocationSettingIsTurnedOff -> handleLocationSettingIsTurnedOff(
                result.resolvableApiException
            )
            is CurrentLocationResult.Ok -> handleMyLocation(result.coordinates, state = state)
            else -> return
        }
    }

    /**
     * The camera location, button state and my-location marker are set in one CombinedChange. The
     * indicator is computed against the state snapshot passed in, that is, against the camera
     * location from before this change.
     */
    private suspend fun handleMyLocation(myLocation: Coordinates, state: State) {
        dispatchChanges(
            MapViewStateChange.CombinedChange(
                MapViewStateChange.CurrentLocationChange(
                    currentLocationState = CurrentLocationState.Selected(myLocation, false, true, 12.0)
                ),
                MapViewStateChange.MyLocationButtonChange(
                    myLocationButtonState = MyLocationButtonState(
                        myLocation = myLocation,
                        myLocationIndicatorType = getMyLocationIndicatorType(myLocation, state),
                    )
                ),
                MapViewStateChange.MyLocationChange(
                    myLocationState = MyLocationState(myLocation = myLocation)
                )
            )
        )
    }

    private suspend fun handleLocationSettingIsTurnedOff(
        resolvableApiException: ResolvableApiException?,
    ) {
        // A label is published only when there is an exception the view can resolve; a null
        // exception leaves the screen unchanged.
        if (resolvableApiException != null) {
            publishLabel(
                MapViewStore.Label.RequestTurnOnLocationSettings(
                    resolvableApiException
                )
            )
        }
    }

    private suspend fun handlePermissionError(
        error: CurrentLocationResult.MissingPermission.Result,
    ) {
        // Only a permanent denial sends the user to app settings; every result still resets the
        // button to NOT_PERMITTED below.
        when (error) {
            CurrentLocationResult.MissingPermission.Result.DENIED_NEVER_AGAIN -> {
                publishLabel(MapViewStore.Label.ShowGrantPermissionsInSettingsPopup)
            }
            else -> {}
        }

        dispatchChanges(
            MapViewStateChange.MyLocationButtonChange(
                MyLocationButtonState(
                    myLocation = null,
                    myLocationIndicatorType = MyLocationIndicatorType.NOT_PERMITTED
                )
            )
        )
    }

    /**
     * Toggles based on the snapshot's popup visibility.
     */
    private suspend fun handleFilterButtonClick(state: State) {
        if (state.isFilterPopupVisible) {
            closeFilterPopup(state)
        } else {
            openFilterPopup(state)
        }
    }

    private suspend fun closeFilterPopup(state: State) {
        // Closing recomputes the button from the current filter, replacing the CLOSE_FILTER look
        // that openFilterPopup set.
        val isFilterDifferentFromDefault = state.filter.isFilterDifferentFromDefault()
        val filterButtonState = if (!isFilterDifferentFromDefault) {
            State.FilterButtonState.FILTER_IS_NOT_SET
        } else {
            State.FilterButtonState.FILTER_IS_SET
        }
        dispatchChanges(
            MapViewStateChange.CombinedChange(
                listOf(
                    MapViewStateChange.FilterButtonChange(filterButtonState = filterButtonState),
                    MapViewStateChange.PopupChange(isActive = false)
                )
            )
        )

    }

    private suspend fun openFilterPopup(state: State) {
        val filterButtonState = State.FilterButtonState.CLOSE_FILTER
        dispatchChanges(
            MapViewStateChange.CombinedChange(
                listOf(
                    MapViewStateChange.FilterButtonChange(filterButtonState = filterButtonState),
                    MapViewStateChange.PopupChange(isActive = true)
                )
            )
        )
    }

    /**
     * Runs on the IO dispatcher, while dispatches still go through dispatchChanges. The steps run
     * in order: clear the selected location, store the new camera centre and zoom, notify
     * mapMovedFlow subscribers, then make the visible bounds the request polygon. That last step
     * replaces a selected hotspot's outline as the request polygon even while the hotspot stays
     * selected.
     */
    private suspend fun handleMapMoved(
        mapBounds: MapBounds,
        zoomLevel: Double,
        state: State,
    ) = withContext(dispatcherProvider.io()) {
        mapInteractor.clearSelectedLocation()

        val currentLocationState = CurrentLocationState.Selected(
            currentLocation = mapBounds.center,
            zoom = zoomLevel
        )

        dispatchChanges(
            MapViewStateChange.CurrentLocationChange(
                currentLocationState = currentLocationState
            )
        )
        // Suspends until every subscriber of mapMovedFlow has received the value.
        mapMovedFlow.emit(
            MapBoundsAndZoom(
                bounds = mapBounds,
                zoom = zoomLevel,
            )
        )
        selectedPolygonFlow.emit(
            mapBounds.toPolygonLine()
        )

        // Clear the hotspot selection once the selected hotspot is out of the visible area
        val selectedHotspotData = state.selectedHotspotData
        // Example: the selected hotspot lies fully outside the new bounds, so the intersection
        // area is 0 and the selection is cleared; a partial overlap keeps it. The bounds polygon
        // is then emitted again, and if both emissions fall within the 500 ms debounce window,
        // only one value passes downstream.
        if (selectedHotspotData != State.SelectedHotspotData.Empty &&
            selectedHotspotData is State.SelectedHotspotData.Selected
        ) {
            val selectedPolygon = selectedHotspotData.selectedHotspot.polygonLine
            val mapPolygon = mapBounds.toPolygonLine()
            val intersectionArea = polygonsIntersectionArea(
                selectedPolygon.getCompletePolygon(),
                mapPolygon.getCompletePolygon()
            )
            val mapPolygonArea = polygonArea(mapPolygon.getCompletePolygon())
            if (intersectionArea <= 0) {
                mapInteractor.clearSelectedHotSpot()
                selectedPolygonFlow.emit(
                    mapBounds.toPolygonLine()
                )
            }
        }

        // Runs only while location is permitted. The indicator is recomputed against the
        // snapshot's camera location, and the stored device location is dispatched again
        // unchanged.
        if (state.myLocationButtonState.myLocationIndicatorType != MyLocationIndicatorType.NOT_PERMITTED) {
            val myLocation = state.myLocationButtonState.myLocation
            if (myLocation != null) {
                val indicatorType = getMyLocationIndicatorType(myLocation, state)
                val myLocationButtonState = MyLocationButtonState(
                    myLocation = myLocation,
                    myLocationIndicatorType = indicatorType,
                )
                dispatchChanges(MapViewStateChange.MyLocationButtonChange(myLocationButtonState = myLocationButtonState))
            }

            val myLocationState = state.myLocationState.myLocation
            if (myLocationState != null) {
                dispatchChanges(
                    MapViewStateChange.MyLocationChange(
                        myLocationState = MyLocationState(myLocation = myLocationState)
                    )
                )
            }
        }

    }

    /**
     * Runs on ioScope. take(1) on the replaying flow yields the latest posts request, or waits for
     * the first one, before the label is published on main.
     */
    private fun handlePostClicked(postKey: String) {
        ioScope.launch {
            postsSourceLastRequestFlow.take(1).collect { sourceFactoryRequest ->
                publishLabel(MapViewStore.Label.OpenPosts(postKey, sourceFactoryRequest, lastKnownPositionName ?: ""))
            }
        }
    }

    /**
     * Needs no stored request, since the label carries a single-moment request built from the id;
     * it runs on main because executeIntent calls it directly.
     */
    private fun handleMomentClicked(momentId: String) {
        publish(
            MapViewStore.Label.OpenStoryPlayer(
                StoriesRequest.SingleMoment(
                    MomentsSourceFactoryRequest.SingleMoment(momentId)
                )
            )
        )
    }

    /**
     * Uses the latest stories request the same way handlePostClicked uses the posts one.
     */
    private suspend fun handleStoryClicked() {
        ioScope.launch {
            storySourceLastRequestFlow.take(1).collect { latestSourceFactoryRequest ->
                publishLabel(MapViewStore.Label.OpenStoryPlayer(latestSourceFactoryRequest))
            }
        }
    }

    /**
     * coroutineScope suspends until every child launched below has finished or been cancelled.
     * Each child runs on the IO dispatcher.
     */
    private suspend fun handleInitView() = coroutineScope {

        launch(dispatcherProvider.io()) {
            // collectLatest drops a marker build still in progress when a newer hotspot list
            // arrives.
            mapInteractor.observeHotspots().collectLatest { hotspots ->
                val mapHotspots = mapContentBuilder.create(hotspots)
                dispatchChanges(MapViewStateChange.HotspotItemsChange(mapHotspots))
            }
        }

        // This flow is cold, so each collection below runs its own debounce on
        // selectedPolygonFlow. A polygon passes only after 500 ms with no newer one, and is
        // dropped if the comparator built from 1.25 and 0.25 finds it equal to the previous value.
        val debouncedAndDistinctByPolygonDataFlow = selectedPolygonFlow
            .debounce(500)
            .distinctUntilChanged(createPolygonsComparator(1.25, 0.25))

        // combine waits until the polygon, filter and selected-hotspot flows have each emitted
        // once. It then builds a request on every later emission of any of them, and each request
        // is also stored for handlePostClicked.
        val postsSourceRequestFlow = combine(
            debouncedAndDistinctByPolygonDataFlow,
            mapFilterFlow,
            mapInteractor.observeSelectedHotspot(),
        ) { polygon, filter, selectedHotspot ->
            PostsSourceRequestLambda(null)(polygon, filter, selectedHotspot, null) as PostsSourceFactoryRequest
        }.onEach(postsSourceLastRequestFlow::emit)

        // Takes the same inputs as the posts combine and produces a StoriesRequest, which is
        // stored for handleStoryClicked.
        val storiesSourceRequestFlow = combine(
            debouncedAndDistinctByPolygonDataFlow,
            mapFilterFlow,
            mapInteractor.observeSelectedHotspot(),
        ) { polygon, filter, selectedHotspot ->
            StoriesSourceRequestLambda(null)(polygon, filter, selectedHotspot, null) as StoriesRequest
        }.onEach(storySourceLastRequestFlow::emit)

        // Equal consecutive requests are skipped. A new request turns progress on, and
        // flatMapLatest cancels the observation of the previous request.
        val postsSourceFlow = postsSourceRequestFlow
            .distinctUntilChanged()
            .onEach { showProgress(true) }
            .flatMapLatest { request -> mapInteractor.observePosts(request) }

        // Works like postsSourceFlow but does not turn progress on.
        val storiesSourceFlow = storiesSourceRequestFlow
            .distinctUntilChanged()
            .flatMapLatest { request -> mapInteractor.observeMoments(request) }

        launch(dispatcherProvider.io()) {
            HandleInitViewStoriesCollector(storiesSourceFlow, this@MapViewIntentExecutorImpl)(this)
        }

        launch(dispatcherProvider.io()) {
            // Posts are dispatched only after both sources have produced a value. The same
            // dispatch clears the progress that a new posts request turns on. storiesSourceFlow is
            // cold, so this collection and the one above each run their own stories pipeline.
            combine(postsSourceFlow, storiesSourceFlow, HandleInitViewMarkersMapper())
                .collectLatest { markers ->
                    dispatchChanges(
                        MapViewStateChange.CombinedChange(
                            MapViewStateChange.ProgressStateChange(isInProgress = false),
                            MapViewStateChange.MarkersChange(markers = markers)
                        )
                    )
                }
        }

        launch(dispatcherProvider.io()) {
            // For each settled polygon, takes the current hotspot list once (an empty list if
            // observeHotspots ends without a value). It keeps the hotspots that overlap the
            // polygon and dispatches them; collectLatest abandons this work when a newer polygon
            // arrives.
            debouncedAndDistinctByPolygonDataFlow.collectLatest { polygon ->
                val visibleHotspots = (mapInteractor.observeHotspots().firstOrNull() ?: listOf())
                    .filter(filterHotspots(polygon)).map { it.toMapHotspot() }
                dispatchChanges(MapViewStateChange.MapHotspotsChange(visibleHotspots))
            }
        }

        launch(dispatcherProvider.io()) {
            // Uses collect, not collectLatest, so each selection emission is applied fully and in
            // order, with the hotspot list read fresh each time.
            mapInteractor.observeSelectedHotspot().collect { optionalSelectedHotspot ->
                val selectedHotspot = optionalSelectedHotspot.getOrNull()
                val mapHotspots = mapInteractor.observeHotspots().firstOrNull() ?: listOf()
                if (selectedHotspot != null) {
                    selectHotspot(selectedHotspot, mapHotspots)
                } else {
                    unselectHotspot(mapHotspots)
                }
            }
        }

        launch(dispatcherProvider.io()) {
            HandleInitViewCollector(this@MapViewIntentExecutorImpl)(this)
        }

        launch(dispatcherProvider.io()) { observeMapMovedSources() }
        launch(dispatcherProvider.io()) { requestCurrentLocationAndPublish() }
        launch(dispatcherProvider.io()) { observeSelectedLocation() }
        launch(dispatcherProvider.io()) { observeHotspotState() }
    }

    /**
     * Predicate for hotspots whose outline overlaps the polygon with a positive area; a hotspot
     * whose intersection area is exactly 0 is excluded.
     */
    internal fun filterHotspots(selectedPolygon: PolygonLine): (Hotspot) -> Boolean = { hotspot ->
        polygonsIntersectionArea(
            selectedPolygon.getCompletePolygon(),
            hotspot.polygonLine.getCompletePolygon()
        ) > 0.0
    }

    /**
     * Applying saved filters waits for the first value of observeFilter, so this intent's handler
     * suspends until that value arrives.
     */
    private suspend fun handleMapReady(state: State) {
        coroutineScope {
            applyFilterFromSettings(state)
        }
    }

    /**
     * Cancels work launched on ioScope, such as pending post and story labels, before the base
     * executor disposes.
     */
    override fun dispose() {
        ioScope.cancel()
        super.dispose()
    }

    /**
     * Progress is turned on for each new posts request and turned off together with the markers
     * dispatch in handleInitView.
     */
    private suspend fun showProgress(isInProgress: Boolean) {
        dispatchChanges(MapViewStateChange.ProgressStateChange(isInProgress))
    }

    /**
     * Example: at zoom 1.5 the state is WorldState even when a name was found. At zoom 5, a null
     * or empty name gives UnknownState, and any other name gives DefinedState. The name is stored
     * before the zoom check, so posts opened later still carry it. A failed lookup leaves the
     * previous description state and name unchanged.
     */
    internal suspend fun determinePlaceDescription(mapBounds: MapBounds, zoomLevel: Double) {
        try {
            lastKnownPositionName = mapInteractor.findPlaceDescription(mapBounds.center)
            val placeDescriptionState = when {
                zoomLevel < 2.0 -> State.PlaceDescriptionState.WorldState
                !lastKnownPositionName.isNeitherNullNorEmpty() -> State.PlaceDescriptionState.UnknownState
                else -> State.PlaceDescriptionState.DefinedState(
                    description = lastKnownPositionName!!
                )
            }
            dispatchChanges(MapViewStateChange.PlaceDescriptionChange(placeDescription = placeDescriptionState))
        } catch (e: Throwable) {
            // the place description is optional, failures are ignored
        }
    }

    /**
     * Only a no-connection exception gets its own message; any other throwable shows the general
     * error.
     */
    internal suspend fun showError(error: Throwable) {
        if (error is GartatroException.NoConnectionException) {
            publishLabel(MapViewStore.Label.ShowNoNetworkErrorMessage)
        } else {
            publishLabel(MapViewStore.Label.ShowGeneralErrorMessage)
        }
    }

    /**
     * dispatch runs on the executor's main dispatcher, so IO code switches context for the call
     * and then resumes where it was.
     */
    internal suspend fun dispatchChanges(changes: MapViewStateChange) =
        withContext(dispatcherProvider.main()) { dispatch(changes) }

    /**
     * Same switch to the main dispatcher, for labels.
     */
    internal suspend fun publishLabel(label: MapViewStore.Label) = withContext(dispatcherProvider.main()) { publish(label) }

    companion object {
        /**
         * Equals the 500 ms debounce that handleInitView writes as a literal.
         */
        const val MAP_MOVING_DEBOUNCE_TIMEOUT = 500L
        const val MARKER_COUNT_LIMIT = 100
    }

    /**
     * Holds the bounds and zoom emitted to mapMovedFlow on every move; as a data class it compares
     * by value.
     */
    internal data class MapBoundsAndZoom(val bounds: MapBounds, val zoom: Double)
}
