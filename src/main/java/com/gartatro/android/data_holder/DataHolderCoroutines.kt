/*
 * Flow counterpart of DataHolder: reduced values and their Optional form as Flows, plus change
 * processing.
 */
package com.gartatro.android.data_holder

import com.gartatro.android.common.generic.Optional
import kotlinx.coroutines.flow.Flow

interface DataHolderCoroutines<R, C : DataChange> : DataHolderChangeProcessorCoroutines<C> {

    fun observe(): Flow<R>

    fun observeOptional(): Flow<Optional<R>>
}
