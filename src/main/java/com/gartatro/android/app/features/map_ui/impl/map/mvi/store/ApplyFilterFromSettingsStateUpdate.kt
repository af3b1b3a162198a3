/*
 * Copies the time and user filters from settings into a filter state, converting them with the
 * same mappers as the change-based variant, while copy keeps every other field of the state
 * unchanged.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.map_ui.impl.mappers.toMapTimeFilter
import com.gartatro.android.app.features.map_ui.impl.mappers.toMapUserFilter

internal class ApplyFilterFromSettingsStateUpdate(
    private val filterInSettings: MapFilterData,
) : (MapViewStore.State.FilterState) -> MapViewStore.State.FilterState {

    override fun invoke(filterState: MapViewStore.State.FilterState): MapViewStore.State.FilterState {
        return filterState.copy(
            mapTimeFilter = filterInSettings.finePostFilter.toMapTimeFilter(),
            mapUserFilter = filterInSettings.userPostFilter.toMapUserFilter()
        )
    }
}
