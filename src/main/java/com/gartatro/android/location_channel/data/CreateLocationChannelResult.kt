package com.gartatro.android.location_channel.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Server answer to a location channel create: the key of the new channel, which the creator
 * follows from then on.
 *
 * @see CreateLocationChannelRepository.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateLocationChannelResult(
    @JsonProperty("channel_key")
    val key: String
)
