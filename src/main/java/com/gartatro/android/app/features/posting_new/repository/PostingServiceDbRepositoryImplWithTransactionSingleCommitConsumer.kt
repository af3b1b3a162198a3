/*
 * Commits when a Single emits: the value is ignored, the transaction is marked successful and then
 * ended, and that order keeps the writes.
 */
package com.gartatro.android.app.features.posting_new.repository

import androidx.room.RoomDatabase

import io.reactivex.functions.Consumer

internal class PostingServiceDbRepositoryImplWithTransactionSingleCommitConsumer<T : Any>(private val database: RoomDatabase, private val transactionTraceId: String) : Consumer<Any> {
    override fun accept(t: Any?) {
        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
