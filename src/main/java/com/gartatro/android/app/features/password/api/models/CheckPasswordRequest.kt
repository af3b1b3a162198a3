/*
 * Request body for the password check, which Jackson serializes under the key "password".
 */
package com.gartatro.android.app.features.password.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckPasswordRequest(
    @get:JsonProperty("password") val password: String,
)
