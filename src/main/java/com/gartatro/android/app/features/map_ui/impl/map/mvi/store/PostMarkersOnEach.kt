package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker

/**
 * Used as the onEach step, so every list passes downstream unchanged.
 */
internal class PostMarkersOnEach : suspend (List<MapPostMarker>) -> Unit {

    override suspend fun invoke(markers: List<MapPostMarker>) {
        // intentionally does nothing with each emitted list of markers
    }
}
