package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Set user profile image request body
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SetUserProfileImage(
    @JsonProperty("media_key")
    val mediaKey: String
)
