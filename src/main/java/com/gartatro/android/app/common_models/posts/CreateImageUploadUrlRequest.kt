/*
 * Carries the post key for an image upload URL request; unknown fields are ignored when decoding.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateImageUploadUrlRequest(
    @JsonProperty("post_key") val postKey: String
)
