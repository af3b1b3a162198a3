/*
 * JSON body that names, by type, the password identity to delete.
 */
package com.gartatro.android.app.features.identity.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeleteIdentityRequest(
    @get:JsonProperty("identity_type")
    val identityType: String
)
