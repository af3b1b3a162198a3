/*
 * Pairs the hotspot list with the selected hotspot as a combine transform, giving collectors such
 * as SelectionCollector one value: list first, selection second.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.hotspot.Hotspot

internal class SelectionPairCombiner :
    suspend (List<Hotspot>, Optional<Hotspot>) -> Pair<List<Hotspot>, Optional<Hotspot>> {

    override suspend fun invoke(
        hotspots: List<Hotspot>, selectedHotspot: Optional<Hotspot>
    ): Pair<List<Hotspot>, Optional<Hotspot>> =
        hotspots to selectedHotspot
}
