/*
 * Profile image counterpart of the group request, with no group key; only the upload method is
 * sent, defaulting to "put".
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateUserProfileImageUploadURLRequest(
    @JsonProperty("upload_http_method") val method: String = "put"
)
