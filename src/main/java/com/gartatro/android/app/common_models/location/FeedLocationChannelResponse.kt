/*
 * Response wrapper for the location channel list under "channels"; unknown JSON fields are ignored
 * when it is read.
 */
package com.gartatro.android.app.common_models.location

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedLocationChannelResponse(
    @JsonProperty("channels")
    val channels: List<FeedLocationChannelViewV1>
)
