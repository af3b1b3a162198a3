/*
 * Email request body that pairs the address with a proof-of-work string and an optional language.
 */
package com.gartatro.android.app.features.auth.pow.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SendEmailBody(
        @JsonProperty("email") val email: String,
        @JsonProperty("pow") val pow: String,
        @JsonProperty("language") val language: String? = null
)
