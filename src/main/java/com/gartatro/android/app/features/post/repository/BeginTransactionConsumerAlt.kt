/*
 * Opens a Room transaction each time it is called, ignoring the Disposable; each begin must be
 * matched by exactly one later endTransaction call.
 */
package com.gartatro.android.app.features.post.repository

import androidx.room.RoomDatabase
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BeginTransactionConsumerAlt<T : Any>(

    private val database: RoomDatabase,
    private val transactionTraceId: String,

    ) : Consumer<Disposable> {

    override fun accept(t: Disposable) {

        database.beginTransaction()
    }
}
