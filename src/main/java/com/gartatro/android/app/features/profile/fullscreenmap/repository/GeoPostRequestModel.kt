/*
 * Holds the parameters for a geo post search: text, optional group and channel keys, bounding
 * corners, sort order (TIME_REVERSE by default) and limit (30 by default).
 */
package com.gartatro.android.app.features.profile.fullscreenmap.repository

import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.app.common_models.searchposts.SortType

data class GeoPostRequestModel(
    val query: String,
    val groupKey: String? = null,
    val channelKey: String? = null,
    val northWest: LatLng,
    val southEast: LatLng,
    val sort: SortType = SortType.TIME_REVERSE,
    val limit: Int = 30
)
