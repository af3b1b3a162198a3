/*
 * Declares how a list of deferred-action entries is persisted, reporting only completion or error.
 */
package com.gartatro.android.app.deferredaction.repository

import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry
import io.reactivex.Completable

interface SaveDeferredActionDataRepository {
    fun saveDeferredActionData(actions: List<DeferredActionDataEntry>): Completable
}
