package com.gartatro.android.app.features.auth.resourceprovider

/**
 * This resource provider type is deprecated.
 * Do not use it in new screens, use string ids instead directly in the view class
 * */
@Deprecated(message = "Do not use resource providers. Use string IDs in a view")
interface AuthResourceProvider {
    /**
     * Each getter returns a finished, user-facing message. They take no arguments, so a message
     * cannot include details of the failed request.
     */
    fun getGenericAuthError(): String
    fun getWrongPasswordError(): String
    fun getUserBannedError(): String
    fun getWrongAuthenticationMethodError(): String
    fun getAccountIsDeactivatedError(): String
    fun getKeyInvalidError(): String
    fun getOauthTokenIsInvalidError(): String
    fun getUsernameAlreadyExistsError(): String
    fun getEmailAlreadyExistsError(): String
    fun getSocialIdentityAlreadyExistsError(): String
    fun getEmailIsBlockedError(): String
    fun getPasswordIdentityNotFoundError(): String

}
