/*
 * Logout body whose refreshToken property is serialized under the JSON key token, not
 * refreshToken.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LogoutRequest(
    @get:JsonProperty("token") val refreshToken: String
)
