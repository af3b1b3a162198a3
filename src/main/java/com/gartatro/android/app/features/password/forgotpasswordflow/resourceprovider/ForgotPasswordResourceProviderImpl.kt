/*
 * Reads the forgot-password step title from the Android string resources. Callers get plain text
 * and never need to hold a Resources object.
 */
package com.gartatro.android.app.features.password.forgotpasswordflow.resourceprovider

import android.content.res.Resources
import com.gartatro.android.app.R

class ForgotPasswordResourceProviderImpl(
    private val resources: Resources
) : ForgotPasswordResourceProvider {
    override fun getForgotPasswordTitle(): String {
        return resources.getString(R.string.auth_forgot_password_step_title)
    }
}
