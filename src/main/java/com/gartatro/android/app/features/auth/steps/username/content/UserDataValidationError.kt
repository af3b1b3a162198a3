/*
 * Username validation failures, as a closed set of types. They extend Error, so they can be
 * thrown.
 */
package com.gartatro.android.app.features.auth.steps.username.content

sealed class UserDataValidationError : Error() {
    class UserNameNotValidError : UserDataValidationError()
    class UserNameNotUniqueError : UserDataValidationError()
    class UnknownError : UserDataValidationError()
}
