/*
 * Replaces only the time filter in a filter state, returning a copy in which every other field
 * keeps its value.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

private class TimeFilterStateUpdate(
    private val mapTimeFilter: MapTimeFilter,
) : (MapViewStore.State.FilterState) -> MapViewStore.State.FilterState {
    override fun invoke(filterState: MapViewStore.State.FilterState): MapViewStore.State.FilterState {
        return filterState.copy(mapTimeFilter = mapTimeFilter)
    }
}
