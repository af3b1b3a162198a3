/*
 * Defines the closed set of updates to the map screen's store state. Each subclass carries the new
 * value for one part of that state, and several reuse nested types from MapViewStore.State.
 * CombinedChange bundles several updates into one value.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_ui.impl.model.MapHotspot
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Because the class is sealed, every subclass is declared here, so a when expression over a change
 * can cover each case without an else branch.
 */
sealed class MapViewStateChange {

    /**
     * The list may itself hold another CombinedChange, so bundles can nest.
     */
    data class CombinedChange(val changes: List<MapViewStateChange>) : MapViewStateChange() {

        /**
         * This lets callers pass changes inline, and data class equality compares the lists. For
         * example, CombinedChange(a, b) equals CombinedChange(listOf(a, b)).
         */
        constructor(vararg changes: MapViewStateChange) : this(changes.toList())

    }

    data class MarkersChange(val markers: List<MapPostMarker>) : MapViewStateChange()

    data class MarkersZoomCreationChange(val zoom: Double) : MapViewStateChange()

    data class HotspotItemsChange(val items: List<GenericItem>) : MapViewStateChange()

    data class ProgressStateChange(val isInProgress: Boolean) : MapViewStateChange()

    data class FilterTimeChange(val mapTimeFilter: MapTimeFilter) : MapViewStateChange()

    data class FilterUsersChange(val mapUserFilter: MapUserFilter) : MapViewStateChange()

    data class FilterSaveCheckBoxEnabledChange(val isSaveEnabled: Boolean) : MapViewStateChange()

    data class FilterRememberChoiceChange(val isSaved: Boolean) : MapViewStateChange()

    data class FilterButtonChange(val filterButtonState: MapViewStore.State.FilterButtonState) :
        MapViewStateChange()

    data class PopupChange(val isActive: Boolean) : MapViewStateChange()

    data class CurrentLocationChange(val currentLocationState: MapViewStore.State.CurrentLocationState) :
        MapViewStateChange()

    data class PlaceDescriptionChange(val placeDescription: MapViewStore.State.PlaceDescriptionState) :
        MapViewStateChange()

    data class StoryChange(val story: MapViewStore.State.StoryState) : MapViewStateChange()

    data class SelectedHotspotChange(val selectedHotspotData: MapViewStore.State.SelectedHotspotData) :
        MapViewStateChange()

    /**
     * With the default argument, MapHotspotsChange() carries an empty hotspot list.
     */
    data class MapHotspotsChange(val hotspots: List<MapHotspot> = listOf()) : MapViewStateChange()

    data class HotspotItemsVisibilityChange(val visibilityState: MapViewStore.State.HotspotItemsVisibilityState) :
        MapViewStateChange()

    /**
     * With the default argument, HotspotEditDeleteStateChange() reports that dragging mode is off.
     */
    data class HotspotEditDeleteStateChange(val isInDraggingMode: Boolean = false) :
        MapViewStateChange()

    data class MyLocationButtonChange(val myLocationButtonState: MapViewStore.State.MyLocationButtonState) :
        MapViewStateChange()

    data class MyLocationChange(val myLocationState: MapViewStore.State.MyLocationState) :
        MapViewStateChange()

    data class FloatPanelOffsetChanged(val offset: Float) : MapViewStateChange()

    data class FloatPanelStateChanged(val state: MapViewStore.State.FloatingPanelExpandState) :
        MapViewStateChange()


    data class SaveLocationButtonStateVisibility(val isVisible: Boolean) : MapViewStateChange()

}
