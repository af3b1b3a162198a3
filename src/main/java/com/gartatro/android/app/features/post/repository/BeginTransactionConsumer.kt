/*
 * Opens a Room transaction each time it is called, which suits a subscribe hook; each begin needs
 * exactly one later endTransaction call.
 */
package com.gartatro.android.app.features.post.repository

import androidx.room.RoomDatabase
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BeginTransactionConsumer<T : Any>(

    private val database: RoomDatabase,
    private val transactionTraceId: String

) : Consumer<Disposable> {

    override fun accept(t: Disposable) {

        database.beginTransaction()
    }
}
