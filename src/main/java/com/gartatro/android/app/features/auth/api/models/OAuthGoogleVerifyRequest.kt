/*
 * Request body that pairs a Google code with its redirect URI, which is sent as redirect_uri.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OAuthGoogleVerifyRequest(
    @get:JsonProperty("code") val code: String,
    @get:JsonProperty("redirect_uri") val redirectUri: String
)
