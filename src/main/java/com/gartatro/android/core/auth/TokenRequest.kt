/*
 * Request body holding the refresh token, serialized under the key "token".
 */
package com.gartatro.android.core.auth

import com.fasterxml.jackson.annotation.JsonProperty

data class TokenRequest(
        @get:JsonProperty("token")
        val refreshToken: String
)
