/*
 * Ends the open Room transaction on a stream error; because it was never marked successful, every
 * write made inside it rolls back.
 */
package com.gartatro.android.app.features.post.repository

import androidx.room.RoomDatabase
import io.reactivex.functions.Consumer

internal class EndTransactionOnErrorConsumerAlt<T : Any>(

    private val database: RoomDatabase,
    private val transactionTraceId: String

) : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        database.endTransaction()
    }
}
