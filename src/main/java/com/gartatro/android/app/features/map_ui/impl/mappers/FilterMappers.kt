/*
 * Converts the map screen's time and user filter choices to domain filter values and back. Each
 * pair of enums maps one-to-one in both directions, so a round trip gives back the starting value,
 * and toMapFilterData combines both forward mappings into one MapFilterData.
 */
package com.gartatro.android.app.features.map_ui.impl.mappers

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapTimeFilter
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapUserFilter
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore

internal fun MapViewStore.State.FilterState.toMapFilterData() = MapFilterData(
    finePostFilter = mapTimeFilter.toFinePostFilter(),
    userPostFilter = mapUserFilter.toUserPostFilter()
)

/**
 * This when has no else branch, so adding a MapTimeFilter constant stops compilation until a case
 * exists here and in toMapTimeFilter.
 */
internal fun MapTimeFilter.toFinePostFilter() = when (this) {
    MapTimeFilter.ALL -> FinePostFilter.EVER
    MapTimeFilter.DAY -> FinePostFilter.LAST_DAY
    MapTimeFilter.MONTH -> FinePostFilter.LAST_30_DAYS
}

internal fun MapUserFilter.toUserPostFilter() = when (this) {
    MapUserFilter.ALL -> UserPostFilter.ALL
    // FOLLOWING on the map pairs with the domain's FOLLOWERS, and toMapUserFilter reverses this
    // pairing.
    MapUserFilter.FOLLOWING -> UserPostFilter.FOLLOWERS
}

internal fun FinePostFilter.toMapTimeFilter() = when (this) {
    FinePostFilter.EVER -> MapTimeFilter.ALL
    FinePostFilter.LAST_DAY -> MapTimeFilter.DAY
    FinePostFilter.LAST_30_DAYS -> MapTimeFilter.MONTH
}

internal fun UserPostFilter.toMapUserFilter() = when (this) {
    UserPostFilter.ALL -> MapUserFilter.ALL
    UserPostFilter.FOLLOWERS -> MapUserFilter.FOLLOWING
}
