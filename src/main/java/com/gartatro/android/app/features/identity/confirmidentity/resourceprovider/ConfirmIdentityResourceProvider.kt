/*
 * Supplies the confirm-identity step's user-facing texts, so callers get them through this
 * interface instead of reading Android resources directly.
 */
package com.gartatro.android.app.features.identity.confirmidentity.resourceprovider

interface ConfirmIdentityResourceProvider {
    fun getStringUnknownError(): String
    fun getStringActionOk(): String
    fun getStringCodeSent(): String
    fun getStringCodeFieldIsEmpty(): String
    fun getStringCodeLatinOnly(): String
    fun getStringInvalidCode(): String
    fun getStringAccountBlocked(): String
    /**
     * There are three subtitles, for email, phone number and recovery, and the caller chooses
     * among them.
     */
    fun getConfirmEmailSubtitle(): String
    fun getConfirmPhoneNumberSubtitle(): String
    fun getRecoverCodeSubtitle(): String
    fun getNextActionTitle(): String
    fun getVerifyActionTitle(): String
}
