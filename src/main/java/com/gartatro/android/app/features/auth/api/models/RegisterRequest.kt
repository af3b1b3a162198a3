/*
 * Registration body that Jackson writes, with each key set on a getter through @get:JsonProperty.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only username and identity have to be given: interests defaults to an empty list, and every
 * other field defaults to null.
 */
data class RegisterRequest(
    @get:JsonProperty("username") val username: String,
    @get:JsonProperty("birth_day") val birthday: String? = null,
    @get:JsonProperty("identity") val identity: LoginIdentity,
    @get:JsonProperty("interests") val interests: List<String> = listOf(),
    @get:JsonProperty("full_name") val fullName: String? = null,
    @get:JsonProperty("gender") val gender: String? = null,
    @get:JsonProperty("mobile_phone") val mobilePhone: String? = null,
    @get:JsonProperty("language") val language: String? = null,
    @get:JsonProperty("timezone") val timezone: String? = null
)
