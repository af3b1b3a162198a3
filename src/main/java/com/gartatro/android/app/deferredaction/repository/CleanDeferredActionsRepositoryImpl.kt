/*
 * Clears stored deferred actions by plugging the DAO's deleteAll into the NoKeyRepository request
 * path through apiRequest. It then exposes the outcome as a Completable.
 */
package com.gartatro.android.app.deferredaction.repository

import com.gartatro.android.app.deferredaction.database.DeferredActionsDao
import com.gartatro.android.core.generic.repository.NoKeyRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CleanDeferredActionsRepositoryImpl @Inject constructor(
    private val dao: DeferredActionsDao
) : NoKeyRepository<Int>(null), CleanDeferredActionsRepository {

    override fun apiRequest(): Single<Int> = dao.deleteAll()

    /**
     * defer calls request() only at subscription time, and ignoreElement drops the Int count.
     */
    override fun cleanDeferredActions(): Completable =
        Single.defer { request() }.ignoreElement()

}
