/*
 * Social profile keyed by snake_case JSON names. Only socialId and isVerified are non-null, so
 * every name, avatar, gender and email field may be null. Gender uses the lowercase mapping from
 * the Gender enum.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OAuthProfile(
    @JsonProperty("social_id") val socialId: String,
    @JsonProperty("verified") val isVerified: Boolean,
    @JsonProperty("full_name") val fullName: String?,
    @JsonProperty("first_name") val firstName: String?,
    @JsonProperty("last_name") val lastName: String?,
    @JsonProperty("profile_image_url") val avatarUrl: String?,
    @JsonProperty("gender") val gender: Gender?,
    @JsonProperty("email") val email: String?
)
