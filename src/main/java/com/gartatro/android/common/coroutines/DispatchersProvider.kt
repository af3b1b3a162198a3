package com.gartatro.android.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Exposes the coroutine dispatchers so they can be injected.
 */
interface DispatchersProvider {
    fun main(): CoroutineDispatcher
    /**
     * Runs without re-dispatching when already on the main thread.
     */
    fun mainImmediate(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
}
