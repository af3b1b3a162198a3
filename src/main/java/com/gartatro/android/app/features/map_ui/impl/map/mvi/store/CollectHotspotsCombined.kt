/*
 * Watches the hotspot list together with the selected hotspot, and when a hotspot is selected it
 * switches the map into editing that hotspot. The two interactor flows are combined into pairs.
 * The block reruns whenever either flow emits, once both have emitted. If a newer pair arrives,
 * collectLatest cancels the pass still in progress. Every state edit goes out in one
 * dispatchChanges call.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStateChange.*
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State.*
import com.gartatro.android.common.generic.getOrNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

private suspend fun MapViewIntentExecutorImpl.collectHotspotsCombined() {
    mapInteractor
        .observeHotspots()
        .combine(mapInteractor.observeSelectedHotspot().map { it.getOrNull() }, ::Pair)
        .collectLatest { (hotspots, selectedHotspot) ->
            when {
                selectedHotspot != null -> {
                    // The current location state is read as Selected, and copy replaces only its
                    // coordinates, so its other fields carry over. The marker moves to the
                    // selected hotspot's coordinates.
                    val currentLocationState =
                        state { currentLocationState } as CurrentLocationState.Selected
                    dispatchChanges(
                        FloatPanelStateChanged(state = FloatingPanelExpandState.EXPANDED),
                        HotspotFormDisplayModeChange(mode = FormDisplayMode.EDIT),
                        CurrentLocationChange(
                            currentLocationState = currentLocationState.copy(coordinates = selectedHotspot.coordinates),
                        ),
                        PlaceDescriptionChange(
                            placeDescription = PlaceDescriptionState.HotspotEditDeleteState(
                                hotspotEditDeleteState =
                                    HotspotEditDeleteState.HotspotState(hotspot = selectedHotspot),
                                placeDescriptionConfirmState =
                                    PlaceDescriptionConfirmState.HotspotSuccess,
                            ),
                        ),
                    )
                }

                // When nothing is selected, nothing is dispatched, whether or not the list is
                // empty.
                hotspots.isEmpty() -> { /* no-op */
                }
            }
        }
}
