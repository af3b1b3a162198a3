/*
 * Holds inputs for a post marker search bounded by north-west and south-east corners, with
 * optional owner and group filters.
 */
package com.gartatro.android.app.common_models.searchposts

import com.gartatro.android.common.location.Coordinates

data class PostMarkerSearchQuery(
    val postSearchQueryData: PostSearchQueryData?,
    val northWest: Coordinates,
    val southEast: Coordinates,
    val sort: SortType = DEFAULT_SEARCH_RESULT_SORT,
    val limit: Int = DEFAULT_SEARCH_RESULT_LIMIT,
    val ownerKey: String? = null,
    val userGroup: String? = null,
) {
    /**
     * Joins the corners as north-west latitude, longitude, then south-east latitude, longitude,
     * e.g. 1.5,2.0,0.5,3.0.
     */
    val coordinatesString get() = "${northWest.latitude},${northWest.longitude},${southEast.latitude},${southEast.longitude}"
}
