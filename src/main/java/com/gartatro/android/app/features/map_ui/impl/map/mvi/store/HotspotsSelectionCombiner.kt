/*
 * Packs the latest values of three flows into one Triple as a combine transform.
 * HotspotsSelectionCollector destructures that Triple in the same order, so the two must keep
 * matching positions.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.PolygonLine

internal class HotspotsSelectionCombiner :
    suspend (List<Hotspot>, Optional<Hotspot>, PolygonLine) -> Triple<List<Hotspot>, Optional<Hotspot>, PolygonLine> {

    override suspend fun invoke(
        hotspots: List<Hotspot>,
        selectedHotspot: Optional<Hotspot>,
        polygonLine: PolygonLine
    ): Triple<List<Hotspot>, Optional<Hotspot>, PolygonLine> =
        Triple(hotspots, selectedHotspot, polygonLine)
}
