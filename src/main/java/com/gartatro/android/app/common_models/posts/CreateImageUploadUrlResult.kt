/*
 * Decoded reply that pairs a media key with an upload URL; extra JSON fields are skipped rather
 * than failing.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateImageUploadUrlResult(
    @JsonProperty("media_key") val mediaKey: String,
    @JsonProperty("url") val url: String
)
