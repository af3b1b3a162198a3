/*
 * Turns a Throwable into user-facing text for the auth flow. getErrorMessage dispatches on the
 * GartatroException subtype. An API exception goes to getErrorMessageForApiException, which maps
 * its ServerError to an AuthResourceProvider string. A social login exception is matched by
 * network name to an OptionsResourceProvider string. The other subtypes return their own
 * errorMessage, and anything left unmatched gets the generic auth error.
 */
package com.gartatro.android.app.features.auth.resourceprovider

import com.gartatro.android.app.common_models.ServerError
import com.gartatro.android.app.features.auth.options.resourceprovider.OptionsResourceProvider
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProvider
import com.gartatro.android.common.GartatroException

/**
 * This provider type is deprecated.
 * It is better to handle errors in a particular presenter
 * */
@Deprecated(message = "Handle errors in a presenter")
class ErrorMessageProviderImpl(
    private val optionsResourceProvider: OptionsResourceProvider,
    private var authResourceProvider: AuthResourceProvider,
    private val addIdentityResourceProvider: UpdateIdentityResourceProvider
) :
    ErrorMessageProvider {
    override fun getErrorMessage(throwable: Throwable): String {
        // The inner when has no else branch, so it must cover every GartatroException subtype. A new
        // subtype will not compile until it is added here. Throwables that are not GartatroException
        // get the generic auth error.
        return when (throwable) {
            is GartatroException -> when (throwable) {
                is GartatroException.APIException -> getErrorMessageForApiException(throwable)
                is GartatroException.SocialLoginException -> getErrorMessageForSocialLoginException(
                    throwable
                )
                is GartatroException.InternalException -> throwable.errorMessage
                is GartatroException.NoConnectionException -> throwable.errorMessage
                is GartatroException.InvalidJsonFormatException -> throwable.errorMessage
                is GartatroException.ConfigVersionIsNotValid -> throwable.errorMessage
                is GartatroException.AccountDeactivatedException -> throwable.errorMessage
            }
            else -> authResourceProvider.getGenericAuthError()
        }
    }

    /**
     * Every listed login or registration ServerError has its own text.
     * PROFILE_USER_EMAIL_VALIDATION_ERROR is the only case read from
     * UpdateIdentityResourceProvider instead of AuthResourceProvider. Because of the else branch,
     * any other value, including a newly added constant, compiles without change and shows the
     * generic auth error until a branch is written for it.
     */
    private fun getErrorMessageForApiException(throwable: GartatroException.APIException): String {
        return throwable.serverError.let {
            when (it) {
                ServerError.LOGIN_WRONG_PASSWORD_ERROR -> authResourceProvider.getWrongPasswordError()
                ServerError.LOGIN_USER_BANNED_ERROR -> authResourceProvider.getUserBannedError()
                ServerError.LOGIN_WRONG_AUTH_METHOD_ERROR -> authResourceProvider.getWrongAuthenticationMethodError()
                ServerError.LOGIN_USER_DEACTIVATED_LOGIN_ATTEMPT_ERROR -> authResourceProvider.getAccountIsDeactivatedError()
                ServerError.REGISTER_KEY_INVALID_ERROR -> authResourceProvider.getKeyInvalidError()
                ServerError.REGISTER_OAUTH_TOKEN_IS_INVALID_ERROR -> authResourceProvider.getOauthTokenIsInvalidError()
                ServerError.REGISTER_USER_NAME_EXISTS_ERROR -> authResourceProvider.getUsernameAlreadyExistsError()
                ServerError.REGISTER_EMAIL_NAME_EXISTS_ERROR -> authResourceProvider.getEmailAlreadyExistsError()
                ServerError.REGISTER_SOCIAL_IDENTITY_EXISTS_ERROR -> authResourceProvider.getSocialIdentityAlreadyExistsError()
                ServerError.REGISTER_PASSWORD_IDENTITY_NOT_FOUND_ERROR -> authResourceProvider.getPasswordIdentityNotFoundError()
                ServerError.REGISTER_EMAIL_IS_BLOCKED_ERROR -> authResourceProvider.getEmailIsBlockedError()
                ServerError.PROFILE_USER_EMAIL_VALIDATION_ERROR -> addIdentityResourceProvider.generalError
                else -> authResourceProvider.getGenericAuthError()
            }
        }
    }

    /**
     * The exception's network name is compared with equals against the FACEBOOK and GOOGLE
     * constant names, so only an exact, same-case match picks the network-specific text. For
     * example, "GOOGLE" gets googleLoginError, while "google" or any other network name falls to
     * the generic auth error.
     */
    private fun getErrorMessageForSocialLoginException(throwable: GartatroException.SocialLoginException): String {
        return throwable.socialNetworkTypeName.let {
            when (it) {
                SocialNetworkType.FACEBOOK.name -> optionsResourceProvider.facebookLoginError
                SocialNetworkType.GOOGLE.name -> optionsResourceProvider.googleLoginError
                else -> authResourceProvider.getGenericAuthError()
            }
        }
    }
}
