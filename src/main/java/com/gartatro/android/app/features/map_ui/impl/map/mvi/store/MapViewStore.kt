/*
 * Declares the contract of an MVIKotlin store for a map screen. The view sends Intent values for
 * taps, map moves, filter changes and floating-panel changes, and reads one immutable State
 * snapshot to render. Label values carry one-off events such as navigation, dialogs, permission
 * prompts and error messages. The interface declares no members beyond these nested types, so how
 * intents turn into new states or labels is left to the implementing class.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import com.google.android.gms.common.api.ResolvableApiException
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot.HotspotBootstrapperItem
import com.gartatro.android.app.features.map_ui.impl.model.MapHotspot
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.MapBounds
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

/**
 * Binding the nested types as type parameters means accept takes only Intent, state yields State,
 * and labels emits only Label.
 */
interface MapViewStore : Store<MapViewStore.Intent, MapViewStore.State, MapViewStore.Label> {

    /**
     * Because the hierarchy is sealed, a when over Intent can be exhaustive, and adding a case
     * forces every such when to handle it.
     */
    sealed class Intent {
        data class OnMapClicked(val coordinates: Coordinates, val bounds: MapBounds) : Intent()
        data class OnPostClicked(val postKey: String) : Intent()
        data class OnMomentClicked(val momentId: String) : Intent()
        /**
         * This is a plain class with no fields, so equality is by identity: comparing with a fresh
         * instance using == is false, and it must be matched with is.
         */
        class OnStoryClicked() : Intent()
        data class OnHotspotInCarouselSelected(val hotspotKey: String) : Intent()
        object OnHotspotSelectionCanceled : Intent()
        data class OnHotspotSelectionFinished(val zoomLevel: Double) : Intent()
        data class OnHotspotIconClicked(val hotspotKey: String) : Intent()
        data class OnHotspotClicked(val hotspotKey: String) : Intent()
        data class OnHotspotsClicked(val hotspotKeys: List<String>) : Intent()
        object OnStartDraggingHotspot : Intent()
        object OnHotspotSpotDragCancelled : Intent()
        data class OnHotspotSpotDeleteRequested(val hotspotKey: String, val hotspotLabel: String) : Intent()
        data class OnHotspotSpotDeleteConfirmed(val hotspotKey: String) : Intent()
        object OnHotspotSpotDeleteCancelled : Intent()
        data class OnHotspotSpotEditRequested(val hotspotKey: String) : Intent()
        object OnFilterButtonClicked : Intent()
        data class OnCreateHotspotClicked(val coordinates: Coordinates, val zoomLevel: Double) : Intent()
        data class OnTimeFilterChanged(val finePostFilter: MapTimeFilter) : Intent()
        data class OnUserFilterChanged(val userPostFilter: MapUserFilter) : Intent()
        data class OnSaveFilterCheckboxChanged(val isChecked: Boolean) : Intent()
        data class OnMapMoved(val bounds: MapBounds, val zoom: Double) : Intent()
        /**
         * Like OnStoryClicked, this is a plain class rather than an object, so it must be matched
         * with is, not compared with ==.
         */
        class OnPopupBackgroundClicked : Intent()
        data class OnMapReady(val currentBounds: MapBounds) : Intent()
        object OnSearchButtonClicked : Intent()
        data class OnFloatPanelOffsetChanged(val offset: Float) : Intent()
        /**
         * Inside this class, the nested enum hides the store's State. Its values match
         * FloatingPanelExpandState, but it is a separate type, so moving a value into State needs
         * an explicit mapping.
         */
        data class OnFloatPanelStateChanged(val state: State) : Intent() {
            enum class State { COLLAPSED, HALF_EXPANDED, EXPANDED }
        }
        object OnMyLocationButtonClicked : Intent()
        object OnMyLocationButtonStateNeeded : Intent()
    }

    /**
     * Every field has a default, so State() is a complete initial snapshot, and later snapshots
     * come from copy. Initially hotspotItems holds ten HotspotBootstrapperItem placeholders, and
     * the panel starts HALF_EXPANDED with an offset of 0.4f.
     */
    data class State(
        val placeDescription: PlaceDescriptionState = PlaceDescriptionState.BootstrapState,
        val markers: MarkersState = MarkersState(),
        val hotspotItems: List<GenericItem> = List(10) { HotspotBootstrapperItem() },
        val isFilterPopupVisible: Boolean = false,
        val filterButtonState: FilterButtonState = FilterButtonState.FILTER_IS_NOT_SET,
        val filter: FilterState = FilterState(),
        val currentLocationState: CurrentLocationState = CurrentLocationState.Bootstrapped,
        val isInProgress: Boolean = false,
        val storyState: StoryState = StoryState.Empty,
        val hotspots: List<MapHotspot> = emptyList(),
        val selectedHotspotData: SelectedHotspotData = SelectedHotspotData.Empty,
        val showHotspotItems: HotspotItemsVisibilityState = HotspotItemsVisibilityState(),
        val isInDraggingMode: Boolean = false,
        val isSaveSelectedHotSpotButtonVisible: Boolean = true,
        val floatingPanelOffsetState: Float = 0.4f,
        val floatingPanelExpandState: FloatingPanelExpandState = FloatingPanelExpandState.HALF_EXPANDED,
        val myLocationButtonState: MyLocationButtonState = MyLocationButtonState(),
        val myLocationState: MyLocationState = MyLocationState(),
    ) {
        // alpha defaults to 1f, so hotspot items start fully opaque.
        data class HotspotItemsVisibilityState(val alpha: Float = 1f)

        // By default both filters are ALL, the remember choice is off and the save checkbox is
        // disabled.
        data class FilterState(
            val mapTimeFilter: MapTimeFilter = MapTimeFilter.ALL,
            val mapUserFilter: MapUserFilter = MapUserFilter.ALL,
            val isRememberChoice: Boolean = false,
            val isSaveCheckBoxEnabled: Boolean = false,
        )

        // Keeps the marker list together with a zoom value, which is 0.0 while the list is empty.
        data class MarkersState(
            val markers: List<MapPostMarker> = emptyList(),
            val markersCreationZoom: Double = 0.0,
        )

        enum class FloatingPanelExpandState {
            COLLAPSED,
            HALF_EXPANDED,
            EXPANDED,
        }

        // Empty means no stories. Exist carries a viewed flag and the preview images.
        sealed class StoryState {
            object Empty : StoryState()
            data class Exist(val isViewed: Boolean, val preview: List<ImageModel>) : StoryState()
        }

        sealed class CurrentLocationState {
            object Bootstrapped : CurrentLocationState()
            /**
             * With all defaults, Selected() has a null location, skipMoving true, animate false,
             * zoom 0.0 and autoSelected false.
             */
            data class Selected(
                val currentLocation: Coordinates? = null,
                val skipMoving: Boolean = true,
                val animate: Boolean = false,
                val zoom: Double = 0.0,
                val autoSelected: Boolean = false
            ) : CurrentLocationState()
        }

        // Empty is the default. Selected wraps the full Hotspot instead of a key.
        sealed class SelectedHotspotData {
            object Empty : SelectedHotspotData()
            data class Selected(val selectedHotspot: Hotspot) : SelectedHotspotData()
        }

        // The button has three states: filter not set, filter set, and CLOSE_FILTER.
        enum class FilterButtonState {
            FILTER_IS_NOT_SET,
            FILTER_IS_SET,
            CLOSE_FILTER
        }

        // The location may be null, and the indicator starts as NOT_PERMITTED until a location
        // state is known.
        data class MyLocationButtonState(
            val myLocation: Coordinates? = null,
            val myLocationIndicatorType: MyLocationIndicatorType = MyLocationIndicatorType.NOT_PERMITTED,
        )

        data class MyLocationState(val myLocation: Coordinates? = null)

        enum class MyLocationIndicatorType {
            AT_MY_LOCATION, OUT_OF_MY_LOCATION, NOT_PERMITTED
        }

        // BootstrapState is the default. Only DefinedState carries a description string;
        // WorldState and UnknownState are text-free singletons.
        sealed class PlaceDescriptionState {
            object BootstrapState : PlaceDescriptionState()
            object WorldState : PlaceDescriptionState()
            object UnknownState : PlaceDescriptionState()
            data class DefinedState(val description: String) : PlaceDescriptionState()
        }
    }

    /**
     * Labels are emitted as events and are not kept in State, so after a configuration change a
     * view sees only labels emitted after it subscribes.
     */
    sealed class Label {
        data class OpenPosts(
            val postKey: String,
            val request: PostsSourceFactoryRequest,
            val name: String
        ) : Label()

        data class OpenStoryPlayer(val request: StoriesRequest) : Label()
        object ShowNoNetworkErrorMessage : Label()
        object ShowGeneralErrorMessage : Label()
        object OpenMapSearch : Label()
        /**
         * Carries both the key and the label, the same fields as OnHotspotSpotDeleteRequested, so
         * the dialog can show the label and the confirmation can send the key back.
         */
        data class ShowHotspotRemovalDialog(val hotspotKey: String, val hotspotLabel: String) : Label()
        /**
         * Has the same fields as OnCreateHotspotClicked, so the coordinates and zoom level reach
         * the create screen unchanged.
         */
        data class OpenCreateHotspot(val coordinates: Coordinates, val zoomLevel: Double) : Label()
        data class OpenEditHotspot(val hotspotKey: String) : Label()
        object ShowGrantPermissionsInSettingsPopup : Label()
        /**
         * Holds the Play services exception so that the view can call startResolutionForResult on
         * it and show the system prompt to turn on location.
         */
        data class RequestTurnOnLocationSettings(val resolvableApiException: ResolvableApiException) : Label()
        /**
         * The items are ready-made bottom-sheet rows, so the view displays them without building
         * them from hotspots.
         */
        data class ShowHotspotSelectorDialog(val items: List<BottomSheetItem>) : Label()
    }
}
