/*
 * Verification result carrying the user identity token; the annotation sits on the constructor
 * parameter so Jackson can deserialize it.
 */
package com.gartatro.android.app.features.identity.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class IdentityCodeConfirmationResponse(
    @JsonProperty("user_identity_token")
    val userIdentityToken: String
)
