package com.gartatro.android.app.features.auth.resourceprovider

/**
 * This provider type is deprecated.
 * It is better to handle errors in a particular presenter
 * */
@Deprecated(message = "Handle errors in a presenter")
interface ErrorMessageProvider {
    /**
     * Turns any Throwable into a message that can be shown to the user.
     */
    fun getErrorMessage(throwable: Throwable): String
}
