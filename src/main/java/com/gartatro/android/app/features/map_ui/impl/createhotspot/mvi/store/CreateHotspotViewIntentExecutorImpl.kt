/*
 * Drives the create-hotspot map screen by turning bootstrap actions and user intents into state
 * changes and labels. The InitView action starts background coroutines. One watches hotspot
 * creation and closes the screen or reports an error. One seeds markers from the last posts. One
 * merges posts and moments for the visible polygon and current filter. Camera intents feed that
 * polygon through selectedPolygonFlow and dispatch selection and zoom changes directly. Results
 * from io coroutines return to the main dispatcher through mainScope before they are dispatched or
 * published.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.SuspendExecutor
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor
import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewBootstrapper.Action
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewBootstrapper.Action.InitView
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.CombinedChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.MarkersChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.PositionChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.SelectionPolygonLineChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.SelectionSizeChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.ZoomChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.ZoomControlsChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Intent.Cancel
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Intent.LessZoom
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Intent.MoreZoom
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Intent.OnMapCameraChanged
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Intent.OnZoomChanged
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Intent.SaveHotSpot
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Label
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Label.Close
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Label.Error
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.Label.ShowHotSpotParametersEditor
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.State
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.State.LocationState
import com.gartatro.android.app.features.map_ui.impl.mappers.toMarker
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.app.features.map_ui.impl.utils.createPolygonsComparator
import com.gartatro.android.app.features.map_ui.impl.utils.fixIfNeeded
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.MapBounds
import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.common.location.toPolygonLine
import com.gartatro.android.data_holder.DataHolderState
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The executor itself runs on the main dispatcher passed to SuspendExecutor, so executeIntent can
 * call dispatch and publish directly, while the io coroutines in handleInitView must go through
 * dispatchChanges or publishLabelOnMain.
 */
internal class CreateHotspotViewIntentExecutorImpl @Inject constructor(
    private val dispatcherProvider: DispatchersProvider,
    internal val mapInteractor: MapInteractor,
    internal val mapFiltersInteractor: MapFiltersInteractor,
    internal val floatingPanelInteractor: FloatingPanelInteractor
) : CreateHotspotViewIntentExecutor,
    SuspendExecutor<Intent, Action, State, CreateHotspotViewChange, Label>(dispatcherProvider.main()) {

    /**
     * Separate scope for the main-thread hops made by dispatchChanges and publishLabelOnMain; it
     * is cancelled in dispose.
     */
    private val mainScope = CoroutineScope(dispatcherProvider.main())
    /**
     * Created with no replay and no buffer, so an emit made before the combine in handleInitView
     * subscribes is dropped and not delivered later.
     */
    private val selectedPolygonFlow = MutableSharedFlow<PolygonLine>()

    /**
     * Starts with a polygon built from two zero coordinates, but every use inside transformLatest
     * first copies it with the current polygon and filter, so that initial polygon is never
     * requested.
     */
    private var postsSourceLocationRequest = PostsSourceFactoryRequest.PostsForPolygonLocationArea(
        finePostFilter = FinePostFilter.EVER,
        onlyFollowed = false,
        polygonLine = MapBounds(Coordinates.ZERO, Coordinates.ZERO).toPolygonLine(),
        limit = 50
    )

    /**
     * Follows the same rule as postsSourceLocationRequest, with the nested moments request
     * carrying the polygon and filter.
     */
    private var storiesSourceLocationRequest = StoriesRequest.PolygonLocation(
        momentsSourceFactoryRequest = MomentsSourceFactoryRequest.MomentsForPolygonLocationArea(
            finePostFilter = FinePostFilter.EVER,
            polygonLine = MapBounds(Coordinates.ZERO, Coordinates.ZERO).toPolygonLine(),
            limit = 50,
            onlyFollowed = false
        )
    )

    /**
     * Last full marker list, seeded from the last posts and replaced by each merged list. It is
     * also an input of the merge combine. Re-emitting an unchanged list is skipped by the
     * StateFlow, so that feedback stops once the merge produces nothing new.
     */
    private val postsFlow = MutableStateFlow<List<MapPostMarker>>(emptyList())

    /**
     * handleInitView uses coroutineScope, so this call suspends for as long as its launched
     * collectors run.
     */
    override suspend fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is InitView -> handleInitView()
        }
    }

    /**
     * mainScope is cancelled before the base dispose, so queued dispatch and publish coroutines do
     * not run afterwards.
     */
    override fun dispose() {
        mainScope.cancel()
        super.dispose()
    }

    /**
     * Launches three sibling collectors on io; coroutineScope keeps this function suspended until
     * all of them finish or are cancelled.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private suspend fun handleInitView(): Job = coroutineScope {
        launch(dispatcherProvider.io()) {

            // Only HotspotDataChange.Create events matter here: Failed becomes an Error label,
            // Pushed closes the screen, and every other state is ignored.
            mapInteractor.observeHotspotState().collectLatest {
                when (it) {
                    is DataHolderState.Failed -> if (it.change is HotspotDataChange.Create) publishLabelOnMain(
                        Error(it.throwable)
                    )

                    is DataHolderState.Pushed -> if (it.change is HotspotDataChange.Create) {
                        publishLabelOnMain(Close)
                    }

                    else -> {}
                }
            }
        }

        // A polygon passes only after 500 ms without a newer one. Polygons that the comparator,
        // built from the two values shown, treats as equal to the last one that passed are
        // dropped, so they do not restart loading.
        val selectedPolygonFlowDebounced = selectedPolygonFlow.debounce(500)
            .distinctUntilChanged(
                createPolygonsComparator(
                    2.5 / 2,
                    0.5 / 2
                )
            )

        launch(dispatcherProvider.io()) {
            // take(1) reads only the first value; a null list counts as empty, and posts whose
            // toMarker gives null are dropped.
            val indexes = floatingPanelInteractor.observeLastPosts()
                .take(1)
                .map { it.orEmpty().mapNotNull(GartatroPost::toMarker) }

            indexes.collectLatest {
                dispatchChanges(MarkersChange(it))
                postsFlow.emit(it)
            }
        }

        launch(dispatcherProvider.io()) {
            // combine emits only after both the polygon flow and the filter flow have produced a
            // value. transformLatest then cancels the previous posts and moments observation
            // whenever either input changes.
            combine(
                selectedPolygonFlowDebounced,
                mapFiltersInteractor.observeFilter()
            ) { polygon, filterData -> polygon to filterData }
                .transformLatest { (polygon, filterData) ->

                    postsSourceLocationRequest = postsSourceLocationRequest.copy(
                        finePostFilter = filterData.finePostFilter,
                        polygonLine = polygon,
                        onlyFollowed = filterData.userPostFilter == UserPostFilter.FOLLOWERS
                    )

                    // The positional argument replaces momentsSourceFactoryRequest. onlyFollowed
                    // is true only for UserPostFilter.FOLLOWERS, matching the posts request.
                    storiesSourceLocationRequest = storiesSourceLocationRequest.copy(
                        storiesSourceLocationRequest.momentsSourceFactoryRequest.copy(
                            finePostFilter = filterData.finePostFilter,
                            polygonLine = polygon,
                            onlyFollowed = filterData.userPostFilter == UserPostFilter.FOLLOWERS
                        )
                    )

                    // Example merge: fresh markers [A, B] with postsFlow [B, C] give [A, B, C]. B
                    // keeps its fresh position and C is appended.
                    emitAll(
                        combine(
                            postsFlow,
                            mapInteractor.observePosts(
                                postsSourceLocationRequest
                            ),
                            mapInteractor.observeMoments(storiesSourceLocationRequest)
                        ) { indexedPostIds, posts, momentsData ->
                            val moments = momentsData.getOrNull()?.moments.orEmpty()

                            // Markers from posts come before markers from moments; items whose
                            // toMarker returns null are skipped.
                            val markers = posts.mapNotNull(GartatroPost::toMarker) +
                                    moments.mapNotNull(MomentItem::toMarker)

                            // Fresh markers first, then the previously known ones not among them
                            markers + indexedPostIds.filterNot { it in markers }
                        }
                    )
                }.collectLatest {
                    // The screen gets at most the first 50 markers, fresh ones first, while
                    // postsFlow keeps the whole list for the next merge.
                    dispatchChanges(MarkersChange(it.take(50)))
                    postsFlow.emit(it)
                }
        }
    }

    override suspend fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {

            // Zoom buttons scale the current level, e.g. 10 becomes 12 or 8, clamped by
            // calculateZoom.
            MoreZoom -> processZoomChange(getState, 1.2)
            LessZoom -> processZoomChange(getState, 0.8)

            is OnMapCameraChanged -> {

                // Feeds the debounced polygon flow for loading; the dispatch below updates
                // selection and zoom at once without waiting for the debounce.
                selectedPolygonFlow.emit(intent.viewBounds.toPolygonLine())

                dispatch(
                    CombinedChange(
                        SelectionSizeChange(intent.selectedAreaSize),
                        SelectionPolygonLineChange(intent.selectionPolygonLine),
                        PositionChange(intent.selectionPolygonLine.center()),
                        ZoomChange(
                            intent.zoomLevel,
                            LocationState.LocationStateTransitionMode.NOTHING
                        ),
                        createZoomControlChange(intent.zoomLevel),
                    )
                )
            }

            is OnZoomChanged -> {
                // Only the zoom level and button states change; the selection polygon stays as it
                // was.
                dispatch(
                    CombinedChange(
                        ZoomChange(
                            intent.zoomLevel,
                            LocationState.LocationStateTransitionMode.NOTHING
                        ),
                        createZoomControlChange(intent.zoomLevel)
                    )
                )
            }

            // executeIntent runs on main, so the label is published directly.
            Cancel -> publish(Close)

            SaveHotSpot -> {
                // error throws IllegalStateException when the state has no selectionPolygonLine,
                // so no editor label is published in that case.
                val currentPolygonLine = getState().selectionPolygonLine

                    ?: error("State does not contains required info - selectionPolygonLine!")

                // Suspends on the place lookup for the polygon center before publishing. The
                // polygon handed to the editor goes through fixIfNeeded with
                // MAX_SELECTION_SIZE_KM.
                val hotspotDescription =
                    mapInteractor.findPlaceDescription(currentPolygonLine.center())

                publish(
                    ShowHotSpotParametersEditor(
                        hotspotDescription,
                        currentPolygonLine.fixIfNeeded(MAX_SELECTION_SIZE_KM)
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * A button is disabled only within 0.1 of the bound used by calculateZoom: zoom 16.95 disables
     * zoom-in, 16.8 keeps it enabled.
     */
    private fun createZoomControlChange(zoomLevel: Double): ZoomControlsChange {
        return ZoomControlsChange(
            moreZoomEnabled = abs(zoomLevel - 17.0) > 0.1,
            lessZoomEnabled = abs(zoomLevel - 5.0) > 0.1
        )
    }

    /**
     * Button zoom is dispatched as ANIMATED, unlike zoom reported by the camera, which uses
     * NOTHING.
     */
    private fun processZoomChange(getState: () -> State, factor: Double) {
        val nextZoom = calculateZoom(getState(), factor)
        dispatch(
            ZoomChange(
                nextZoom,
                LocationState.LocationStateTransitionMode.ANIMATED
            )
        )
    }

    /**
     * Clamps to 5..17; a null zoom counts as 0 and becomes 5, and 15 * 1.2 = 18 becomes 17.
     */
    private fun calculateZoom(state: State, factor: Double): Double {
        return max(5.0, min(17.0, (state.locationState.zoomLevel ?: 0.0) * factor))
    }

    /**
     * Lets io coroutines publish labels; the publish runs later on main, not before this returns.
     */
    private fun publishLabelOnMain(label: Label) {
        mainScope.launch {
            publish(label)
        }
    }

    /**
     * Lets io coroutines dispatch changes; the dispatch is queued on main and runs after this
     * returns.
     */
    private fun dispatchChanges(change: CreateHotspotViewChange) {
        mainScope.launch {
            dispatch(change)
        }
    }
}
