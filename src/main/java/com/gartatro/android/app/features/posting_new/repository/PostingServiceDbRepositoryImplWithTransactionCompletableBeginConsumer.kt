/*
 * Begins a Room transaction in accept, whose Disposable signature fits a doOnSubscribe hook; the
 * commit, end or error classes must close it on the same thread.
 */
package com.gartatro.android.app.features.posting_new.repository

import androidx.room.RoomDatabase

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class PostingServiceDbRepositoryImplWithTransactionCompletableBeginConsumer<T : Any>(private val database: RoomDatabase, private val transactionTraceId: String) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        database.beginTransaction()
    }
}
