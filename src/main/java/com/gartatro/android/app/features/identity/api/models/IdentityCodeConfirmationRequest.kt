/*
 * JSON body pairing an identity with the confirmation code to verify for it.
 */
package com.gartatro.android.app.features.identity.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class IdentityCodeConfirmationRequest(
    @get:JsonProperty("identity")
    val identity: String,
    @get:JsonProperty("code")
    val code: String
)
