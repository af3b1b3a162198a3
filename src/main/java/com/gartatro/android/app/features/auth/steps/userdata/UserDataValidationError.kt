/*
 * Closed set of user-data validation failures, one subclass per rule: username bad format, empty
 * or taken; password bad format or empty; four length limits; and an unknown fallback.
 */
package com.gartatro.android.app.features.auth.steps.userdata

/**
 * Subclasses Error, not Exception, so catch (e: Exception) skips them.
 */
sealed class UserDataValidationError : Error() {
    class UserNameNotValidError : UserDataValidationError()
    class UserNameEmptyError : UserDataValidationError()
    class UserNameNotUniqueError : UserDataValidationError()
    class UserPasswordNotValidError : UserDataValidationError()
    class UserPasswordEmptyError : UserDataValidationError()
    class UserFullNameMaxLengthError : UserDataValidationError()
    class UserAboutMaxLengthError : UserDataValidationError()
    class UserWebsiteMaxLengthError : UserDataValidationError()
    class UserLocationMaxLengthError : UserDataValidationError()
    class UnknownError : UserDataValidationError()
}
