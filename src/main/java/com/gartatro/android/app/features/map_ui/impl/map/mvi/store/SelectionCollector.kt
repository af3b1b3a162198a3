/*
 * Applies a hotspot selection to the executor. An empty Optional unselects against the pool; a
 * present one selects its value within that pool. The Pair keeps SelectionPairCombiner's order.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.hotspot.Hotspot

internal class SelectionCollector(
    private val impl: MapViewIntentExecutorImpl
) : suspend (Pair<List<Hotspot>, Optional<Hotspot>>) -> Unit {

    override suspend fun invoke(selection: Pair<List<Hotspot>, Optional<Hotspot>>) {
        val (pool, selectedHotspot) = selection

        if (selectedHotspot == Optional.None) {
            impl.unselectHotspot(pool)
        } else if (selectedHotspot is Optional.Some) {
            impl.selectHotspot(selectedHotspot.value, pool)
        }
    }
}
