/*
 * Asks for an upload URL for a group image; upload_http_method defaults to "put", so callers may
 * give only the group key.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateUserGroupImageUploadURLRequest(
    @JsonProperty("user_group_key") val groupKey: String,
    @JsonProperty("upload_http_method") val method: String = "put"
)
