/*
 * JSON body for changing a password identity, authorized by the user identity token and written
 * with snake_case keys.
 */
package com.gartatro.android.app.features.identity.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateIdentityRequest(
    @get:JsonProperty("identity")
    val identity: String,
    @get:JsonProperty("user_identity_token")
    val userIdentityToken: String
)
