/*
 * Post owner as Jackson reads it from the username and profile_image keys, skipping any other
 * keys.
 */
package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Owner(
    @JsonProperty("username")
    val userName: String?,
    @JsonProperty("profile_image")
    val profileImage: ProfileImage?
)
