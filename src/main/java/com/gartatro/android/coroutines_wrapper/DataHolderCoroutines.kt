/*
 * Adds Flows of the held value, either bare or wrapped in Optional, which can express an absent
 * value.
 */
package com.gartatro.android.coroutines_wrapper

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.data_holder.DataChange
import kotlinx.coroutines.flow.Flow

interface DataHolderCoroutines<R, C : DataChange> : DataHolderChangeProcessorCoroutines<C> {
    fun observe(): Flow<R>
    fun observeOptional(): Flow<Optional<R>>
}
