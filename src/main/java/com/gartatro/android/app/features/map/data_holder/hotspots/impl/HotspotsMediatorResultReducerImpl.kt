/*
 * Folds a mediator result into the hotspot list: a creation result puts a new hotspot at the
 * front, and an empty result leaves the list untouched.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots.impl

import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsMediatorResultReducer
import com.gartatro.android.app.features.map_domain.domain.HotspotMediatorData
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.data_holder.impl.AbstractDataReducer

import javax.inject.Inject

public class HotspotsMediatorResultReducerImpl @Inject constructor() : AbstractDataReducer<List<Hotspot>, HotspotMediatorData>(),
    HotspotsMediatorResultReducer {
    /**
     * Returns a new list for a creation and the same instance for Empty; oldState is never mutated
     * because the insert goes into a mutable copy.
     */
    override fun reduce(oldState: List<Hotspot>, change: HotspotMediatorData): List<Hotspot> {
        return when (change) {
            is HotspotMediatorData.OnCreateResult -> {
                val newList = oldState.toMutableList()
                // Inserting at index 0 puts the new hotspot first, so [A, B] becomes [new, A, B].
                // The last three constructor arguments are fixed booleans (false, false, true)
                // rather than values from the result.
                newList.add(index = 0, element = Hotspot(
                    change.hotspotKey,
                    change.icon,
                    change.title,
                    change.polygonLine,
                    false,
                    false,
                    true
                ))

                newList
            }
            // There is no duplicate check: an OnCreateResult for a key already present adds a
            // second entry.
            HotspotMediatorData.Empty -> oldState
        }
    }
}
