/*
 * Ends the open Room transaction when the stream fails; because it was never marked successful,
 * the writes roll back.
 */
package com.gartatro.android.app.features.post.repository

import androidx.room.RoomDatabase
import io.reactivex.functions.Consumer

internal class EndTransactionOnErrorConsumer<T : Any>(

    private val database: RoomDatabase,
    private val transactionTraceId: String

) : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        database.endTransaction()
    }
}
