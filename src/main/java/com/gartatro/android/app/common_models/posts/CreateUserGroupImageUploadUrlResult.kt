/*
 * Holds the returned url and the media key, which Jackson reads from the JSON field "key"; unknown
 * fields are ignored.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateUserGroupImageUploadUrlResult(
    @JsonProperty("key") val mediaKey: String,
    @JsonProperty("url") val url: String
)
