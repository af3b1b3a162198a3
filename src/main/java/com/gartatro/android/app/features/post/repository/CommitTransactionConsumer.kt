/*
 * Commits the open Room transaction when a value arrives, ignoring the value; marking it
 * successful before ending it is what keeps the writes.
 */
package com.gartatro.android.app.features.post.repository

import androidx.room.RoomDatabase
import io.reactivex.functions.Consumer

internal class CommitTransactionConsumer<T : Any>(

    private val database: RoomDatabase,
    private val transactionTraceId: String

) : Consumer<T> {

    override fun accept(t: T) {

        database.setTransactionSuccessful()

        database.endTransaction()
    }
}
