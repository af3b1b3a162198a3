/*
 * Lists the messages the executor emits and the reducer applies to the hotspot-creation view
 * state, each subclass carrying new values for one part of that state. CombinedChange bundles
 * several changes so they travel as one message.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store

import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.State.LocationState.LocationStateTransitionMode
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.State.LocationState.LocationStateTransitionMode.NOTHING
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.PolygonLine

sealed class CreateHotspotViewChange {

    data class SelectionSizeChange(
        val selectionSize: Double
    ) : CreateHotspotViewChange()

    data class SelectionPolygonLineChange(
        val selectionPolygonLine: PolygonLine,
    ) : CreateHotspotViewChange()

    /**
     * Both flags default to true, so an instance built without arguments enables zooming in and
     * out.
     */
    data class ZoomControlsChange(
        val moreZoomEnabled: Boolean = true,
        val lessZoomEnabled: Boolean = true
    ) : CreateHotspotViewChange()

    data class MarkersChange(
        val markers: List<MapPostMarker>
    ) : CreateHotspotViewChange()

    /**
     * transitionMode defaults to NOTHING, and the reducer copies it into the location state with
     * the zoom level.
     */
    data class ZoomChange(
        val zoomLevel: Double,
        val transitionMode: LocationStateTransitionMode = NOTHING
    ) : CreateHotspotViewChange()

    data class PositionChange(
        val coordinates: Coordinates
    ) : CreateHotspotViewChange()

    data class CombinedChange(
        val changes: List<CreateHotspotViewChange>
    ) : CreateHotspotViewChange() {
        /**
         * Vararg constructor, so CombinedChange(a, b) equals CombinedChange(listOf(a, b)).
         */
        constructor(vararg changes: CreateHotspotViewChange) : this(
            changes = changes.toList()
        )
    }
}
