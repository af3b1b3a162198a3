/*
 * Maps each signup method to the string sent as the signup_type parameter.
 */
package com.gartatro.android.analytics.events

enum class SignupEventParamValue(val trackingName: String) {
    EMAIL("email"),
    PHONE("mobile"),
    FB("facebook"),
    GOOG("google"),
    APPL("apple"),
    VK("vkontakte"),
}
