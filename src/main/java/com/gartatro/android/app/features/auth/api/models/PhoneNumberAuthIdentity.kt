/*
 * Phone-number login identity written by Jackson under the getter names shown; its type is always
 * REGISTRATION_PHONE_NUMBER.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneNumberAuthIdentity(
    @get:JsonProperty("phone_number") val phoneNumber: String,
    @get:JsonProperty("password") val password: String?,
    @get:JsonProperty("token") val token: String
) : LoginIdentity(type = RegistrationIdentityType.REGISTRATION_PHONE_NUMBER)
