/*
 * Declares a contract with one download call that takes no arguments and returns nothing.
 */
package com.gartatro.android.app.features.termsandconditions.repository

interface DownloadTermsAndConditionsRepository {
    fun downloadFile()
}
