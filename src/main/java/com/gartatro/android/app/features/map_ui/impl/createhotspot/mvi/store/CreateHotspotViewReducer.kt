/*
 * Turns each CreateHotspotViewChange into a new immutable State by copying only the fields that
 * change touches. Zoom changes update both the location state and the zoom stored with the
 * markers. Position changes reset the transition mode. Selection sizes are clamped to
 * MIN_SELECTION_SIZE_KM and MAX_SELECTION_SIZE_KM, and combined changes are handed to reduceList.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.CombinedChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.MarkersChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.PositionChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.SelectionPolygonLineChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.SelectionSizeChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.ZoomChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewChange.ZoomControlsChange
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.State.LocationState.LocationStateTransitionMode.NOTHING
import com.gartatro.android.mvi_utils.reduceList
import kotlin.math.max
import kotlin.math.min

internal class CreateHotspotViewReducer : Reducer<CreateHotspotViewStore.State, CreateHotspotViewChange> {
    /**
     * The when is an exhaustive expression over the sealed type, so a new change subclass won't
     * compile until it gets a branch here.
     */
    override fun CreateHotspotViewStore.State.reduce(result: CreateHotspotViewChange): CreateHotspotViewStore.State {
        return when (result) {

            is CombinedChange -> {
                // Delegates the nested changes, starting from the current state, to reduceList.
                reduceList(this, result.changes)
            }

            is PositionChange -> {
                // A plain position update resets the transition mode to NOTHING, while ZoomChange
                // sets its own mode.
                copy(locationState = locationState.copy(coordinates = result.coordinates, transitionMode = NOTHING))
            }

            is ZoomChange -> {
                // The same zoom level goes to markers.markersCreationZoom and
                // locationState.zoomLevel, so both are equal afterwards.
                copy(
                    markers = markers.copy(
                        markersCreationZoom = result.zoomLevel
                    ),
                    locationState = locationState.copy(
                        zoomLevel = result.zoomLevel,
                        transitionMode = result.transitionMode
                    )
                )
            }

            is MarkersChange -> {
                copy(markers = markers.copy(
                    markers = result.markers
                ))
            }

            is SelectionSizeChange -> {
                // Clamps the size into the range from MIN_SELECTION_SIZE_KM to
                // MAX_SELECTION_SIZE_KM. For example, 45.0 becomes min(45.0, 30.0) = 30.0, and
                // 0.05 becomes max(0.05, 0.1) = 0.1.
                copy(
                    selectedAreaSize = max(min(result.selectionSize, MAX_SELECTION_SIZE_KM), MIN_SELECTION_SIZE_KM)
                )
            }

            is ZoomControlsChange -> {
                copy(moreZoomEnabled = result.moreZoomEnabled, lessZoomEnabled = result.lessZoomEnabled)
            }

            is SelectionPolygonLineChange -> {
                copy(selectionPolygonLine = result.selectionPolygonLine)
            }
        }
    }

}
