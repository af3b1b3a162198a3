/*
 * Request body carrying an activation code, serialized under the JSON key code.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ActivateRequest(
    @get:JsonProperty("code") val code: String
)
