/*
 * Marks the open transaction successful, then ends it, which commits. Ending without that mark
 * first would roll the writes back.
 */
package com.gartatro.android.app.features.posting_new.repository

import androidx.room.RoomDatabase

import io.reactivex.functions.Action

internal class PostingServiceDbRepositoryImplWithTransactionCompletableCommitAction(private val database: RoomDatabase, private val transactionTraceId: String) : Action {
    override fun run() {
        database.setTransactionSuccessful()
        database.endTransaction()
    }
}
