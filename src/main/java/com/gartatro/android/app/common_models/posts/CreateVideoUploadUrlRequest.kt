/*
 * JSON request body holding a single post key under the field post_key; unknown fields are ignored
 * when reading.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateVideoUploadUrlRequest(
    @JsonProperty("post_key")
    val postKey: String
)
