package com.gartatro.android.location_channel.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.location.LocationChannelBadgeV1

/**
 * Data to pass to server to request location channel create.
 *
 * @see CreateLocationChannelRepository.
 *
 * @property name of created location channel.
 * @property polygon of created location channel.
 * @property badge of created location channel.
 * @property isFavorite user favorite option
 * */
data class CreateLocationChannelRequest(
    @get:JsonProperty("name")
    val name: String,
    @get:JsonProperty("polygon")
    val polygon: List<GeoLocation>,
    @get:JsonProperty("badge")
    val badge: LocationChannelBadgeV1? = null,
    @get:JsonProperty("favorite")
    val isFavorite: Boolean = false
)
