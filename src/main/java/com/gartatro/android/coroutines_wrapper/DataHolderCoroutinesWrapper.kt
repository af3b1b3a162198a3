/*
 * Adapts the RxJava data-holder types to their coroutine interfaces, and adapts DataHolder back
 * again. Each function keeps the receiver as source and returns an anonymous object that forwards
 * every call. Observables become Flows through asFlow, and Rx results are awaited inside suspend
 * functions. Commit is passed through unchanged in both directions.
 */
package com.gartatro.android.coroutines_wrapper

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.data_holder.DataChange
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.DataHolderChangeProcessor
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_holder.DataMediator
import com.gartatro.android.data_holder.DataStateMonitor
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await

fun <C : DataChange> DataHolderChangeProcessor<C>.toCoroutines(): DataHolderChangeProcessorCoroutines<C> {
    // The receiver is stored under a name so the anonymous object can reach it, because inside the
    // object this would mean the object itself.
    val source = this
    return object : DataHolderChangeProcessorCoroutines<C> {
        /**
         * asFlow subscribes to the Observable when the Flow is collected and disposes that
         * subscription when collection ends or is cancelled, so each collector gets its own
         * subscription.
         */
        override fun observeState(): Flow<DataHolderState<C>> =
            source.observeState().asFlow()

        override fun commit(change: C) {
            source.commit(change)
        }
    }
}

/**
 * R is bounded by Any because RxJava 2 streams cannot carry null values.
 */
fun <R : Any, C : DataChange> DataHolder<R, C>.toCoroutines(): DataHolderCoroutines<R, C> {
    val source = this
    return object : DataHolderCoroutines<R, C> {
        override fun observeState(): Flow<DataHolderState<C>> =
            source.observeState().asFlow()

        override fun commit(change: C) {
            source.commit(change)
        }

        override fun observe(): Flow<R> =
            source.observe().asFlow()

        override fun observeOptional(): Flow<Optional<R>> =
            source.observeOptional().asFlow()
    }
}

/**
 * Turns a coroutine holder back into the Rx DataHolder interface. asObservable starts a Flow
 * collection for each subscriber.
 */
fun <R : Any, C : DataChange> DataHolderCoroutines<R, C>.toDataHolder(): DataHolder<R, C> {
    val source = this
    return object : DataHolder<R, C> {
        override fun observeState(): Observable<DataHolderState<C>> =
            source.observeState().asObservable()

        /**
         * Disposal is not forwarded to the coroutine source. Each Observable below is torn down by
         * disposing its own subscription, which cancels the Flow collection behind it.
         */
        override fun dispose() {
        }

        override fun isDisposed(): Boolean =
            false

        override fun commit(change: C) {
            source.commit(change)
        }

        override fun observe(): Observable<R> =
            source.observe().asObservable()

        override fun observeOptional(): Observable<Optional<R>> =
            source.observeOptional().asObservable()
    }
}

fun <C : DataChange> DataMediator<C>.toCoroutines(): DataMediatorCoroutines<C> {
    val source = this
    return object : DataMediatorCoroutines<C> {
        override suspend fun push(change: C) {
            // Suspends until the Rx result completes. An Rx error is rethrown here as an
            // exception, and cancelling the coroutine disposes the subscription.
            source.push(change).await()
        }
    }
}

/**
 * Only observation is adapted here; each collection of the Flow opens a new subscription to the
 * monitor.
 */
fun <R : Any> DataStateMonitor<R>.toCoroutines(): DataStateMonitorCoroutines<R> {
    val source = this
    return object : DataStateMonitorCoroutines<R> {
        override fun observe(): Flow<R> =
            source.observe().asFlow()
    }
}
