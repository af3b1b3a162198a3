/*
 * Binds a Mapbox map and the fragment layout to the map store. Gestures, button taps, filter popup
 * changes, bottom sheet moves and hotspot drag-and-drop become MapViewStore intents through
 * dispatchIntent. Each rendered State goes through a diff renderer that calls a per-field render
 * method only for changed fields, and those methods update views or fly the camera. Setup runs on
 * the first render via initialize, which starts loading the style and registers the listeners;
 * onViewDestroyed removes the move, click and loaded listeners. Drawing of hotspots, posts and the
 * user's location is delegated to three view delegates that share the same map.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.getGesturesManager
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.toCameraOptions
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.MapFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapTimeFilter
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapUserFilter
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.FloatingPanelHotspotsPanelAdapter
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot.FloatingPanelHotspotViewHolder
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot.FloatingPanelHotspotItem
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.dragndrop.GenericDragListener
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.adapter.HotspotBottomSheetItemViewHolder
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates.HotspotsView
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates.HotspotsViewDelegate
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates.MyLocationView
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates.MyLocationViewDelegate
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates.PostsView
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates.PostsViewDelegate
import com.gartatro.android.app.features.map_ui.impl.utils.toCoordinates
import com.gartatro.android.app.features.map_ui.impl.utils.toMapBounds
import com.gartatro.android.app.features.map_ui.impl.utils.toPoint
import com.gartatro.android.app.features.map_ui.impl.utils.splineGeoPolygon
import com.gartatro.android.app.features.map_ui.impl.views.FilterPopupView
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.MapBounds
import com.gartatro.android.common.location.WORLD_POLYGON
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.MarginItemDecoration
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.utils.MediaModelUtils

/**
 * Passed to showAnimated and hideAnimated for the story thumbnail card and the create-hotspot
 * button.
 */
private const val DEFAULT_MAP_CONTROLS_ANIMATION_DURATION = 300L


/**
 * The three delegates are built once, at construction, from this binding and map view, and share
 * it with this class. Members they supply, such as mapStyle, renderPosts, renderMyLocation and the
 * marker click listeners, are used here without being declared here.
 */
class MapMviViewImpl(
    private val binding: MapFragmentBinding,
    private val mapView: MapView,
) : BaseMviView<MapViewStore.State, MapViewStore.Intent>(),
    HotspotsView by HotspotsViewDelegate(binding, mapView),
    PostsView by PostsViewDelegate(binding.root.context, mapView),
    MyLocationView by MyLocationViewDelegate(binding.root.context, mapView),
    MapMviView {

    /**
     * Constructed with this view. Carousel view-holder events, such as clicks, clearing the
     * selection and starting a drag, reach onViewEvent below.
     */
    private val hotspotsAdapter: FloatingPanelHotspotsPanelAdapter = FloatingPanelHotspotsPanelAdapter(this)
    /**
     * Null until the style finishes loading, so showVeilWithHole and removeVeilWithHole do nothing
     * before then.
     */
    private var mapboxStyle: Style? = null
    /**
     * Complete polygon of the selected hotspot, kept so the camera can be refitted while the
     * floating panel slides. It is null whenever no hotspot is selected.
     */
    private var targetPolygon: List<Coordinates>? = null

    private val context
        get() = binding.root.context
    private val resources
        get() = context.resources

    /**
     * Converts the tapped screen point to Coordinates and sends it together with the bounds
     * visible at the moment of the tap.
     */
    private val mapClickListener = OnMapClickListener {
        dispatchIntent(
            MapViewStore.Intent.OnMapClicked(
                it.toCoordinates(),
                currentBounds,
            ),
        )
        // Returning false leaves the click unconsumed, so other map click listeners still receive
        // it.
        false
    }

    /**
     * Starts as not handled. renderIsFilterPopupVisible swaps it for a callback that closes the
     * popup while the popup is shown.
     */
    override var onBackPressedCallback: () -> Boolean = { false }

    /**
     * Fetched from mapView on every read rather than cached. It is internal so MapLoadedListener
     * can unregister itself through it.
     */
    internal val mapboxCamera: MapboxMap
        get() = mapView.getMapboxMap()

    /**
     * Public wrapper around the protected dispatch of BaseMviView, so the helper handler classes
     * can send intents through this view.
     */
    fun dispatchIntent(intent: MapViewStore.Intent) = dispatch(intent)

    /**
     * Lazy, so the same single instance is passed to addOnMapLoadedListener and later to
     * removeOnMapLoadedListener. It reports bounds and zoom once the map has loaded.
     */
    private val mapLoadedListener by lazy {
        OnMapLoadedListener {
            dispatchIntent(MapViewStore.Intent.OnMapMoved(currentBounds, currentZoom))
        }
    }

    /**
     * Only onMoveEnd acts, so a drag produces one OnMapMoved when the gesture stops rather than
     * one per frame. This listener is detached during programmatic camera flights and re-attached
     * when they end.
     */
    private val mapMoveListener = object : OnMoveListener {
        override fun onMoveBegin(detector: MoveGestureDetector) {
        }

        override fun onMove(detector: MoveGestureDetector): Boolean {
            // False does not consume the move, so the map keeps panning with the finger.
            return false
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            dispatchIntent(MapViewStore.Intent.OnMapMoved(currentBounds, currentZoom))
        }
    }

    /**
     * Recomputed from the live camera state on every read. Callers therefore get the bounds at the
     * moment of the call, not at the moment of the event.
     */
    internal val currentBounds: MapBounds
        get() = mapboxCamera.coordinateBoundsForCamera(mapboxCamera.cameraState.toCameraOptions()).toMapBounds()

    /**
     * Read from the zoom that coordinateBoundsZoomForCamera returns for the current camera state,
     * recomputed on every read.
     */
    private val currentZoom: Double
        get() = mapboxCamera.coordinateBoundsZoomForCamera(mapboxCamera.cameraState.toCameraOptions()).zoom

    /**
     * Cleared after initialize runs, so listeners are registered and the style is requested only
     * once per view instance.
     */
    private var isFirstRender = true

    /**
     * Each diff entry remembers the last value it rendered and calls its set only when the
     * selected field differs. Where a compare function is given, set is called when compare
     * returns false. On the first render every set is called.
     */
    override val renderer: ViewRenderer<MapViewStore.State> = diff {
        diff(get = { it.storyState }, set = ::renderStory)
        // Markers are redrawn only when the list changes or the zoom they were created at moves by
        // a full level or more; see renderPostsComparator.
        diff(get = { it.markers }, compare = ::renderPostsComparator, set = ::renderPosts)
        diff(get = { it.placeDescription }, set = ::renderPlaceDescription)
        // The custom comparator decides whether a new location selection should move the camera;
        // see currentLocationComparator.
        diff(get = { it.currentLocationState }, compare = ::currentLocationComparator, set = ::renderCurrentLocationState)
        diff(get = { it.filter.mapTimeFilter }, set = ::renderMapTimeFilter)
        diff(get = { it.filter.mapTimeFilter }, set = ::renderMapTimeFilter)
        diff(get = { it.filter.mapUserFilter }, set = ::renderMapUserFilter)
        diff(get = { it.filter.isRememberChoice }, set = ::renderIsRememberChoice)
        diff(get = { it.filter.isSaveCheckBoxEnabled }, set = ::renderIsSaveCheckBoxEnabled)
        diff(get = { it.isFilterPopupVisible }, set = ::renderIsFilterPopupVisible)
        diff(get = { it.filterButtonState }, set = ::renderFilterButton)
        diff(get = { it.hotspotItems }, set = ::handleHotspots)
        diff(get = { it.showHotspotItems }, set = ::handleHotspotVisibility)
        diff(get = { it.selectedHotspotData }, set = ::renderSelectedHotspot)
        diff(get = { it.hotspots }, set = ::renderHotspots)
        diff(get = { it.isInDraggingMode }, set = ::renderHotspotEditDeleteState)
        diff(get = { it.myLocationButtonState }, set = ::renderMyLocationButtonState)
        diff(get = { it.myLocationState }, set = ::renderMyLocationState)
        diff(get = { it.isSaveSelectedHotSpotButtonVisible }, set = ::renderSaveSelectedHotSpotButton)
        diff(get = { it.floatingPanelOffsetState }, set = ::renderFloatingPanelOffsetState)
        diff(get = { it.floatingPanelExpandState }, set = ::renderFloatingPanelExpandState)
    }

    /**
     * initialize must run before super.render, so the click listeners exist and the style load has
     * started before the first round of set calls touches the views.
     */
    override fun render(model: MapViewStore.State) {
        if (isFirstRender) {
            initialize()
            isFirstRender = false
        }
        super.render(model)
    }

    private fun initialize() {
        // The style loads asynchronously. Everything in this block (storing the style, marker
        // styles, the loaded listener and the hotspot click listeners) happens only once loading
        // completes, while the code after the block runs at once.
        mapboxCamera.loadStyleUri(
            context.getString(R.string.mapbox_style_url_day),
        ) {
            mapboxStyle = it
            // The same style object is handed to the delegated views through mapStyle.
            mapStyle = it
            // Detaches the rotate gesture listener from the gestures manager, so rotate gestures
            // no longer reach the map.
            mapboxCamera.getGesturesManager()?.removeRotateGestureListener()
            initMarkersStyle(it)
            initMyLocationMarkersStyle(it)
            // Registered only after the style is in place. The lazy listener then reports bounds
            // and zoom when the map finishes loading.
            mapboxCamera.addOnMapLoadedListener(mapLoadedListener)
            hotspotIconClickListener = { key ->
                dispatchIntent(MapViewStore.Intent.OnHotspotIconClicked(key))
            }

            // Sends OnHotspotsClicked with the full list of keys, whatever its size. Unlike
            // HotspotClickHandler, it does not single out a one-key click.
            hotspotSpotClickListener = {
                dispatchIntent(MapViewStore.Intent.OnHotspotsClicked(it))
            }
        }
        // Move and click listeners do not depend on the style, so they are attached straight away,
        // outside the load callback.
        mapboxCamera.addOnMoveListener(mapMoveListener)
        mapboxCamera.addOnMapClickListener(mapClickListener)
        // Post and moment marker clicks, handled by the delegated views, are forwarded to the
        // store as intents.
        onPostMarkerClickListener = {
            dispatchIntent(MapViewStore.Intent.OnPostClicked(it))
        }
        onMomentMarkerClickListener = {
            dispatchIntent(MapViewStore.Intent.OnMomentClicked(it))
        }
        binding.searchButton.setOnClickListener {
            dispatchIntent(MapViewStore.Intent.OnSearchButtonClicked)
        }
        binding.myLocationButton.setOnClickListener {
            dispatchIntent(MapViewStore.Intent.OnMyLocationButtonClicked)
        }
        binding.filterButton.setOnClickListener {
            dispatchIntent(MapViewStore.Intent.OnFilterButtonClicked)
        }
        binding.createHotspotButton.setOnClickListener {
            dispatchIntent(MapViewStore.Intent.OnCreateHotspotClicked(currentBounds.center, currentZoom))
        }
        // The three filter popup callbacks convert the popup's own enums into store enums before
        // dispatching, using toMapTimeFilter and toUserPostFilter below.
        binding.filterPopup.saveFilterCheckboxChangedListener = {
            dispatchIntent(MapViewStore.Intent.OnSaveFilterCheckboxChanged(it))
        }
        binding.filterPopup.timeFilterChangedListener = {
            dispatchIntent(MapViewStore.Intent.OnTimeFilterChanged(toMapTimeFilter(it)))
        }
        binding.filterPopup.userFilterChangedListener = {
            dispatchIntent(MapViewStore.Intent.OnUserFilterChanged(toUserPostFilter(it)))
        }
        binding.popupBackground.setOnClickListener {
            dispatchIntent(MapViewStore.Intent.OnPopupBackgroundClicked())
        }
        binding.storyThumbnailView.setOnClickListener {
            dispatchIntent(MapViewStore.Intent.OnStoryClicked())
        }
        // The hotspot carousel scrolls horizontally and is not reversed.
        binding.hotspotsList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.hotspotsList.adapter = hotspotsAdapter
        // Adds a half-margin around every carousel item plus a separate margin at the list's start
        // and end.
        binding.hotspotsList.addItemDecoration(
            MarginItemDecoration(
                resources.getDimensionPixelSize(R.dimen.map_hotspot_horizontal_list_item_half_margin),
                MarginItemDecoration.Orientation.HORIZONTAL,
                resources.getDimensionPixelSize(R.dimen.map_hotspot_horizontal_list_start_end_margin),
            ),
        )
        BottomSheetBehavior.from(binding.floatingPanelFragment).apply {
            // HALF_EXPANDED puts the sheet at 0.4 of the parent's height.
            halfExpandedRatio = 0.4f
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only expanded, collapsed and half-expanded are reported. Dragging, settling
                    // and other states map to null and send no intent.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED ->
                            MapViewStore.Intent.OnFloatPanelStateChanged.State.EXPANDED

                        BottomSheetBehavior.STATE_COLLAPSED ->
                            MapViewStore.Intent.OnFloatPanelStateChanged.State.COLLAPSED

                        BottomSheetBehavior.STATE_HALF_EXPANDED ->
                            MapViewStore.Intent.OnFloatPanelStateChanged.State.HALF_EXPANDED

                        else -> null
                    }?.let {
                        dispatchIntent(MapViewStore.Intent.OnFloatPanelStateChanged(it))
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Fired for every slide step. It feeds floatingPanelOffsetState, whose
                    // renderer refits the camera to the selected hotspot while the panel moves.
                    dispatchIntent(MapViewStore.Intent.OnFloatPanelOffsetChanged(slideOffset))
                }
            })
        }
        // Views are mapped to drop actions. The dragged hotspot's key and title are read from the
        // first two clip items. The size callbacks enlarge a target button with a haptic tap and shrink it back,
        // and a drop on a target asks the store to delete or edit that hotspot.
        binding.root.setOnDragListener(
            GenericDragListener(
                mapOf(
                    binding.hotspotDeleteButton to HotspotDropActions.DELETE,
                    binding.hotspotEditButton to HotspotDropActions.EDIT,
                ),
                { HotspotDropActionData(it.getItemAt(0).text.toString(), it.getItemAt(1).text.toString()) },
                {
                    // The drag ended without a drop on a target.
                    dispatchIntent(MapViewStore.Intent.OnHotspotSpotDragCancelled)
                },
                {
                    // A hotspot drag began, which lets the store turn on dragging mode (see
                    // renderHotspotEditDeleteState).
                    dispatchIntent(MapViewStore.Intent.OnStartDraggingHotspot)
                },
                { action ->
                    when (action) {
                        // Entering a target enlarges that button and gives a keyboard-tap haptic.
                        HotspotDropActions.DELETE -> setButtonChosenSize(binding.hotspotDeleteButton, true)
                        HotspotDropActions.EDIT -> setButtonChosenSize(binding.hotspotEditButton, true)
                        else -> Unit
                    }
                },
                { action ->
                    when (action) {
                        // Leaving a target shrinks the button back to its default size.
                        HotspotDropActions.DELETE -> setButtonChosenSize(binding.hotspotDeleteButton, false)
                        HotspotDropActions.EDIT -> setButtonChosenSize(binding.hotspotEditButton, false)
                        else -> Unit
                    }
                },
                { action, data ->
                    when (action) {
                        // Delete sends both key and label, so the store can ask for confirmation.
                        // The label is used in the title of ShowHotspotRemovalDialog in onLabel.
                        HotspotDropActions.DELETE -> dispatchIntent(
                            MapViewStore.Intent.OnHotspotSpotDeleteRequested(
                                hotspotKey = data.hotspotKey,
                                hotspotLabel = data.hotspotLabel,
                            ),
                        )
                        // Edit needs only the hotspot key.
                        HotspotDropActions.EDIT -> dispatchIntent(
                            MapViewStore.Intent.OnHotspotSpotEditRequested(data.hotspotKey),
                        )
                        else -> Unit
                    }
                },
            ),
        )
    }

    /**
     * The carousel item view being dragged, taken from StartDraggingData. It is hidden while
     * dragging mode is on, then shown again and cleared when the mode ends.
     */
    private var draggingHotspotItemViewId: View? = null

    /**
     * Sets width and height to the selected or the default dimension, rounding toward zero via
     * toInt. Assigning layoutParams back to the button is what makes the new size take effect;
     * changing the fields alone would not relayout it. The haptic fires only on enlarge.
     */
    private fun setButtonChosenSize(button: View, isChosen: Boolean) {
        with(button.layoutParams) {
            if (isChosen) {
                height = resources.getDimension(R.dimen.map_hotspot_edit_delete_button_selected_size).toInt()
                width = resources.getDimension(R.dimen.map_hotspot_edit_delete_button_selected_size).toInt()
                button.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            } else {
                height = resources.getDimension(R.dimen.map_hotspot_edit_delete_button_default_size).toInt()
                width = resources.getDimension(R.dimen.map_hotspot_edit_delete_button_default_size).toInt()
            }
            button.layoutParams = this
        }
    }

    /**
     * Clears the post markers through the posts delegate and detaches the three map listeners this
     * class registered.
     */
    override fun onViewDestroyed() {
        clearPostsRenderer()
        mapboxCamera.removeOnMoveListener(mapMoveListener)
        mapboxCamera.removeOnMapClickListener(mapClickListener)
        mapboxCamera.removeOnMapLoadedListener(mapLoadedListener)
    }

    /**
     * Returning true means the values count as equal and the camera is not moved. Example:
     * Bootstrapped then Selected with autoSelected returns false, so the first automatic fix flies
     * the camera. Selected then another auto-selected Selected returns true, so later automatic
     * updates leave the camera where the user put it. All other pairs fall back to equals.
     */
    private fun currentLocationComparator(
        new: MapViewStore.State.CurrentLocationState,
        old: MapViewStore.State.CurrentLocationState,
    ): Boolean {
        return when {
            old is MapViewStore.State.CurrentLocationState.Bootstrapped &&
                (new as? MapViewStore.State.CurrentLocationState.Selected)?.autoSelected == true
            -> false
            old is MapViewStore.State.CurrentLocationState.Selected
            && new is MapViewStore.State.CurrentLocationState.Selected
            && new.autoSelected
            -> true
            else -> old == new
        }
    }

    /**
     * Entering dragging mode shows the edit and delete targets and their background and hides the
     * dragged carousel item. Leaving it reverses this.
     */
    private fun renderHotspotEditDeleteState(isInDraggingMode: Boolean) {
        if (isInDraggingMode) {
            binding.hotspotEditButton.showAnimated()
            binding.hotspotDeleteButton.showAnimated()
            binding.editHotspotBackground.showAnimated()
            draggingHotspotItemViewId?.invisible()
            // Both targets are reset to default size at the start of each drag, so neither starts
            // enlarged from a previous drag.
            setButtonChosenSize(binding.hotspotEditButton, false)
            setButtonChosenSize(binding.hotspotDeleteButton, false)
        } else {
            binding.hotspotEditButton.hideAnimated()
            binding.hotspotDeleteButton.hideAnimated()
            binding.editHotspotBackground.hideAnimated()
            // Made visible again before the reference is dropped; otherwise the carousel item
            // would stay invisible.
            draggingHotspotItemViewId?.visible()
            draggingHotspotItemViewId = null
        }
    }

    private fun renderMapUserFilter(mapUserFilter: MapUserFilter) {
        binding.filterPopup.userFilter = toUserFilter(mapUserFilter)
    }

    private fun renderIsRememberChoice(isRememberChoice: Boolean) {
        binding.filterPopup.isRememberChoice = isRememberChoice
    }

    private fun renderIsSaveCheckBoxEnabled(isSaveCheckBoxEnabled: Boolean) {
        binding.filterPopup.isSaveCheckBoxEnabled = isSaveCheckBoxEnabled
    }

    /**
     * Equal only if the marker lists match and the creation zooms differ by less than 1.0.
     * Example: 12.3 against 13.1 differs by 0.8, so nothing is redrawn; 12.3 against 13.4 differs
     * by 1.1, so markers are redrawn.
     */
    private fun renderPostsComparator(new: MapViewStore.State.MarkersState, old: MapViewStore.State.MarkersState) =
        old.markers == new.markers &&
            Math.abs(old.markersCreationZoom - new.markersCreationZoom) < 1.0

    /**
     * Delegates to the posts view's renderPosts with the bounds read from the camera at render
     * time, not with bounds taken from the state.
     */
    private fun renderPosts(markersState: MapViewStore.State.MarkersState) =
        renderPosts(
            markersState.markers,
            currentBounds,
        )

    private fun renderMapTimeFilter(mapTimeFilter: MapTimeFilter) {
        binding.filterPopup.timeFilter = toTimeFilter(mapTimeFilter)
    }

    /**
     * Moves the camera only for a Selected state that has a non-null location and skipMoving off.
     * Bootstrapped states, skipMoving and a null location all leave the camera unchanged.
     */
    private fun renderCurrentLocationState(currentLocationState: MapViewStore.State.CurrentLocationState) {
        when {
            currentLocationState is MapViewStore.State.CurrentLocationState.Bootstrapped -> Unit
            currentLocationState is MapViewStore.State.CurrentLocationState.Selected && currentLocationState.skipMoving -> Unit
            currentLocationState is MapViewStore.State.CurrentLocationState.Selected -> {
                currentLocationState.currentLocation?.let { coordinates ->
                    mapboxCamera.removeOnMoveListener(mapMoveListener)
                    // A Selected state without animate gets duration 0, which jumps straight to
                    // the target instead of flying.
                    val options = MapAnimationOptions.mapAnimationOptions {
                        duration(
                            if (currentLocationState is MapViewStore.State.CurrentLocationState.Selected && currentLocationState.animate) {
                                ANIMATION_DURATION
                            } else {
                                0L
                            },
                        )
                        animatorListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationCancel(animation: Animator?) {
                                    super.onAnimationCancel(animation)
                                }

                                // Reports the new bounds and zoom and re-attaches the move
                                // listener that was removed before the flight. Android animators
                                // call onAnimationEnd after a cancel as well, so both happen even
                                // if the flight is interrupted.
                                override fun onAnimationEnd(animation: Animator?) {
                                    dispatchIntent(MapViewStore.Intent.OnMapMoved(currentBounds, currentZoom))
                                    mapboxCamera.addOnMoveListener(mapMoveListener)
                                }
                            },
                        )
                    }

                    mapboxCamera.flyTo(
                        cameraOptions {
                            center(
                                Point.fromLngLat(
                                    coordinates.longitude,
                                    coordinates.latitude,
                                ),
                            )
                            // The zoom comes from the state, not from the current camera.
                            zoom(currentLocationState.zoom)
                        },
                        options,
                    )
                }
            }
        }
    }

    /**
     * Each of the three button states has its own icon. CLOSE_FILTER shows a close icon, while the
     * popup is open.
     */
    private fun renderFilterButton(filterButtonState: MapViewStore.State.FilterButtonState) {
        when (filterButtonState) {
            MapViewStore.State.FilterButtonState.FILTER_IS_NOT_SET -> {
                binding.filterButton.setImageResource(R.drawable.ic_filter_24)
            }
            MapViewStore.State.FilterButtonState.FILTER_IS_SET -> {
                binding.filterButton.setImageResource(R.drawable.ic_filter_selected_40)
            }
            MapViewStore.State.FilterButtonState.CLOSE_FILTER -> {
                binding.filterButton.setImageResource(R.drawable.ic_close_24)
            }
        }
    }

    /**
     * The my-location button is hidden while the popup shows. The back-press callback is swapped
     * so that, while the popup is open, back sends the same intent as the filter button and
     * reports the press as handled.
     */
    private fun renderIsFilterPopupVisible(isFilterPopupVisible: Boolean) {
        binding.mapFilterPopupGroup.setVisible(isFilterPopupVisible)
        binding.myLocationButtonView.setVisible(!isFilterPopupVisible)
        onBackPressedCallback = when (isFilterPopupVisible) {
            true -> {
                {
                    dispatchIntent(MapViewStore.Intent.OnFilterButtonClicked)
                    true
                }
            }
            false -> {
                { false }
            }
        }
    }

    /**
     * Bootstrap, world and unknown states show fixed strings. Only DefinedState shows text taken
     * from the state.
     */
    private fun renderPlaceDescription(placeDescriptionState: MapViewStore.State.PlaceDescriptionState) {
        val description = when (placeDescriptionState) {
            is MapViewStore.State.PlaceDescriptionState.BootstrapState ->
                binding.root.resources.getString(R.string.map_defining_location_description)
            is MapViewStore.State.PlaceDescriptionState.DefinedState ->
                placeDescriptionState.description
            is MapViewStore.State.PlaceDescriptionState.WorldState ->
                binding.root.resources.getString(R.string.map_world_location_description)
            is MapViewStore.State.PlaceDescriptionState.UnknownState ->
                binding.root.resources.getString(R.string.map_undefined_location_description)
        }
        binding.searchButtonTitle.text = description
    }

    /**
     * The icon reflects whether the map is at the user's location, away from it, or whether
     * location permission is missing.
     */
    private fun renderMyLocationButtonState(myLocationButtonState: MapViewStore.State.MyLocationButtonState) {
        val iconRes = when (myLocationButtonState.myLocationIndicatorType) {
            MapViewStore.State.MyLocationIndicatorType.AT_MY_LOCATION -> R.drawable.ic_my_location_fab_checked
            MapViewStore.State.MyLocationIndicatorType.OUT_OF_MY_LOCATION -> R.drawable.ic_my_location_fab_normal
            MapViewStore.State.MyLocationIndicatorType.NOT_PERMITTED -> R.drawable.ic_my_location_fab_settings
        }
        binding.myLocationButton.setImageDrawable(com.gartatro.android.common.utils.getDrawable(context, iconRes))
    }

    /**
     * A null location renders nothing and leaves the previous marker in place.
     */
    private fun renderMyLocationState(myLocationButtonState: MapViewStore.State.MyLocationState) {
        myLocationButtonState.myLocation?.let { renderMyLocation(it) }
    }

    /**
     * Empty hides the thumbnail card. Exist shows it, loads the smallest preview that fits the
     * thumbnail's current height, and sets the viewed flag.
     */
    private fun renderStory(story: MapViewStore.State.StoryState) {
        when (story) {
            MapViewStore.State.StoryState.Empty -> {
                binding.storyThumbnailCard.hideAnimated(DEFAULT_MAP_CONTROLS_ANIMATION_DURATION)
            }
            is MapViewStore.State.StoryState.Exist -> {
                binding.storyThumbnailCard.showAnimated(DEFAULT_MAP_CONTROLS_ANIMATION_DURATION)
                binding.storyThumbnailView.previewUrl =
                    MediaModelUtils.findMinimumFitImage(story.preview, binding.storyThumbnailView.height)?.url
                binding.storyThumbnailView.isViewed = story.isViewed
            }
        }
    }

    /**
     * Sends the same intent as a tap on the my-location button.
     */
    override fun onLocationSettingsIsOn() {
        dispatchIntent(MapViewStore.Intent.OnMyLocationButtonClicked)
    }

    /**
     * Asks the store to refresh the my-location button state each time the view resumes.
     */
    override fun onViewResumed() {
        dispatchIntent(MapViewStore.Intent.OnMyLocationButtonStateNeeded)
    }

    /**
     * Empty restores the my-location button, removes the veil and clears targetPolygon. Selected
     * hides the button, veils the world around the smoothed outline, scrolls the carousel to the
     * matching item, and flies the camera to fit the polygon. OnHotspotSelectionFinished is sent
     * with the resulting zoom only after the flight ends.
     */
    private fun renderSelectedHotspot(it: MapViewStore.State.SelectedHotspotData) {
        if (it == MapViewStore.State.SelectedHotspotData.Empty) {
            binding.myLocationButtonView.visible()
            removeVeilWithHole()
            targetPolygon = null
        } else if (it is MapViewStore.State.SelectedHotspotData.Selected) {
            binding.myLocationButtonView.gone()
            val hotspot: Hotspot = it.selectedHotspot
            showVeilWithHole(hotspot.polygonLine.splineGeoPolygon())
            hotspotsAdapter.positionOfFirstBy { item ->
                (item as? FloatingPanelHotspotItem)?.key == hotspot.key
            }?.let { position ->
                binding.hotspotsList.scrollToPosition(position)
            }
            moveMapToFitAllCoordinates(
                hotspot.polygonLine.getCompletePolygon(),
                (binding.root.measuredHeight - binding.floatingPanelFragment.top).toFloat(),
            ) {
                dispatchIntent(MapViewStore.Intent.OnHotspotSelectionFinished(currentZoom))
            }
            // Stored after the flight has started, so slide offsets rendered from now on refit to
            // this polygon.
            targetPolygon = hotspot.polygonLine.getCompletePolygon()
        }
    }

    /**
     * True shows the create-hotspot button and false hides it, both animated with the default
     * control duration.
     */
    private fun renderSaveSelectedHotSpotButton(isSaveSelectedHotSpotButtonVisible: Boolean) {
        if (isSaveSelectedHotSpotButtonVisible) {
            binding.createHotspotButton.showAnimated(DEFAULT_MAP_CONTROLS_ANIMATION_DURATION)
        } else if (!isSaveSelectedHotSpotButtonVisible) {
            binding.createHotspotButton.hideAnimated(DEFAULT_MAP_CONTROLS_ANIMATION_DURATION)
        }
    }

    /**
     * The slideOffset argument is not used. The padding comes from the panel's current top
     * instead, and every call starts a new fitting flight. With no hotspot selected, nothing
     * moves.
     */
    private fun renderFloatingPanelOffsetState(slideOffset: Float) {
        val boottomOffset = (binding.root.measuredHeight - binding.floatingPanelFragment.top)
        targetPolygon?.let { polygon ->
            moveMapToFitAllCoordinates(polygon, boottomOffset.toFloat())
        }
    }

    /**
     * Only HALF_EXPANDED forces the sheet's state. Every other value leaves the sheet where the
     * user left it.
     */
    private fun renderFloatingPanelExpandState(floatingPanelExpandState: MapViewStore.State.FloatingPanelExpandState) {
        when (floatingPanelExpandState) {
            MapViewStore.State.FloatingPanelExpandState.HALF_EXPANDED -> {
                BottomSheetBehavior.from(binding.floatingPanelFragment).state =
                    BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            else -> Unit
        }
    }

    // Tints the whole world except the given polygon, which stays as a hole in the veil.
    private fun showVeilWithHole(holePolygon: List<Coordinates>) {
        // Clears any previous veil first, because adding a source or layer whose id already exists
        // in the style fails.
        removeVeilWithHole()
        mapboxStyle?.apply {
            addSource(
                geoJsonSource(VEIL_MAP_STYLE_SOURCE) {
                    // A GeoJSON polygon's inner ring is a hole. With the world as the outer ring,
                    // the fill covers everything except the hotspot.
                    data(
                        Polygon.fromOuterInner(
                            LineString.fromLngLats(
                                WORLD_POLYGON.map {
                                    it.toPoint()
                                },
                            ),
                            LineString.fromLngLats(
                                holePolygon.map {
                                    it.toPoint()
                                },
                            ),
                        ).toJson(),
                    )
                },
            )

            addLayer(
                fillLayer(VEIL_MAP_STYLE_LAYER_ID, VEIL_MAP_STYLE_SOURCE) {
                    // A 0.1 opacity tint leaves the map readable beneath the veil.
                    fillColor(ContextCompat.getColor(context, R.color.purple))
                    fillOpacity(0.1)
                },
            )
        }
    }

    /**
     * The layer is removed before the source, because a source that a layer still uses cannot be
     * removed.
     */
    private fun removeVeilWithHole() {
        mapboxStyle?.apply {
            removeStyleLayer(VEIL_MAP_STYLE_LAYER_ID)
            removeStyleSource(VEIL_MAP_STYLE_SOURCE)
        }
    }

    /**
     * Computes a camera that fits all coordinates inside insets given as top, left, bottom and
     * right, keeping the current bearing and pitch. The extra padding is added to the bottom inset
     * only. The move listener is detached for the flight and re-attached when it ends, just before
     * the callback runs.
     */
    private fun moveMapToFitAllCoordinates(
        coordinates: List<Coordinates>,
        paddingsBottomExtra: Float,
        onMapFlyAnimationEnd: () -> Unit = {},
    ) {
        val cameraOptions = mapboxCamera.cameraForCoordinates(
            coordinates.map {
                it.toPoint()
            },
            EdgeInsets(
                resources.getDimension(R.dimen.map_selected_hotspot_margin_top).toDouble(),
                resources.getDimension(R.dimen.map_selected_hotspot_margin_left).toDouble(),
                resources.getDimension(R.dimen.map_selected_hotspot_margin_bottom) +
                    paddingsBottomExtra.toDouble(),
                resources.getDimension(R.dimen.map_selected_hotspot_margin_right).toDouble(),
            ),
            mapboxCamera.cameraState.bearing,
            mapboxCamera.cameraState.pitch,
        )
        val options = MapAnimationOptions.mapAnimationOptions {
            duration(ANIMATION_DURATION)
            animatorListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator?) {
                        super.onAnimationCancel(animation)
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        mapboxCamera.addOnMoveListener(mapMoveListener)
                        onMapFlyAnimationEnd()
                    }
                },
            )
        }
        // Detached before flyTo, so the onAnimationEnd listener above is what brings it back.
        mapboxCamera.removeOnMoveListener(mapMoveListener)
        mapboxCamera.flyTo(cameraOptions, options)
    }

    /**
     * Both error labels show an error toast at the top of the screen. The removal label opens a
     * confirmation with the hotspot label in its title: cancel sends OnHotspotSpotDeleteCancelled,
     * and confirm sends OnHotspotSpotDeleteConfirmed with the key. Any other label is ignored
     * here.
     */
    override fun onLabel(label: MapViewStore.Label) {
        when (label) {
            MapViewStore.Label.ShowGeneralErrorMessage -> {
                context.toast(R.string.general_error_something_wrong, gravity = Gravity.TOP, toastType = ToastType.ERROR)
            }
            MapViewStore.Label.ShowNoNetworkErrorMessage -> {
                context.toast(R.string.general_alert_message_no_internet, gravity = Gravity.TOP, toastType = ToastType.ERROR)
            }
            is MapViewStore.Label.ShowHotspotRemovalDialog -> {
                context.showConfirmAlert(
                    themeResId = R.style.AlertDialog_Confirm_Inverse,
                    title = context.getString(
                        R.string.map_hotspots_delete_confirmation_title,
                        label.hotspotLabel,
                    ),
                    message = context.getString(R.string.map_hotspots_delete_confirmation_message),
                    negativeButtonLabel = context.getString(R.string.general_action_cancel),
                    positiveButtonLabel = context.getString(R.string.general_action_remove),
                    negativeAction = {
                        dispatchIntent(MapViewStore.Intent.OnHotspotSpotDeleteCancelled)
                    },
                    positiveAction = {
                        dispatchIntent(MapViewStore.Intent.OnHotspotSpotDeleteConfirmed(label.hotspotKey))
                    },
                )
            }
            else -> Unit
        }
    }

    /**
     * Replaces the carousel's items with the list from the state.
     */
    private fun handleHotspots(it: List<GenericItem>) {
        hotspotsAdapter.setItems(it)
    }

    /**
     * Maps carousel and bottom-sheet view-holder events to store intents. StartDraggingData sends
     * no intent and only records the dragged view for renderHotspotEditDeleteState.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is FloatingPanelHotspotViewHolder.FloatingPanelHotspotClickData ->
                dispatchIntent(MapViewStore.Intent.OnHotspotInCarouselSelected(eventContext.hotspotKey))
            is FloatingPanelHotspotViewHolder.HotSpotClearSelection ->
                dispatchIntent(MapViewStore.Intent.OnHotspotSelectionCanceled)
            is FloatingPanelHotspotViewHolder.StartDraggingData -> draggingHotspotItemViewId = eventContext.hotspotItemView
            is HotspotBottomSheetItemViewHolder.OnHotspotClicked -> {
                dispatchIntent(MapViewStore.Intent.OnHotspotClicked(eventContext.hotspotKey))
            }
        }
    }

    /**
     * Any alpha above 0 makes the carousel and my-location button visible at that alpha. The
     * permission popup gets the alpha too, but its visibility is left as it is. Alpha 0 or below
     * sets all three views to gone.
     */
    private fun handleHotspotVisibility(it: MapViewStore.State.HotspotItemsVisibilityState) {
        if (it.alpha > 0F) {
            binding.hotspotsList.visible()
            binding.hotspotsList.alpha = it.alpha
            binding.myLocationButtonView.visible()
            binding.myLocationButtonView.alpha = it.alpha
            binding.grantPermissionsPopup.alpha = it.alpha
        } else {
            binding.hotspotsList.gone()
            binding.myLocationButtonView.gone()
            binding.grantPermissionsPopup.gone()
        }
    }

    /**
     * The four converters below form two pairs of inverse mappings between store and popup enums.
     * A new enum constant needs a branch in both directions.
     */
    private fun toUserFilter(mapUserFilter: MapUserFilter): FilterPopupView.UserFilter {
        return when (mapUserFilter) {
            MapUserFilter.FOLLOWING -> FilterPopupView.UserFilter.FOLLOWERS
            MapUserFilter.ALL -> FilterPopupView.UserFilter.ALL_USERS
        }
    }

    private fun toTimeFilter(mapTimeFilter: MapTimeFilter): FilterPopupView.TimeFilter {
        return when (mapTimeFilter) {
            MapTimeFilter.DAY -> FilterPopupView.TimeFilter.HOURS_24
            MapTimeFilter.ALL -> FilterPopupView.TimeFilter.ALL_TIME
            MapTimeFilter.MONTH -> FilterPopupView.TimeFilter.DAYS_30
        }
    }

    private fun toMapTimeFilter(timeFilter: FilterPopupView.TimeFilter): MapTimeFilter {
        return when (timeFilter) {
            FilterPopupView.TimeFilter.HOURS_24 -> MapTimeFilter.DAY
            FilterPopupView.TimeFilter.ALL_TIME -> MapTimeFilter.ALL
            FilterPopupView.TimeFilter.DAYS_30 -> MapTimeFilter.MONTH
        }
    }

    private fun toUserPostFilter(userFilter: FilterPopupView.UserFilter): MapUserFilter {
        return when (userFilter) {
            FilterPopupView.UserFilter.ALL_USERS -> MapUserFilter.ALL
            FilterPopupView.UserFilter.FOLLOWERS -> MapUserFilter.FOLLOWING
        }
    }

    /**
     * Key and label of a dragged hotspot, read from the first two items of the drag clip.
     */
    data class HotspotDropActionData(
        val hotspotKey: String,
        val hotspotLabel: String,
    )

    /**
     * The two drop targets of a hotspot drag: the delete button and the edit button.
     */
    private enum class HotspotDropActions {
        DELETE, EDIT
    }

    /**
     * The veil layer and source ids are shared by showVeilWithHole and removeVeilWithHole, so a
     * veil that was added can be found again and removed.
     */
    private companion object {
        private const val VEIL_MAP_STYLE_LAYER_ID = "VEIL_MAP_STYLE_LAYER_ID"
        private const val VEIL_MAP_STYLE_SOURCE = "VEIL_MAP_STYLE_SOURCE"
        /**
         * Flight duration in milliseconds for the animated camera moves in this class.
         */
        private const val ANIMATION_DURATION = 300L
    }
}
