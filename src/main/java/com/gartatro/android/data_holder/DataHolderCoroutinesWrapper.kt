/*
 * Adapts the RxJava interfaces to their coroutine counterparts by delegating every call to the
 * receiver, holding no state of their own. Observables become Flows through asFlow, so each
 * collection subscribes anew and cancelling it disposes the subscription. A Completable push
 * becomes a suspend call through await, which rethrows its error. The wrapped processor is never
 * disposed here.
 */
package com.gartatro.android.data_holder

import com.gartatro.android.common.generic.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

fun <C : DataChange> DataHolderChangeProcessor<C>.toCoroutines(): DataHolderChangeProcessorCoroutines<C> {
    return object : DataHolderChangeProcessorCoroutines<C> {

        /**
         * The this@toCoroutines label is required; plain observeState() would call the anonymous
         * object itself and recurse.
         */
        override fun observeState(): Flow<DataHolderState<C>> = this@toCoroutines.observeState().asFlow()

        override fun commit(change: C) = this@toCoroutines.commit(change)
    }
}

/**
 * R is bounded by Any because asFlow accepts only non-null element types.
 */
fun <R : Any, C : DataChange> DataHolder<R, C>.toCoroutines(): DataHolderCoroutines<R, C> {
    return object : DataHolderCoroutines<R, C> {

        override fun observeState(): Flow<DataHolderState<C>> = this@toCoroutines.observeState().asFlow()

        override fun commit(change: C) = this@toCoroutines.commit(change)

        override fun observe(): Flow<R> = this@toCoroutines.observe().asFlow()

        override fun observeOptional(): Flow<Optional<R>> = this@toCoroutines.observeOptional().asFlow()
    }
}

fun <C : DataChange> DataMediator<C>.toCoroutines(): DataMediatorCoroutines<C> {
    return object : DataMediatorCoroutines<C> {

        /**
         * Suspends until the Completable completes; cancelling the coroutine disposes it.
         */
        override suspend fun push(change: C) = this@toCoroutines.push(change).await()
    }
}

fun <R : Any> DataStateMonitor<R>.toCoroutines(): DataStateMonitorCoroutines<R> {
    return object : DataStateMonitorCoroutines<R> {

        override fun observe(): Flow<R> = this@toCoroutines.observe().asFlow()
    }
}
