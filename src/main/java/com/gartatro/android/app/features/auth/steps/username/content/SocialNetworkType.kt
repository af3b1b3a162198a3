/*
 * Lists the social networks that can be used for sign-up and maps each one to its registration
 * identity type.
 */
package com.gartatro.android.app.features.auth.steps.username.content

import com.gartatro.android.app.features.auth.api.models.RegistrationIdentityType

enum class SocialNetworkType {
    GOOGLE,
    FACEBOOK,
    VK;

    fun toRegistrationType(): RegistrationIdentityType {
        // This when has no else branch, so adding a constant won't compile until it gets a mapping
        // here.
        return when (this) {
            GOOGLE -> RegistrationIdentityType.REGISTRATION_GOOGLE
            FACEBOOK -> RegistrationIdentityType.REGISTRATION_FACEBOOK
            VK -> RegistrationIdentityType.REGISTRATION_VK
        }
    }
}
