/*
 * Token and id pair whose annotations target constructor parameters rather than getters, naming
 * the JSON keys used when binding incoming data.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OAuthGoogleVerifyResponse (
    @JsonProperty("token") val token: String,
    @JsonProperty("id") val id: String
)
