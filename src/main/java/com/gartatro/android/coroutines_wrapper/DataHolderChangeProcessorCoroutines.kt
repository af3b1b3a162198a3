/*
 * Coroutine form of a change processor: state is observed as a Flow, and commit does not suspend.
 */
package com.gartatro.android.coroutines_wrapper

import com.gartatro.android.data_holder.DataChange
import com.gartatro.android.data_holder.DataHolderState
import kotlinx.coroutines.flow.Flow

interface DataHolderChangeProcessorCoroutines<C : DataChange> {
    fun observeState(): Flow<DataHolderState<C>>
    fun commit(change: C)
}
