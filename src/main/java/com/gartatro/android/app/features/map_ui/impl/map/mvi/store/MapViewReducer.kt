/*
 * Computes the next map screen state from a state change sent by the executor, and serves as the
 * reducer that MapViewStoreFactoryImpl gives to the store. Every branch builds a new State with
 * copy, replacing only the fields the change carries and keeping the rest. The nested filter and
 * markers sections are copied in turn, so their other fields survive. A combined change is handed
 * to reduceList together with the current state.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore.State
import com.gartatro.android.mvi_utils.reduceList

/**
 * Holds no fields, so a new instance per store carries no state between stores.
 */
internal class MapViewReducer : Reducer<State, MapViewStateChange> {
    /**
     * The when has no else branch, so each MapViewStateChange subtype must be handled here or the
     * code fails to compile; for example, FilterTimeChange swaps only filter.mapTimeFilter, while
     * isRememberChoice and the user filter keep their values.
     */
    override fun State.reduce(result: MapViewStateChange): State =
        when (result) {
            is MapViewStateChange.CombinedChange -> reduceList(this, result.changes)
            is MapViewStateChange.CurrentLocationChange -> {
                // A location change is split by its kind: Bootstrapped only replaces
                // currentLocationState, while Selected also carries a zoom that becomes the zoom
                // at which markers are created.
                when (result.currentLocationState) {
                    is State.CurrentLocationState.Bootstrapped -> copy(currentLocationState = result.currentLocationState)
                    is State.CurrentLocationState.Selected -> {
                        // Both fields change in one copy, so the state never holds a Selected
                        // location with the old markersCreationZoom; with Selected at zoom 12,
                        // markers.markersCreationZoom becomes 12 and markers.markers stays as it
                        // was.
                        copy(
                            currentLocationState = result.currentLocationState,
                            markers = markers.copy(markersCreationZoom = result.currentLocationState.zoom),
                        )
                    }
                }
            }
            is MapViewStateChange.FilterRememberChoiceChange -> copy(
                filter = filter.copy(
                    isRememberChoice = result.isSaved,
                ),
            )
            is MapViewStateChange.FilterTimeChange -> copy(
                filter = filter.copy(
                    mapTimeFilter = result.mapTimeFilter,
                ),
            )
            is MapViewStateChange.FilterUsersChange -> copy(
                filter = filter.copy(
                    mapUserFilter = result.mapUserFilter,
                ),
            )
            is MapViewStateChange.FilterSaveCheckBoxEnabledChange -> copy(
                filter = filter.copy(
                    isSaveCheckBoxEnabled = result.isSaveEnabled,
                ),
            )
            is MapViewStateChange.FilterButtonChange -> this.copy(filterButtonState = result.filterButtonState)
            is MapViewStateChange.MarkersChange -> copy(
                markers = markers.copy(
                    markers = result.markers,
                ),
            )
            is MapViewStateChange.MarkersZoomCreationChange -> copy(
                markers = markers.copy(
                    markersCreationZoom = result.zoom,
                ),
            )
            is MapViewStateChange.MyLocationButtonChange -> copy(myLocationButtonState = result.myLocationButtonState)
            is MapViewStateChange.MyLocationChange -> copy(myLocationState = result.myLocationState)
            is MapViewStateChange.PlaceDescriptionChange -> copy(placeDescription = result.placeDescription)
            is MapViewStateChange.PopupChange -> copy(isFilterPopupVisible = result.isActive)
            is MapViewStateChange.ProgressStateChange -> copy(isInProgress = result.isInProgress)
            is MapViewStateChange.StoryChange -> copy(storyState = result.story)
            is MapViewStateChange.SelectedHotspotChange -> copy(selectedHotspotData = result.selectedHotspotData)
            is MapViewStateChange.MapHotspotsChange -> copy(hotspots = result.hotspots)
            is MapViewStateChange.HotspotItemsChange -> copy(hotspotItems = result.items)
            is MapViewStateChange.HotspotItemsVisibilityChange -> copy(showHotspotItems = result.visibilityState)
            is MapViewStateChange.HotspotEditDeleteStateChange -> copy(isInDraggingMode = result.isInDraggingMode)
            is MapViewStateChange.FloatPanelOffsetChanged -> copy(floatingPanelOffsetState = result.offset)
            is MapViewStateChange.SaveLocationButtonStateVisibility -> copy(isSaveSelectedHotSpotButtonVisible = result.isVisible)
            is MapViewStateChange.FloatPanelStateChanged -> copy(floatingPanelExpandState = result.state)
        }
}
