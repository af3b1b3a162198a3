/*
 * Sealed hierarchy of app errors, each passing a readable message and an optional cause up to
 * Exception. Some subtypes carry extra context: the server error, the social network name or the
 * activation code. Because the class is sealed, callers can match exhaustively on its subtypes.
 */
package com.gartatro.android.common

import com.gartatro.android.app.common_models.ServerError

sealed class GartatroException(
    val errorMessage: String = "",
    cause: Throwable?
) : Exception(errorMessage, cause) {

    class APIException(
        val serverError: ServerError,
        cause: Throwable? = null
    ) : GartatroException(errorMessage = serverError.code, cause = cause)

    class SocialLoginException(
        val socialNetworkTypeName: String,
        cause: Throwable? = null
    ) : GartatroException(cause = cause)

    class InternalException(message: String, cause: Throwable? = null) :
        GartatroException(errorMessage = message, cause = cause)

    class NoConnectionException(cause: Throwable? = null) :
        GartatroException(errorMessage = "No internet connection", cause = cause)

    class InvalidJsonFormatException(cause: Throwable? = null) :
        GartatroException(
            errorMessage = "Failed to parse JSON",
            cause = cause
        )

    class AccountDeactivatedException(
        val activationCode: String,
        cause: Throwable? = null
    ) : GartatroException(errorMessage = "Account deactivated", cause = cause) {

        companion object {
            const val ACTIVATION_HEADER = "x-mlvn-activation-code"
        }
    }

    /**
     * The default message can be overridden, and it is passed positionally as errorMessage.
     */
    class ConfigVersionIsNotValid(
        message: String = "This app version is outdated. Please, update it!",
        cause: Throwable? = null
    ) : GartatroException(message, cause)
}
