/*
 * JSON body for following a location channel. Jackson reads the getters, so the wire names are
 * name, favorite and location_channel_key.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.location

import com.fasterxml.jackson.annotation.JsonProperty

data class FollowLocationChannelRequest(
  @get:JsonProperty("name") val name: String,
  @get:JsonProperty("favorite") val isFavorite: Boolean = false,
  @get:JsonProperty("location_channel_key") val locationChannelKey: String
)
