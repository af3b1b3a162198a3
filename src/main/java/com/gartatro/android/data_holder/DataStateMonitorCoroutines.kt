/*
 * Flow counterpart of DataStateMonitor, produced by its toCoroutines adapter.
 */
package com.gartatro.android.data_holder

import kotlinx.coroutines.flow.Flow

interface DataStateMonitorCoroutines<R> {

    fun observe(): Flow<R>
}
