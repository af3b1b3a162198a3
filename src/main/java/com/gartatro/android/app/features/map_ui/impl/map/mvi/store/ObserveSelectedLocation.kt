/*
 * Turns each selected location from the interactor into a Selected current location state plus a
 * half-expanded floating panel. Both are sent together as one CombinedChange. When getOrNull
 * yields null, nothing is dispatched. If a newer location arrives, collectLatest drops any
 * unfinished work.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State.*
import com.gartatro.android.common.generic.getOrNull
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MapViewIntentExecutorImpl.observeSelectedLocation() {
    mapInteractor.observeSelectedLocation().collectLatest { coordinates ->
        coordinates.getOrNull()?.let { location ->
            dispatchChanges(
                MapViewStateChange.CombinedChange(
                    MapViewStateChange.CurrentLocationChange(
                        CurrentLocationState.Selected(location, false, true, 12.0),
                    ),
                    MapViewStateChange.FloatPanelStateChanged(
                        FloatingPanelExpandState.HALF_EXPANDED,
                    ),
                ),
            )
        }
    }
}
