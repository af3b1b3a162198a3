/*
 * Replaces stored deferred actions by chaining a clean step from one injected repository with a
 * save step from another into a single Completable.
 */
package com.gartatro.android.app.features.welcome.interactor

import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry
import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepository
import com.gartatro.android.app.deferredaction.repository.SaveDeferredActionDataRepository

import io.reactivex.Completable

import javax.inject.Inject

class ResetDeferredActionsInteractorImpl @Inject constructor(
    private val cleanDeferredActionsRepository: CleanDeferredActionsRepository,
    private val saveDeferredActionDataRepository: SaveDeferredActionDataRepository
) : ResetDeferredActionsInteractor {

    override fun resetActions(actions: List<DeferredActionDataEntry>): Completable {
        // Both steps are deferred so that saving only starts once cleaning has completed
        val cleanFlow = Completable.defer { cleanDeferredActionsRepository.cleanDeferredActions() }
        val saveFlow = Completable.defer { saveDeferredActionDataRepository.saveDeferredActionData(actions) }
        // andThen subscribes to saveFlow only after cleanFlow completes; if cleaning fails, saving
        // never starts and the error goes to the subscriber.
        return cleanFlow.andThen(saveFlow)
    }
}
