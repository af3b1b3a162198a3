/*
 * Exposes login-error texts for Facebook and Google as plain strings.
 */
package com.gartatro.android.app.features.auth.options.resourceprovider

@Deprecated("Do not use resource providers. Use string IDs in a view")
interface OptionsResourceProvider {
    val facebookLoginError: String

    val googleLoginError: String
}
