/*
 * Builds a WelcomePresenter for the deferred action entries taken from the launching Intent.
 */
package com.gartatro.android.app.features.welcome

import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry

interface WelcomePresenterFactory {
    fun create(deferredActionDataEntries: List<DeferredActionDataEntry>): WelcomePresenter
}
