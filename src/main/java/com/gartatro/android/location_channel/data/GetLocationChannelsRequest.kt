package com.gartatro.android.location_channel.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request data to pass location keys to request for.
 * */
data class GetLocationChannelsRequest(@get:JsonProperty("keys") val keys: List<String>)
