/*
 * Receives each pager error state from a flow and passes only its error to the owning executor's
 * showError.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.data_pager.DataPagerState
import kotlinx.coroutines.flow.FlowCollector

class MapMovedErrorCollector(
    private val owner: MapViewIntentExecutorImpl,
) : FlowCollector<DataPagerState.Error> {
  override suspend fun emit(value: DataPagerState.Error) {
    owner.showError(value.error)
  }
}
