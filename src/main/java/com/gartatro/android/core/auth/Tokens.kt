/*
 * Holds the refresh token, access token and expiry value, read by Jackson from snake_case JSON
 * fields.
 */
package com.gartatro.android.core.auth

import com.fasterxml.jackson.annotation.JsonProperty

data class Tokens(
    @JsonProperty("refresh_token") val refresh: String,
    @JsonProperty("access_token") val access: String,
    @JsonProperty("expires_in") val expiresIn: Long
)
