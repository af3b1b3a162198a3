/*
 * JSON body for adding a password identity; the password may be left null, while the identity
 * token is required.
 */
package com.gartatro.android.app.features.identity.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AddIdentityRequest(
    @get:JsonProperty("identity")
    val identity: String,
    @get:JsonProperty("password")
    val password: String? = null,
    @get:JsonProperty("user_identity_token")
    val userIdentityToken: String
)
