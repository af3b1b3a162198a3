/*
 * Ends the transaction when the Single fails, leaving it unmarked so its writes roll back; the
 * Throwable is not inspected.
 */
package com.gartatro.android.app.features.posting_new.repository

import androidx.room.RoomDatabase

import io.reactivex.functions.Consumer

internal class PostingServiceDbRepositoryImplWithTransactionSingleErrorConsumer<T>(private val database: RoomDatabase, private val transactionTraceId: String) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        database.endTransaction()
    }
}
