/*
 * Supplies localized error texts for invalid or unknown user names.
 */
package com.gartatro.android.app.features.tags

interface TagResourceProvider {
    fun getUserNotFoundErrorMessage(userName: String): String
    fun getUserNameNotValidMessage(userName: String): String
}
