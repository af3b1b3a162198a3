/*
 * Supplies the localized title text for the forgot-password step.
 */
package com.gartatro.android.app.features.password.forgotpasswordflow.resourceprovider

interface ForgotPasswordResourceProvider {
    fun getForgotPasswordTitle(): String
}
