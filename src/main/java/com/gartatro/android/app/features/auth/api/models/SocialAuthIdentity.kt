/*
 * Social login identity whose type is the oAuthType given, for example REGISTRATION_VK. Its token
 * and client id are written under "token" and "id".
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties("oAuthType")
data class SocialAuthIdentity(
    @get:JsonProperty("token") val oAuthToken: String,
    @get:JsonProperty("id") val oAuthClientId: String,
    @get:JsonProperty("type") val oAuthType: RegistrationIdentityType
) : LoginIdentity(type = oAuthType)
