/*
 * Pairs the debounced map position with the selected hotspot and updates the place description.
 * With no hotspot selected, the executor derives the description from the visible bounds and zoom.
 * Otherwise the hotspot title is stored as the last known position name and dispatched directly.
 * After either branch, the bounds centre and the zoom are saved through the interactor.
 * collectLatest cancels an unfinished pass when a newer pair arrives.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.hotspot.Hotspot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

internal class HandleInitViewCollector(
    private val impl: MapViewIntentExecutorImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            impl.mapMovedFlow.debounce(MapViewIntentExecutorImpl.MAP_MOVING_DEBOUNCE_TIMEOUT),
            impl.mapInteractor.observeSelectedHotspot()
        ) { changedPosition: MapViewIntentExecutorImpl.MapBoundsAndZoom, selectedHotspot: Optional<Hotspot> ->
            changedPosition to selectedHotspot
        }.collectLatest { (changedPosition, selectedHotspot: Optional<Hotspot>) ->
            if (selectedHotspot == Optional.None) {
                impl.determinePlaceDescription(changedPosition.bounds, changedPosition.zoom)
            } else if (selectedHotspot is Optional.Some) {
                val chosenPlace = selectedHotspot.value.title
                impl.apply {
                    lastKnownPositionName = chosenPlace
                    dispatchChanges(
                        MapViewStateChange.PlaceDescriptionChange(
                            MapViewStore.State.PlaceDescriptionState.DefinedState(chosenPlace)
                        )
                    )
                }
            }
            // Saving runs whatever the selection is, so each processed position is persisted
            // unless a newer pair cancels this pass first.
            impl.mapInteractor.saveCurrentCoordinates(changedPosition.bounds.center)
            impl.mapInteractor.saveCurrentZoom(changedPosition.zoom)
        }
    }
}
