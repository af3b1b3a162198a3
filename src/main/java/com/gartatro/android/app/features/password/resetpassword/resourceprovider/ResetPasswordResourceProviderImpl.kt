/*
 * Supplies the reset-password strings by reading Android string resources on each call, with
 * nothing cached between calls.
 */
package com.gartatro.android.app.features.password.resetpassword.resourceprovider

import android.content.res.Resources
import com.gartatro.android.app.R

/**
 * Callers supply both the resources and the minimum length that goes into the validation message.
 */
internal class ResetPasswordResourceProviderImpl(
    private val resources: Resources,
    private val minCharacterCount: Int
) : ResetPasswordResourceProvider {

    override fun getStringUnknownError(): String {
        return resources.getString(R.string.general_error_unknown)
    }

    override fun getStringPasswordNotValidError(): String {
        // minCharacterCount is passed as the format argument of this string, so the message
        // carries whatever minimum was injected.
        return resources.getString(R.string.auth_step_create_password_incorrect_error, minCharacterCount)
    }

    override fun getStringPasswordEmptyError(): String {
        return resources.getString(R.string.general_error_password_is_empty)
    }

    override fun getStringActionOk(): String {
        return resources.getString(R.string.general_action_ok)
    }

    override fun getStringButtonLabel(): String {
        return resources.getString(R.string.auth_forgot_password_step_reset_password_apply_label)
    }
}
