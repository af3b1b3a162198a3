/*
 * Jackson body naming one post by its non-null key, written under post_key.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetPostRequest(
    @JsonProperty("post_key") val postKey: String
)
