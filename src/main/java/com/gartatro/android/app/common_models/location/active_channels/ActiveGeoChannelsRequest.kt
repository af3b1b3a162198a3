/*
 * Request body asking for up to limit active geo channels inside a polygon of points; limit
 * defaults to 30.
 */
package com.gartatro.android.app.common_models.location.active_channels

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GeoLocation

data class ActiveGeoChannelsRequest(
    @get:JsonProperty("limit")
    val limit: Int = 30,
    @get:JsonProperty("polygon")
    val polygon: List<GeoLocation>
)
