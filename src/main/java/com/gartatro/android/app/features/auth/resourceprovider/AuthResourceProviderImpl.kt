/*
 * Supplies the auth error texts by reading fixed string resources from the injected Resources.
 * Each getter does a fresh lookup with no caching, so every call follows the Resources
 * configuration, such as locale, at that moment. ErrorMessageProviderImpl calls these getters
 * through the AuthResourceProvider interface to turn a failure into text.
 */
package com.gartatro.android.app.features.auth.resourceprovider

import android.content.res.Resources

import com.gartatro.android.app.R

/**
 * This resource provider type is deprecated.
 * Do not use it in new screens, use string ids instead directly in the view class
 * */
@Deprecated(message = "Do not use resource providers. Use string IDs in a view")
class AuthResourceProviderImpl(private val resources: Resources) :
    AuthResourceProvider {
    /**
     * The generic fallback is the signup-service-unavailable text, so every unmapped failure shows
     * it, login failures included.
     */
    override fun getGenericAuthError(): String =
        resources.getString(
            R.string.general_error_signup_service_unavailable
        )

    override fun getWrongPasswordError(): String =
        resources.getString(
            R.string.general_error_wrong_password
        )

    override fun getUserBannedError(): String =
        resources.getString(
            R.string.general_error_your_account_is_banned
        )

    /**
     * A wrong-method failure shows the cannot-find-account text, not a message naming the method.
     */
    override fun getWrongAuthenticationMethodError(): String =
        resources.getString(
            R.string.general_error_cannot_find_account
        )

    override fun getAccountIsDeactivatedError(): String =
        resources.getString(
            R.string.general_error_account_is_deactivated
        )

    override fun getKeyInvalidError(): String =
        resources.getString(R.string.general_error_key_invalid)

    override fun getOauthTokenIsInvalidError(): String =
        resources.getString(
            R.string.general_error_oauth_token_is_invalid
        )

    override fun getUsernameAlreadyExistsError(): String =
        resources.getString(R.string.general_error_username_already_exists)

    override fun getEmailAlreadyExistsError(): String =
        resources.getString(R.string.general_error_email_already_exists)

    override fun getSocialIdentityAlreadyExistsError(): String =
        resources.getString(R.string.general_error_social_identity_already_exists)

    override fun getEmailIsBlockedError(): String =
        resources.getString(R.string.general_error_email_is_blocked)

    /**
     * ErrorMessageProviderImpl returns this for REGISTER_PASSWORD_IDENTITY_NOT_FOUND_ERROR.
     */
    override fun getPasswordIdentityNotFoundError(): String =
        resources.getString(R.string.general_error_password_identity_not_found)
}
