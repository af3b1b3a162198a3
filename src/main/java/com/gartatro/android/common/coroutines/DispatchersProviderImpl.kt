/*
 * Backs each DispatchersProvider method with the matching global Dispatchers instance.
 */
package com.gartatro.android.common.coroutines

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Simple implementation of DispatchersProvider
 *
 */

class DispatchersProviderImpl @Inject constructor() : DispatchersProvider {
    override fun main(): CoroutineDispatcher = Dispatchers.Main
    /**
     * Main.immediate runs work at once when already on the main thread instead of dispatching it
     * again.
     */
    override fun mainImmediate(): CoroutineDispatcher = Dispatchers.Main.immediate
    override fun io(): CoroutineDispatcher = Dispatchers.IO
}
