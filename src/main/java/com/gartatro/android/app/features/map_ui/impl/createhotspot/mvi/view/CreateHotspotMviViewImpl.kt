/*
 * Shows the create-hotspot screen's state on a Mapbox map and turns user actions into store
 * intents. The renderer diffs each State field and calls a field's setter only when that field has
 * changed, covering camera position, the area-size label, the zoom buttons and the post markers.
 * Setup runs lazily on the first render: click listeners, the camera zoom limits, style loading,
 * the selection container's projection and a camera listener. Camera moves and selection-bound
 * changes go back to the store as intents carrying the current zoom, the visible bounds and the
 * selection width in kilometres. Marker drawing and marker click handling are passed to a
 * PostsViewDelegate.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.view

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.gestures.getGesturesManager
import com.mapbox.maps.toCameraOptions
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.CreateHotspotFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.State.LocationState
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.State.LocationState.LocationStateTransitionMode
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store.CreateHotspotViewStore.State.MarkersState
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates.PostsView
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates.PostsViewDelegate
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.app.features.map_ui.impl.utils.createProjection
import com.gartatro.android.app.features.map_ui.impl.utils.toMapBounds
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.MapBounds
import com.gartatro.android.common.location.PolygonLine
import java.text.DecimalFormat
import kotlin.math.abs

internal class CreateHotspotMviViewImpl(
    private val binding: CreateHotspotFragmentBinding,
    private val mapView: MapView,
) : BaseMviView<CreateHotspotViewStore.State, CreateHotspotViewStore.Intent>(),
    CreateHotspotMviView,
    PostsView {

    private var mapboxStyle: Style? = null
    /**
     * context is a getter over binding with no backing field, so it can be read here although it
     * is declared further down.
     */
    private val delegate: PostsViewDelegate = PostsViewDelegate(context, mapView)
    /**
     * Starts false and is set to true after initialize has run, so setup happens only on the first
     * render call.
     */
    private var isFirstRender = false

    private val mapboxMap get() = mapView.getMapboxMap()
    private val context get() = binding.root.context

    /**
     * Each camera change redraws the selection container and reports the new zoom, so the store
     * can update the zoom buttons.
     */
    private val mapCameraChangeListener = OnCameraChangeListener {
        binding.mapViewContainer.invalidate()
        dispatch(CreateHotspotViewStore.Intent.OnZoomChanged(getCurrentZoom()))
    }

    override val renderer = diff<CreateHotspotViewStore.State> {
        diff(
            get = CreateHotspotViewStore.State::locationState,
            set = ::renderCurrentLocation
        )
        diff(
            get = CreateHotspotViewStore.State::selectedAreaSize,
            set = ::renderSelectedAreaSize
        )
        diff(
            get = CreateHotspotViewStore.State::lessZoomEnabled,
            set = { processZoomButtonState(it, binding.zoomLessButton) }
        )
        diff(
            get = CreateHotspotViewStore.State::moreZoomEnabled,
            set = { processZoomButtonState(it, binding.zoomMoreButton) }
        )
        // Uses a custom comparison, so markers are redrawn only when the list changes or the zoom
        // they were built for shifts by a whole level or more.
        diff(
            get = CreateHotspotViewStore.State::markers,
            compare = ::renderPostsComparator,
            set = ::renderPosts
        )
    }

    /**
     * Returns true when the two states count as equal, which skips the redraw. With the same
     * markers, a zoom change from 12.3 to 12.9 (difference 0.6) is skipped, while 12.3 to 13.4
     * redraws.
     */
    private fun renderPostsComparator(
        state: MarkersState,
        old: MarkersState
    ) = old.markers == state.markers &&
            abs(old.markersCreationZoom - state.markersCreationZoom) < 1.0

    private fun renderPosts(markers: MarkersState) {
        // Markers are drawn against the camera's current visible bounds, with previews off.
        renderPosts(markers.markers, getCurrentBounds(), false)
    }

    /**
     * The background drawable and the enabled flag change together, so a disabled button also
     * looks disabled.
     */
    private fun processZoomButtonState(isEnabled: Boolean, button: ImageView) {
        if (isEnabled) {
            button.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_map_background_32,
                null
            )
        } else {
            button.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_map_background_disabled_32,
                null
            )
        }
        button.isEnabled = isEnabled
    }

    private fun renderCurrentLocation(locationState: LocationState?) {
        // A null state, missing coordinates or a NaN latitude or longitude leave the camera where
        // it is.
        locationState ?: return
        val coordinates = locationState.coordinates
        if (coordinates == null || coordinates.latitude.isNaN() || coordinates.longitude.isNaN()) {
            return
        }
        val zoomLevel = locationState.zoomLevel
        when (locationState.transitionMode) {
            // Flies to the target center and zoom over 300 ms.
            LocationStateTransitionMode.ANIMATED -> {
                val animationOptions =
                    MapAnimationOptions.Builder().duration(300).build()
                mapboxMap.flyTo(
                    CameraOptions.Builder()
                        .center(Point.fromLngLat(coordinates.longitude, coordinates.latitude))
                        .zoom(zoomLevel)
                        .build(),
                    animationOptions
                )
            }
            // The same flyTo call with a duration of 0, so the camera moves at once with no
            // visible animation.
            LocationStateTransitionMode.JUMP -> {
                val animationOptions =
                    MapAnimationOptions.Builder().duration(0).build()
                mapboxMap.flyTo(
                    CameraOptions.Builder()
                        .center(Point.fromLngLat(coordinates.longitude, coordinates.latitude))
                        .zoom(zoomLevel)
                        .build(),
                    animationOptions
                )
            }
            // The camera is left as it is, although the state still holds coordinates.
            LocationStateTransitionMode.NOTHING -> Unit
        }
    }

    private fun renderSelectedAreaSize(
        selectedAreaSize: Double?
    ) {
        selectedAreaSize ?: return

        // The "#.#" pattern keeps at most one fractional digit, so 2.46 is shown as "2.5" and 3.0
        // as "3".
        val resultFormat = DecimalFormat("#.#")
        binding.selectedAreaSize.text = resultFormat.format(selectedAreaSize).orEmpty()
    }

    private fun getCurrentZoom(): Double {
        return with(mapboxMap) {
            // The zoom comes from the map's coordinate-bounds zoom for the current camera state,
            // not from the camera state directly.
            coordinateBoundsZoomForCamera(cameraState.toCameraOptions()).zoom
        }
    }

    private fun getCurrentBounds(): MapBounds {
        return with(mapboxMap) {
            return@with coordinateBoundsForCamera(cameraState.toCameraOptions()).toMapBounds()
        }
    }

    /**
     * initialize runs before super.render, so listeners and camera limits exist before the first
     * diff moves the camera.
     */
    override fun render(model: CreateHotspotViewStore.State) {
        if (!isFirstRender) {
            initialize()
            isFirstRender = true
        }
        super.render(model)
    }

    private fun initialize() {
        binding.closeButton.setOnClickListener {
            dispatch(CreateHotspotViewStore.Intent.Cancel)
        }
        with(mapboxMap) {
            // The existing bounds and pitch limits are kept; only the zoom range is replaced with
            // MIN_MAP_ZOOM and MAX_MAP_ZOOM.
            val oldBounds = bounds
            val newBounds = CameraBoundsOptions.Builder()
                .bounds(oldBounds.bounds)
                .maxPitch(oldBounds.maxPitch)
                .minPitch(oldBounds.minPitch)
                .minZoom(MIN_MAP_ZOOM)
                .maxZoom(MAX_MAP_ZOOM)
                .build()
            setBounds(newBounds)
            // The style loads asynchronously. mapboxStyle, the marker style and the removal of the
            // rotate gesture listener all happen only in this callback, after loading finishes.
            loadStyleUri(context.getString(R.string.mapbox_style_url_day)) { style ->
                mapboxStyle = style
                initMarkersStyle(style)
                getGesturesManager()?.removeRotateGestureListener()
            }
        }
        binding.zoomLessButton.setOnClickListener {
            dispatch(CreateHotspotViewStore.Intent.LessZoom)
        }
        binding.zoomMoreButton.setOnClickListener {
            dispatch(CreateHotspotViewStore.Intent.MoreZoom)
        }
        binding.savePlaceButton.setOnClickListener {
            dispatch(CreateHotspotViewStore.Intent.SaveHotSpot)
        }
        // The container reports the selection corners as coordinates. Each report sends the
        // polygon, the visible bounds, the selection width and the zoom in one intent.
        binding.mapViewContainer.boundChangedListener = { bounds ->
            val size = calculateBoundSizeInKM(bounds)
            dispatch(
                CreateHotspotViewStore.Intent.OnMapCameraChanged(
                    selectionPolygonLine = PolygonLine(bounds),
                    viewBounds = getCurrentBounds(),
                    selectedAreaSize = size,
                    zoomLevel = getCurrentZoom()
                )
            )
        }
        // The container receives a projection built from the map before the camera listener is
        // added.
        binding.mapViewContainer.projection = mapboxMap.createProjection()
        mapboxMap.addOnCameraChangeListener(mapCameraChangeListener)
    }

    /**
     * Measures the east-west width of the selection's bounding box along its middle latitude. With
     * latitudes 10 to 20 and a one-degree longitude span, it measures at latitude 15 and gets
     * about 107 km. An empty list returns 0.0.
     */
    private fun calculateBoundSizeInKM(bounds: List<Coordinates>): Double =
        run {
            val latitudeFrom =
                bounds.minByOrNull { it.latitude }?.latitude ?: return@calculateBoundSizeInKM 0.0
            val latitudeTo =
                bounds.maxByOrNull { it.latitude }?.latitude ?: return@calculateBoundSizeInKM 0.0
            val latitude = (latitudeFrom + latitudeTo) / 2.0
            val longitudeFrom =
                bounds.minByOrNull { it.longitude }?.longitude ?: return@calculateBoundSizeInKM 0.0
            val longitudeTo =
                bounds.maxByOrNull { it.longitude }?.longitude ?: return@calculateBoundSizeInKM 0.0
            return@run TurfMeasurement.distance(
                Point.fromLngLat(longitudeFrom, latitude),
                Point.fromLngLat(longitudeTo, latitude),
                TurfConstants.UNIT_KILOMETRES
            )
        }

    // Posts part;
    override fun clearPostsRenderer() {
        // The posts members below hold no state of their own; each read, write or call goes to the
        // delegate.
        delegate.clearPostsRenderer()
    }

    /**
     * The getter and setter both use the delegate's listener, so a listener set here is the one
     * the delegate calls.
     */
    override var onMomentMarkerClickListener: (id: String) -> Unit
        get() = delegate.onMomentMarkerClickListener
        set(value) {
            delegate.onMomentMarkerClickListener = value
        }

    override var onPostMarkerClickListener: (id: String) -> Unit
        get() = delegate.onPostMarkerClickListener
        set(value) {
            delegate.onPostMarkerClickListener = value
        }

    override fun initMarkersStyle(style: Style) {
        delegate.initMarkersStyle(style)
    }

    override fun renderPosts(
        markers: List<MapPostMarker>,
        currentBounds: MapBounds,
        showPreviews: Boolean
    ) {
        // This overload is called from the private renderPosts(MarkersState) with previews off.
        delegate.renderPosts(markers, currentBounds, showPreviews)
    }
}
