/*
 * Keeps the map's hotspots in step with three sources, all hotspots, the selected hotspot and the
 * debounced polygon, and passes each combined snapshot to HotspotsSelectionCollector.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.common.location.PolygonLine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class HotspotsCollector(
    private val impl: MapViewIntentExecutorImpl,
    private val selectedPolygonFlowDebounced: Flow<PolygonLine>
) {

    suspend fun collect() {
        // Nothing flows until every source has emitted once; collectLatest cancels an unfinished
        // dispatch when a newer snapshot arrives.
        combine(
            impl.mapInteractor.observeHotspots(),
            impl.mapInteractor.observeSelectedHotspot(),
            selectedPolygonFlowDebounced,
            HotspotsSelectionCombiner()
        )
            .collectLatest(HotspotsSelectionCollector(impl))
    }
}
