/*
 * Login body that pairs an identity string with a password; neither may be null.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LoginRequest(
    @get:JsonProperty("identity") val identity: String,
    @get:JsonProperty("password") val password: String
)
