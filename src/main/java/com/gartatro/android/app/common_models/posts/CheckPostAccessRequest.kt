/*
 * Request body carrying the key of the post whose access is being checked, sent as post_key.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckPostAccessRequest(
        @JsonProperty("post_key")
        val postKey: String
)
