/*
 * Request body naming, by media_key, the media whose processing should be cancelled.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CancelMediaProcessingRequest(
        @JsonProperty("media_key") val mediaKey: String
)
