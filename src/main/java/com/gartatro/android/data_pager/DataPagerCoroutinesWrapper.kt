/*
 * Adapts the Rx pager, repository and publisher interfaces to their coroutine counterparts by
 * wrapping each in an anonymous object. Completables and Singles are awaited, so a call suspends
 * until the Rx source finishes and rethrows its error. The pager's state observable is exposed as
 * a Flow.
 */
package com.gartatro.android.data_pager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

fun DataPager.toCoroutines(): DataPagerCoroutines {
    // Captured because inside the object expression `this` would mean the anonymous object, not
    // the wrapped pager.
    val dataPagerImpl = this
    return object : DataPagerCoroutines {
        override fun observe(): Flow<DataPagerState> = dataPagerImpl.observe().asFlow()

        override suspend fun refresh() {
            dataPagerImpl.refresh().await()
        }

        override suspend fun loadNextPage() {
            dataPagerImpl.loadNextPage().await()
        }

    }
}

fun <R> DataPageRepository<R>.toCoroutines(): DataPageRepositoryCoroutines<R> {
    val dataPageRepository = this
    return object : DataPageRepositoryCoroutines<R> {
        override suspend fun requestNextPage(): R = dataPageRepository.requestNextPage().await()
        override suspend fun invalidateCache() {
            dataPageRepository.invalidateCache().await()
        }

        override suspend fun hasNextPage(): Boolean = dataPageRepository.hasNextPage().await()
    }
}

fun <R> DataStatePublisher<R>.toCoroutines(): DataStatePublisherCoroutines<R> {
    val dataStatePublisher = this
    return object : DataStatePublisherCoroutines<R> {
        override suspend fun publish(stateUpdate: R, forceUpdate: Boolean) =
            dataStatePublisher.publish(stateUpdate, forceUpdate).await()
    }
}
