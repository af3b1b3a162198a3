/*
 * Carries a location channel update as Jackson-serialized JSON; favorite defaults to false and
 * badge to null, so callers may set only name and key.
 */
package com.gartatro.android.location_channel.data

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateLocationChannelRequest(

        @get:JsonProperty("name")
        val name: String,

        @get:JsonProperty("favorite")
        val isFavorite: Boolean = false,

        @get:JsonProperty("badge")
        val badge: SetLocationChannelBadgeV1? = null,

        @get:JsonProperty("location_channel_key")
        val locationChannelKey: String


)
