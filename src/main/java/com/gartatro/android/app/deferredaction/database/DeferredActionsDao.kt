package com.gartatro.android.app.deferredaction.database

import io.reactivex.Single

/**
 * Reads, inserts and clears stored entries. Every call returns a Single.
 */
interface DeferredActionsDao {
    fun getAll(): Single<List<DeferredActionDataEntry>>

    fun insertAll(actions: List<DeferredActionDataEntry>): Single<Unit>

    fun deleteAll(): Single<Int>
}
