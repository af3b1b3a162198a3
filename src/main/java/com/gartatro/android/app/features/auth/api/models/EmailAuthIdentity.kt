/*
 * Email login identity whose type is fixed to REGISTRATION_EMAIL. Jackson writes the inherited
 * type key alongside email, the nullable password and token.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EmailAuthIdentity(
    @get:JsonProperty("email") val email: String,
    @get:JsonProperty("password") val password: String?,
    @get:JsonProperty("token") val token: String
) : LoginIdentity(
    RegistrationIdentityType.REGISTRATION_EMAIL
)
