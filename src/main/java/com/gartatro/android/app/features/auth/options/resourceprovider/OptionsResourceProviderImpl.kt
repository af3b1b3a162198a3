/*
 * Reads the error strings from Android resources on each access.
 */
package com.gartatro.android.app.features.auth.options.resourceprovider

import android.content.res.Resources
import com.gartatro.android.app.R

@Deprecated("Do not use resource providers. Use string IDs in a view")
class OptionsResourceProviderImpl(private val resources: Resources) : OptionsResourceProvider {
    /**
     * Both getters read the same resource, so Facebook and Google failures show identical text.
     */
    override val facebookLoginError: String
        get() = resources.getString(R.string.general_error_signup_service_unavailable)

    override val googleLoginError: String
        get() = resources.getString(R.string.general_error_signup_service_unavailable)
}
