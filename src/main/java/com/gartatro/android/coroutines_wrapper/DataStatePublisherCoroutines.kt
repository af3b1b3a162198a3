/*
 * Suspending state publish that returns once the publish completes.
 */
package com.gartatro.android.coroutines_wrapper

interface DataStatePublisherCoroutines<R> {
    suspend fun publish(stateUpdate: R, forceUpdate: Boolean)
}
