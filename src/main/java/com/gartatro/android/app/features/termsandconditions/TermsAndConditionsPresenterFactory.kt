/*
 * Builds the terms presenter from the title given to downloaded documents.
 */
package com.gartatro.android.app.features.termsandconditions

interface TermsAndConditionsPresenterFactory {
    fun create(
        documentToDownloadTitle: String,
    ): TermsAndConditionsPresenter
}
