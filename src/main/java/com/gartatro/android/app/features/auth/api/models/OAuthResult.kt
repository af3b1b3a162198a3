/*
 * Jackson reads an OAuth reply into this class by its JSON keys. Only action is non-nullable;
 * tokens, profile and token may be null.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.core.auth.Tokens

data class OAuthResult(
    @JsonProperty("action") val action: OAuthAction,
    @JsonProperty("tokens") val tokens: Tokens?,
    @JsonProperty("profile") val oAuthProfile: OAuthProfile?,
    @JsonProperty("token") val oAuthToken: String?
)
