/*
 * Declares the contract for an MVIKotlin store that backs a screen for marking a hotspot area on a
 * map. The view sends Intents for the zoom buttons, camera and zoom changes, cancel and save. The
 * store exposes a State with the camera location, the selection polygon and its area size, the
 * markers and the zoom button flags. It emits Labels to close the screen, to open the parameter
 * editor with the chosen polygon, or to report a failure.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.MapBounds
import com.gartatro.android.common.location.PolygonLine

interface CreateHotspotViewStore : Store<CreateHotspotViewStore.Intent, CreateHotspotViewStore.State, CreateHotspotViewStore.Label> {

    sealed class Intent {
        object MoreZoom : Intent()
        object LessZoom : Intent()
        /**
         * Carries the selection outline, the visible bounds, the area size and the zoom from a
         * single camera change.
         */
        data class OnMapCameraChanged(
            val selectionPolygonLine: PolygonLine,
            val viewBounds: MapBounds,
            val selectedAreaSize: Double,
            val zoomLevel: Double,
        ) : Intent()
        data class OnZoomChanged(
            val zoomLevel: Double,
        ) : Intent()
        object Cancel : Intent()
        object SaveHotSpot : Intent()
    }

    /**
     * With the defaults, no coordinates, polygon or area size are set yet, and both zoom buttons
     * are enabled.
     */
    data class State(
        val locationState: LocationState = LocationState(),
        val selectedAreaSize: Double? = null,
        val markers: MarkersState = MarkersState(),
        val selectionPolygonLine: PolygonLine? = null,
        val moreZoomEnabled: Boolean = true,
        val lessZoomEnabled: Boolean = true,
    ) {
        data class LocationState(
            val coordinates: Coordinates? = null,
            val zoomLevel: Double? = null,
            val transitionMode: LocationStateTransitionMode = LocationStateTransitionMode.NOTHING,
        ) {
            /**
             * Tells the view how to move the camera to the new coordinates; NOTHING is the
             * default.
             */
            enum class LocationStateTransitionMode {
                ANIMATED, JUMP, NOTHING
            }
        }

        /**
         * Keeps the zoom level recorded next to the marker list.
         */
        data class MarkersState(
            val markers: List<MapPostMarker> = emptyList(),
            val markersCreationZoom: Double = 0.0,
        )
    }

    sealed class Label {
        object Close : Label()
        /**
         * The name may be null, but a polygon must always be given.
         */
        data class ShowHotSpotParametersEditor(val name: String?, val polygonLine: PolygonLine) : Label()
        data class Error(val throwable: Throwable) : Label()
    }
}
