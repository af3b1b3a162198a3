/*
 * Flow counterpart of DataHolderChangeProcessor, without Disposable; commit stays non-suspending.
 */
package com.gartatro.android.data_holder

import kotlinx.coroutines.flow.Flow

interface DataHolderChangeProcessorCoroutines<C : DataChange> {

    fun observeState(): Flow<DataHolderState<C>>

    fun commit(change: C)
}
