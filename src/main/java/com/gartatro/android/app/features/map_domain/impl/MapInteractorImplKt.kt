/*
 * Calls refresh on the pager when the data holder's list is missing or empty. It checks only the
 * holder's first observed value and then stops collecting.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines
import com.gartatro.android.data_holder.DataChange
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take

suspend fun <R, C : DataChange> DataHolderCoroutines<List<R>, C>.refreshIfEmptyForListState(
    dataPager: DataPagerCoroutines,
) {
    // take(1) makes this suspend only until the first value arrives, so later changes never
    // trigger a refresh.
    this.observeOptional()
        .take(1)
        .collect {
            val value = it.getOrNull()
            if (value == null || value.isEmpty()) {
                dataPager.refresh()
            }
        }
}
