/*
 * Request body that pairs a token with an id, both serialized through their getters.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OAuthRequest(
    @get:JsonProperty("token") val token: String,
    @get:JsonProperty("id") val id: String
)
