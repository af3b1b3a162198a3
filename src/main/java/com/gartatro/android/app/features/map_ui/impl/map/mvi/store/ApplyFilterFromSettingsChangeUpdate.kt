/*
 * Builds a combined view-state change from the filter saved in settings by appending a time-filter
 * change, a user-filter change and a remember-choice flag. The incoming changes stay first and the
 * three new ones follow them.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.app.features.map_ui.impl.mappers.toMapTimeFilter
import com.gartatro.android.app.features.map_ui.impl.mappers.toMapUserFilter

internal class ApplyFilterFromSettingsChangeUpdate(
    private val filterInSettings: MapFilterData,
) : (MapViewStateChange.CombinedChange) -> MapViewStateChange.CombinedChange {

    override fun invoke(combinedChange: MapViewStateChange.CombinedChange): MapViewStateChange.CombinedChange {
        // Remember-choice is true when either setting differs from EVER or ALL, so only the pair
        // EVER and ALL gives false.
        val rememberChoice = filterInSettings.finePostFilter != FinePostFilter.EVER
            || filterInSettings.userPostFilter != UserPostFilter.ALL

        val changes = combinedChange.changes + listOf(
            MapViewStateChange.FilterTimeChange(filterInSettings.finePostFilter.toMapTimeFilter()),
            MapViewStateChange.FilterUsersChange(filterInSettings.userPostFilter.toMapUserFilter()),
            MapViewStateChange.FilterRememberChoiceChange(rememberChoice)
        )
        return combinedChange.copy(changes = changes)
    }
}
