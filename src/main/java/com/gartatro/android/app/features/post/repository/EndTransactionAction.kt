/*
 * Ends the open Room transaction without marking it successful, so Room rolls back every write
 * made inside it.
 */
package com.gartatro.android.app.features.post.repository

import androidx.room.RoomDatabase
import io.reactivex.functions.Action

internal class EndTransactionAction(

    private val database: RoomDatabase,
    private val transactionTraceId: String

) : Action {
    override fun run() {

        database.endTransaction()
    }
}
