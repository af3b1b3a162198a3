/*
 * Persists deferred-action entries through the generic Repository, using the entry list itself as
 * the request key. apiRequest forwards that key to the DAO's insertAll. saveDeferredActionData
 * wraps request(actions) as a Completable.
 */
package com.gartatro.android.app.deferredaction.repository

import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry
import com.gartatro.android.app.deferredaction.database.DeferredActionsDao
import com.gartatro.android.core.generic.repository.Repository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SaveDeferredActionDataRepositoryImpl @Inject constructor(
    private val dao: DeferredActionsDao
) : Repository<List<DeferredActionDataEntry>, Unit, Unit>(null), SaveDeferredActionDataRepository {
    /**
     * The Unit result carries no data; only success or failure of the insert matters.
     */
    override fun apiRequest(key: List<DeferredActionDataEntry>): Single<Unit> = dao.insertAll(key)

    /**
     * defer runs request(actions) on subscription rather than at call time, and ignoreElement
     * discards the Unit.
     */
    override fun saveDeferredActionData(actions: List<DeferredActionDataEntry>): Completable =
        Single.defer { request(actions) }.ignoreElement()
}
