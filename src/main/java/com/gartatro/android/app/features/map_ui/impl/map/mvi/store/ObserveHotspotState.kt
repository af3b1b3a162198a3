/*
 * Reacts to each hotspot data-holder state. A Failed state turns dragging mode off, and a Pushed
 * state carrying a Create change selects the first hotspot. Every other state is ignored. If a
 * newer state arrives, collectLatest cancels any reaction still running.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.data_holder.DataHolderState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MapViewIntentExecutorImpl.observeHotspotState() {
    mapInteractor
        .observeHotspotState()
        .collectLatest { state ->
            when (state) {
                is DataHolderState.Failed -> {
                    dispatchChanges(MapViewStateChange.HotspotEditDeleteStateChange(isInDraggingMode = false))
                }

                is DataHolderState.Pushed ->
                    if (state.change is HotspotDataChange.Create) {
                        selectFirstHotspot()
                    }

                else -> Unit
            }
        }
}
