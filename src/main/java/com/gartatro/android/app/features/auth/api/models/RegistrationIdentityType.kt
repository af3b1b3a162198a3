/*
 * Lists the identity kinds for login and registration; @JsonValue makes Jackson write each kind as
 * its apiName, so REGISTRATION_GOOGLE becomes "google_oauth".
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonValue

enum class RegistrationIdentityType(@JsonValue val apiName: String) {
    REGISTRATION_EMAIL("email"),
    REGISTRATION_PHONE_NUMBER("phone_number"),
    REGISTRATION_FACEBOOK("facebook_oauth"),
    REGISTRATION_GOOGLE("google_oauth"),
    REGISTRATION_VK("vk_oauth")
}
