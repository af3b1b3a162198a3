/*
 * Adapts the RxJava pager, page repository and state publisher to suspending interfaces. Each
 * adapter keeps the receiver as source and forwards every call. It awaits the returned Rx result,
 * so the coroutine resumes only once the Rx work finishes, and any Rx error is thrown to the
 * caller. Only the pager's observe stays a stream, converted with asFlow.
 */
package com.gartatro.android.coroutines_wrapper

import com.gartatro.android.data_pager.DataPageRepository
import com.gartatro.android.data_pager.DataPager
import com.gartatro.android.data_pager.DataPagerState
import com.gartatro.android.data_pager.DataStatePublisher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

fun DataPager.toCoroutines(): DataPagerCoroutines {
    val source = this
    return object : DataPagerCoroutines {
        override fun observe(): Flow<DataPagerState> =
            source.observe().asFlow()

        override suspend fun refresh() {
            // Waits for the Rx refresh to finish; cancelling the calling coroutine disposes it.
            source.refresh().await()
        }

        override suspend fun loadNextPage() {
            source.loadNextPage().await()
        }
    }
}

fun <R> DataPageRepository<R>.toCoroutines(): DataPageRepositoryCoroutines<R> {
    val source = this
    return object : DataPageRepositoryCoroutines<R> {
        /**
         * A new Rx request is made and awaited on every call, so the answer is never cached here.
         */
        override suspend fun hasNextPage(): Boolean =
            source.hasNextPage().await()

        /**
         * await returns the value the Rx source emits and throws if it fails.
         */
        override suspend fun requestNextPage(): R =
            source.requestNextPage().await()

        override suspend fun invalidateCache() {
            source.invalidateCache().await()
        }
    }
}

fun <R> DataStatePublisher<R>.toCoroutines(): DataStatePublisherCoroutines<R> {
    val source = this
    return object : DataStatePublisherCoroutines<R> {
        /**
         * Both arguments go to the Rx publisher unchanged.
         */
        override suspend fun publish(stateUpdate: R, forceUpdate: Boolean) {
            source.publish(stateUpdate, forceUpdate).await()
        }
    }
}
