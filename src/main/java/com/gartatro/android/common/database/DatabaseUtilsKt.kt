package com.gartatro.android.common.database

import androidx.room.RoomDatabase
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.UUID

// The scheduler has to be single-threaded: a transaction must begin and end on the same thread.
fun RoomDatabase.withTransaction(
    scheduler: Scheduler,
    chain: () -> Completable,
    transactionTraceId: String = UUID.randomUUID().toString(),
): Completable {
    // chain() runs when this is called, not on subscribe; subscribeOn below puts beginTransaction
    // on the scheduler's thread.
    return chain()
        .doOnSubscribe {
            beginTransaction()
        }
        .observeOn(scheduler)
        .doOnComplete {
            // observeOn above brings this back to that thread. Marking success before
            // endTransaction commits the transaction.
            setTransactionSuccessful()
            endTransaction()
        }
        .doOnError {
            // Error and dispose end without marking success, so the transaction rolls back.
            endTransaction()
        }
        .doOnDispose {
            endTransaction()
        }
        .subscribeOn(scheduler)
}

// The scheduler has to be single-threaded: a transaction must begin and end on the same thread.
fun <T> RoomDatabase.withTransaction(
    scheduler: Scheduler,
    chain: () -> Single<T>,
    transactionTraceId: String = UUID.randomUUID().toString(),
): Single<T> {
    return chain()
        .doOnSubscribe {
            beginTransaction()
        }
        .observeOn(scheduler)
        .doOnSuccess {
            // Same commit order as the Completable version.
            setTransactionSuccessful()
            endTransaction()
        }
        .doOnError {
            endTransaction()
        }
        .doOnDispose {
            endTransaction()
        }
        .subscribeOn(scheduler)
}
