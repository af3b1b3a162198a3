package com.gartatro.android.data_pager

import io.reactivex.Completable

/**
 * Receives each fetched page; forceUpdate is true only for pages loaded by refresh.
 */
interface DataStatePublisher<R> {
    // stateUpdate is the response received from the repository when requesting a new page
    fun publish(stateUpdate: R, forceUpdate: Boolean): Completable
}
