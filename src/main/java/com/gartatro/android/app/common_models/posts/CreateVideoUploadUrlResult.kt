/*
 * Holds a JSON result with a media key, a url and a thumbnail_url, each a String; unknown JSON
 * fields are skipped when reading.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateVideoUploadUrlResult (
    @JsonProperty("media_key")
    val mediaKey: String,
    @JsonProperty("url")
    val url: String,
    @JsonProperty("thumbnail_url")
    val thumbnailUrl: String,
)
