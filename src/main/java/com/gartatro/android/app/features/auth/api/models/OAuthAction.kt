/*
 * OAuth actions that Jackson maps to the strings sign_in and sign_up.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class OAuthAction {
    @JsonProperty("sign_in")
    SIGN_IN,
    @JsonProperty("sign_up")
    SIGN_UP
}
