/*
 * Turns one combined hotspot snapshot into a map-state change. With no selection, hotspots inside
 * the polygon filter are shown; with a selection, a change built from its default arguments is
 * sent instead.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_ui.impl.mappers.toMapHotspot
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.PolygonLine

internal class HotspotsSelectionCollector(
    private val impl: MapViewIntentExecutorImpl
) : suspend (Triple<List<Hotspot>, Optional<Hotspot>, PolygonLine>) -> Unit {

    override suspend fun invoke(state: Triple<List<Hotspot>, Optional<Hotspot>, PolygonLine>) {
        val (allHotspots, selectedHotspots, polygonLine) = state

        if (selectedHotspots == Optional.None) {
            // filterHotspots(polygonLine) supplies the predicate, so five hotspots of which two
            // pass it give a change holding two mapped hotspots.
            val filteredHotspots =
                allHotspots.filter(impl.filterHotspots(polygonLine)).map { it.toMapHotspot() }
            impl.dispatchChanges(MapViewStateChange.MapHotspotsChange(filteredHotspots))
        } else if (selectedHotspots is Optional.Some) {
            impl.dispatchChanges(MapViewStateChange.MapHotspotsChange())
        }
    }
}
