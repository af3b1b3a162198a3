package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Initiate media processing request body
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StartMediaProcessingRequest(
    @JsonProperty("media_key")
    val mediaKey: String
)
