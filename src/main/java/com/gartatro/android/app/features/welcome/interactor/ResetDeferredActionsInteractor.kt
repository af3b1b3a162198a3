/*
 * Contract for clearing stored deferred actions and then saving a given list, as a Completable.
 */
package com.gartatro.android.app.features.welcome.interactor

import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry

import io.reactivex.Completable

interface ResetDeferredActionsInteractor {
    fun resetActions(actions: List<DeferredActionDataEntry>): Completable
}
