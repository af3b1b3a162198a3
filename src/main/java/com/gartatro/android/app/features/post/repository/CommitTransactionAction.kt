/*
 * Commits the open Room transaction. setTransactionSuccessful must come before endTransaction, or
 * the writes made inside it roll back.
 */
package com.gartatro.android.app.features.post.repository

import androidx.room.RoomDatabase
import io.reactivex.functions.Action

internal class CommitTransactionAction(

    private val database: RoomDatabase,
    private val transactionTraceId: String

) : Action {

    override fun run() {

        database.setTransactionSuccessful()

        database.endTransaction()
    }
}
