package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.data_pager.DataPagerState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Only error states reach the collector, and consecutive ones that mapMovedEquivalence treats as
 * equal are dropped.
 */
internal suspend fun MapViewIntentExecutorImpl.observeMapMovedSources() {
    mapInteractor
        .observeSourcesStates()
        .filterIsInstance<DataPagerState.Error>()
        .distinctUntilChanged(mapMovedEquivalence)
        .collect(MapMovedErrorCollector(this))
}

/**
 * Two error states count as the same when they carry the same error.
 */
private val mapMovedEquivalence: (DataPagerState.Error, DataPagerState.Error) -> Boolean =
    { old, new -> old.error == new.error }
