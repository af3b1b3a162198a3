/*
 * Supplies localized texts for email entry: error messages for wrong, empty or taken emails, and
 * two titles.
 */
package com.gartatro.android.app.features.auth.steps.emailpassword.resourceprovider

interface EnterEmailResourceProvider {

    fun getEmailNotValidMessage(): String

    fun getEmailEmptyMessage(): String

    fun getEmailInUsedMessage(): String

    fun getGeneralErrorMessage(): String

    fun getAddEmailTitle(): String

    fun getNewEmailTitle(): String
}
