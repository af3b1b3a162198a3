package com.gartatro.android.app.features.post.repository

import androidx.room.RoomDatabase
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.UUID

/**
 * Runs the chain in one database transaction on the given scheduler: the transaction opens on
 * subscription, commits when the chain completes and rolls back on error or dispose, each on the
 * scheduler's thread, which the transaction belongs to (a dispose from another thread would
 * leave it open there and the database locked).
 */
internal fun RoomDatabase.withTransaction(scheduler: Scheduler, chain: () -> Completable): Completable {
    val transactionTraceId = UUID.randomUUID().toString()
    return Completable.defer(chain)
        .doOnSubscribe(BeginTransactionConsumer<Any>(this, transactionTraceId))
        .doOnComplete(CommitTransactionAction(this, transactionTraceId))
        .doOnError(EndTransactionOnErrorConsumer<Any>(this, transactionTraceId))
        .doOnDispose(EndTransactionAction(this, transactionTraceId))
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
}

/**
 * Same as the Completable form; the transaction commits when the chain emits its value.
 */
@JvmName("withSingleTransaction")
internal fun <T : Any> RoomDatabase.withTransaction(scheduler: Scheduler, chain: () -> Single<T>): Single<T> {
    val transactionTraceId = UUID.randomUUID().toString()
    return Single.defer(chain)
        .doOnSubscribe(BeginTransactionConsumerAlt<T>(this, transactionTraceId))
        .doOnSuccess(CommitTransactionConsumer<T>(this, transactionTraceId))
        .doOnError(EndTransactionOnErrorConsumerAlt<T>(this, transactionTraceId))
        .doOnDispose(EndTransactionActionAlt(this, transactionTraceId))
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
}
