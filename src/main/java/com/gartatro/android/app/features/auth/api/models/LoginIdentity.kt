/*
 * Open base identity that exposes its registration type to Jackson under the JSON key type.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonProperty

open class LoginIdentity(
    @get:JsonProperty("type") val type: RegistrationIdentityType
)
