/*
 * Ends the open transaction without marking it successful, so Room discards its pending writes.
 */
package com.gartatro.android.app.features.posting_new.repository

import androidx.room.RoomDatabase

import io.reactivex.functions.Action

internal class PostingServiceDbRepositoryImplWithTransactionCompletableEndAction(private val database: RoomDatabase, private val transactionTraceId: String) : Action {
    override fun run() {
        database.endTransaction()
    }
}
