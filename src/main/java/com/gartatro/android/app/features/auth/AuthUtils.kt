/*
 * Auth helpers that build a Google sign-in intent and convert between the two identity type enums.
 */
package com.gartatro.android.app.features.auth

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.gartatro.android.app.R
import com.gartatro.android.app.features.auth.api.models.RegistrationIdentityType
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.core.utils.stringFromWithAppContext

/**
 * Requests the user id and a server auth code for the client id string resource; true forces a new
 * refresh token with each code. The client is signed out before its sign-in intent is returned.
 */
fun FragmentActivity.createGoogleIntent(): Intent {
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestId()
        .requestServerAuthCode(stringFromWithAppContext(R.string.google_server_client_id), true)
        .build()

    val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    mGoogleSignInClient.signOut()

    return mGoogleSignInClient.signInIntent
}

/**
 * Every IdentityType value has a case here, so the mapping never fails.
 */
fun IdentityType.toRegistrationIdentityType() = when (this) {
    IdentityType.PHONE_NUMBER -> RegistrationIdentityType.REGISTRATION_PHONE_NUMBER
    IdentityType.EMAIL -> RegistrationIdentityType.REGISTRATION_EMAIL
}

/**
 * RegistrationIdentityType has further values, and any of them throws IllegalArgumentException
 * naming that value.
 */
fun RegistrationIdentityType.toIdentityType() = when (this) {
    RegistrationIdentityType.REGISTRATION_PHONE_NUMBER -> IdentityType.PHONE_NUMBER
    RegistrationIdentityType.REGISTRATION_EMAIL -> IdentityType.EMAIL
    else -> throw IllegalArgumentException("Unsupported RegistrationIdentityType $name")
}
