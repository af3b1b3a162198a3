/*
 * Request body for a password reset. Jackson writes the getters under the snake_case keys
 * identity, new_password and user_identity_token.
 */
package com.gartatro.android.app.features.password.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ResetPasswordRequest(
    @get:JsonProperty("identity") val identity: String,
    @get:JsonProperty("new_password") val newPassword: String,
    @get:JsonProperty("user_identity_token") val userIdentityToken: String,
)
