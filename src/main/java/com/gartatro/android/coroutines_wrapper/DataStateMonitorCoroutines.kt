/*
 * Read-only coroutine view of monitored state, exposed as a Flow.
 */
package com.gartatro.android.coroutines_wrapper

import kotlinx.coroutines.flow.Flow

interface DataStateMonitorCoroutines<R> {
    fun observe(): Flow<R>
}
