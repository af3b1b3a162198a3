/*
 * Wraps each emitted marker list, unchanged, in a MarkersChange and dispatches it through the
 * executor.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker

internal class PostMarkersCollector(
    private val impl: MapViewIntentExecutorImpl
) : suspend (List<MapPostMarker>) -> Unit {

    override suspend fun invoke(markers: List<MapPostMarker>) {
        val markersChange = MapViewStateChange.MarkersChange(markers = markers)
        impl.dispatchChanges(markersChange)
    }
}
