/*
 * Backs each text of ConfirmIdentityResourceProvider with one string resource, looked up through
 * the injected Resources. Nothing is cached, so every call does a fresh lookup.
 */
package com.gartatro.android.app.features.identity.confirmidentity.resourceprovider

import android.content.res.Resources
import com.gartatro.android.app.R

class ConfirmIdentityResourceProviderImpl(
    private val resources: Resources
) : ConfirmIdentityResourceProvider {

    /**
     * The error and OK texts use general string resources, while most of the others use resources
     * specific to the confirm-identity step.
     */
    override fun getStringUnknownError(): String = resources.getString(R.string.general_error_unknown)

    override fun getStringActionOk(): String = resources.getString(R.string.general_action_ok)

    override fun getStringCodeSent(): String =
        resources.getString(R.string.auth_step_confirm_identity_snackbar_message_code_sent)

    override fun getStringCodeFieldIsEmpty(): String =
        resources.getString(R.string.auth_step_confirm_identity_code_error_empty)

    /**
     * The latin-only message is read from the resource for the digits-only code error.
     */
    override fun getStringCodeLatinOnly(): String =
        resources.getString(R.string.auth_step_confirm_identity_code_error_digits_only)

    override fun getStringInvalidCode(): String =
        resources.getString(R.string.auth_step_confirm_identity_code_error_invalid_code)

    /**
     * There is one blocked-account text, and this method takes no identity type to choose between
     * variants.
     */
    override fun getStringAccountBlocked(): String =
        resources.getString(R.string.auth_step_confirm_identity_error_email_is_blocked)

    override fun getConfirmEmailSubtitle(): String =
        resources.getString(R.string.auth_step_confirm_identity_subtitle_email)

    override fun getConfirmPhoneNumberSubtitle(): String =
        resources.getString(R.string.auth_step_confirm_identity_subtitle_phone_number)

    override fun getRecoverCodeSubtitle(): String =
        resources.getString(R.string.auth_step_confirm_identity_subtitle_recover)

    /**
     * Two action titles are exposed, and the caller decides which one labels the action.
     */
    override fun getNextActionTitle(): String = resources.getString(R.string.general_action_next)

    override fun getVerifyActionTitle(): String = resources.getString(R.string.auth_action_verify)
}
