/*
 * Shaped like the group upload result: mediaKey is read from the JSON field "key", and unknown
 * fields are skipped.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateUserProfileImageUploadUrlResult(
    @JsonProperty("key") val mediaKey: String,
    @JsonProperty("url") val url: String
)
