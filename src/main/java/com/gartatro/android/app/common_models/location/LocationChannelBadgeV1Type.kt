package com.gartatro.android.app.common_models.location

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Parsed from the JSON string "emoji", not the constant name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
enum class LocationChannelBadgeV1Type {
    /**
     * Only emoji is supported as of now
     */
    @JsonProperty("emoji")
    EMOJI
}
