/*
 * Distinguishes whether an authentication flow creates an account or signs in.
 */
package com.gartatro.android.app.features.auth.steps

enum class AuthFlowType {
    SIGN_UP,
    SIGN_IN
}
