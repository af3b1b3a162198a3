package com.gartatro.android.data_pager

/**
 * Suspending counterpart of DataStatePublisher; forceUpdate means the same here.
 */
interface DataStatePublisherCoroutines<R> {
    // stateUpdate is the response received from the repository when requesting a new page
    suspend fun publish(stateUpdate: R, forceUpdate: Boolean)
}
