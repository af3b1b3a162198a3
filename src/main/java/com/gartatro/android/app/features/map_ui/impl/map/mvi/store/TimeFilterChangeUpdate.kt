/*
 * Returns a copy of a combined change whose changes gain a FilterTimeChange for the held time
 * filter, leaving the given change untouched.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

private class TimeFilterChangeUpdate(
    private val mapTimeFilter: MapTimeFilter,
) : (MapViewStateChange.CombinedChange) -> MapViewStateChange.CombinedChange {
    override fun invoke(combinedChange: MapViewStateChange.CombinedChange): MapViewStateChange.CombinedChange {
        return combinedChange.copy(changes = combinedChange.changes + MapViewStateChange.FilterTimeChange(mapTimeFilter))
    }
}
