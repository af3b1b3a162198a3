/*
 * Shows a Mapbox map for a location channel, forwarding camera, button and settings events to an
 * injected presenter and running the presenter's view commands (camera moves, a border polygon,
 * post markers, the my-location icon). The map arrives asynchronously: initView creates the
 * MapView and attaches the presenter, onMapReady stores the map and subscribes camera listeners,
 * and onStyleLoaded builds the SymbolManager and location component. Until the style has loaded,
 * symbolManager is null, so showPosts tracks nothing. The MapView follows the fragment lifecycle,
 * and onDestroyView detaches the presenter and drops listeners and markers.
 */
package com.gartatro.android.location_channel.impl.ui.map.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.common.api.ResolvableApiException
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.gartatro.android.common.utils.getDrawable
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showInfoAlert
import com.gartatro.android.location_channel.R
import com.gartatro.android.location_channel.data.PostGeoInfoData
import com.gartatro.android.location_channel.databinding.LocationChannelMapFragmentBinding
import com.gartatro.android.location_channel.impl.di.LocationChannelComponent
import com.gartatro.android.location_channel.impl.domain.BoundChangeReason
import com.gartatro.android.location_channel.impl.ui.map.LocationChannelMapPresenter
import com.gartatro.android.location_channel.impl.ui.map.LocationChannelMapView
import com.gartatro.android.location_channel.impl.ui.map.MyLocationIndicatorType
import com.gartatro.android.map.extension.MapCameraMovementReason
import com.gartatro.android.map.extension.activateLocationComponent
import com.gartatro.android.map.extension.moveTo
import com.gartatro.android.map.extension.onCameraIdle
import com.gartatro.android.map.extension.onCameraMoveStarted
import com.gartatro.android.map.extension.onCameraMoved
import com.gartatro.android.map.extension.onCameraZoomed
import com.gartatro.android.map.utils.initMapStyle
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LocationChannelMapFragment : GartatroViewBindingFragment<LocationChannelMapFragmentBinding>(),
    LocationChannelMapView,
    OnMapReadyCallback,
    Style.OnStyleLoaded {

    /**
     * Assigned only in onMapReady; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var map: MapboxMap

    @Inject
    lateinit var presenter: LocationChannelMapPresenter

    /**
     * Stays null until onStyleLoaded runs while a context is attached.
     */
    private var symbolManager: SymbolManager? = null

    override val bindingInflater: (LayoutInflater) -> LocationChannelMapFragmentBinding =
        LocationChannelMapFragmentBinding::inflate

    /**
     * Holds every camera subscription made in initOnCameraMotionListener so onDestroyView can end
     * them together.
     */
    private val disposableListeners = CompositeDisposable()

    /**
     * Built on first use, which happens only inside onStyleLoaded's context?.let, so
     * requireContext has a context there.
     */
    private val locationEngine by lazy {
        LocationEngineProvider.getBestLocationEngine(requireContext())
    }

    /**
     * Mirrors the symbols created through symbolManager so hidePosts can find them again by
     * coordinate and icon.
     */
    private val symbolsOnMap = mutableListOf<Symbol>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection in onCreate sets presenter before initView calls presenter.attach.
        LocationChannelComponent.get().inject(this)
    }

    /**
     * Animated move lasting CAMERA_MOVE_DURATION, 2000 ms.
     */
    override fun moveTo(location: LatLng) {
        map.moveTo(
            location,
            true,
            durationMs = CAMERA_MOVE_DURATION
        )
    }

    /**
     * Jumps without animation so the bounds fill the view, inset on each side by the
     * map_bounds_border dimension in pixels.
     */
    override fun moveTo(location: LatLngBounds) {
        map.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                location,
                resources.getDimensionPixelSize(R.dimen.map_bounds_border)
            )
        )
    }

    override fun showBorder(poligon: List<LatLng>) {
        // The renderer draws the polygon with the projection that the camera listeners keep
        // updating.
        binding.mapViewBoundRenderer.bounds = poligon
    }

    override fun setMyLocationButtonType(indicator: MyLocationIndicatorType) {
        // The when is exhaustive over the enum, so a new indicator value will not compile until it
        // gets an icon here.
        val icon = when (indicator) {
            MyLocationIndicatorType.AT_MY_LOCATION -> R.drawable.ic_my_location_fab_checked
            MyLocationIndicatorType.OUT_OF_MY_LOCATION -> R.drawable.ic_my_location_fab_normal
            MyLocationIndicatorType.NOT_PERMITTED -> R.drawable.ic_my_location_fab_settings
        }
        binding.myLocationBtn.setImageDrawable(getDrawable(requireContext(), icon))
    }

    override fun showGrantPermissionInSettingsDialog() {
        activity?.showInfoAlert(messageResId = R.string.general_permissions_go_to_the_settings_message_location)
    }

    override fun showPosts(posts: Collection<PostGeoInfoData>) {
        val list = posts.map { it.toMapSymbol() }
        // When the manager is not built yet, the empty set is added, so these posts are neither
        // drawn nor tracked.
        symbolsOnMap.addAll(symbolManager?.create(list) ?: setOf())
    }

    override fun hidePosts(posts: Collection<PostGeoInfoData>) {
        val symbols = posts.map { it.toMapSymbol() }
        // Symbols are matched to posts by exact coordinate and marker image, and one symbol is
        // removed per hidden post, so another post at the same point keeps its own marker.
        val remaining = symbolsOnMap.toMutableList()
        // Example: with two tracked symbols at one point and one icon, hiding one post matches
        // only the first and removes it from remaining, so hiding both matches each once; a post
        // never shown gives null and mapNotNull drops it.
        val toDelete = symbols.mapNotNull { symbol ->
            remaining.firstOrNull { it.latLng == symbol.latLng && it.iconImage == symbol.iconImage }
                ?.also { remaining.remove(it) }
        }
        // Skips the manager call when no post matched.
        if (toDelete.isNotEmpty()) {
            symbolManager?.delete(toDelete)
            symbolsOnMap.removeAll(toDelete)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initMapView(savedInstanceState)
        initMyLocationButton()
        presenter.attach(this)
        // Each bound change in the renderer goes straight to the presenter.
        binding.mapViewBoundRenderer.boundChangedListener = { presenter.onBoundsChanged(it) }
    }

    override fun requestTurnOnLocationSettings(resolvableApiException: ResolvableApiException?) {
        // A null exception leaves nothing to resolve; otherwise the settings dialog's result
        // returns to onActivityResult under request code 1.
        resolvableApiException?.let {
            startIntentSenderForResult(
                (it.resolution).intentSender,
                LOCATION_SETTINGS_RESOLUTION_REQUEST_CODE,
                null,
                0,
                0,
                0,
                null
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for this request code notifies the presenter; a cancelled
        // dialog is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == LOCATION_SETTINGS_RESOLUTION_REQUEST_CODE) {
            presenter.onLocationSettingOn()
        }
    }

    private fun initMyLocationButton() {
        binding.myLocationBtn.setOnClickListener {
            presenter.onMyLocationButtonClicked()
        }
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    /**
     * Move and zoom events refresh the renderer's projection so the border tracks the camera; the
     * presenter gets the move-start reason, then on idle the reason reset to OTHER and the settled
     * projection.
     */
    private fun initOnCameraMotionListener() {
        disposableListeners.add(
            map.onCameraMoveStarted()
                .subscribe { presenter.onCameraMoveStarted(it) }
        )

        disposableListeners.add(
            map.onCameraMoved()
                .subscribe {
                    binding.mapViewBoundRenderer.projection = map.projection
                }
        )

        disposableListeners.add(
            map.onCameraIdle(0L)
                .subscribe {
                    presenter.onBoundsChangedReasonChanged(BoundChangeReason.OTHER)
                }
        )

        disposableListeners.add(
            map.onCameraIdle()
                .subscribe {
                    presenter.onMapProjectionChanged(map.projection)
                }
        )

        disposableListeners.add(
            map.onCameraMoveStarted(0L)
                .subscribe {
                    // Only a gesture-started move is reported as GESTURE; every other reason maps
                    // to OTHER.
                    presenter.onBoundsChangedReasonChanged(
                        if (it == MapCameraMovementReason.GESTURE) {
                            BoundChangeReason.GESTURE
                        } else BoundChangeReason.OTHER
                    )
                }
        )

        disposableListeners.add(
            map.onCameraZoomed()
                .subscribe {
                    binding.mapViewBoundRenderer.projection = map.projection
                }
        )
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        // Rotation and compass are off, keeping the map north-up; the style loads asynchronously
        // and calls onStyleLoaded later.
        mapboxMap.uiSettings.setRotateGesturesEnabled(false)
        mapboxMap.uiSettings.isCompassEnabled = false
        mapboxMap.setStyle(mapStyleBuilder(), this)
        // The map is stored before the presenter is told it is ready, so presenter commands can
        // use it; the listeners and the initial projection let the renderer draw before the first
        // camera move.
        this.map = mapboxMap
        presenter.onMapReadyToUse()
        initOnCameraMotionListener()
        binding.mapViewBoundRenderer.projection = map.projection
    }

    private fun mapStyleBuilder() =
        Style.Builder().fromUrl(getString(R.string.mapbox_style_url_day))

    override fun onStyleLoaded(style: Style) {
        // If the fragment has lost its context when the style loads, style setup, the symbol
        // manager and the location component are all skipped.
        context?.let { context ->
            initMapStyle(context, style)
            symbolManager = buildSymbolManager(style)
            map.activateLocationComponent(context, style, locationEngine)
        }
    }

    /**
     * GeoJSON tolerance 0.4 controls geometry simplification; overlap is allowed so markers at
     * nearby points all stay visible.
     */
    private fun buildSymbolManager(style: Style) =
        SymbolManager(binding.mapView, map, style, null,
            GeoJsonOptions().withTolerance(0.4f)).apply {
            this.iconAllowOverlap = true
            this.iconKeepUpright = true
        }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        // Stop and pause reach the MapView before super, while start and resume reach it after,
        // mirroring the lifecycle order.
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        // The presenter detaches and subscriptions and tracked markers are cleared before the
        // symbol manager and MapView are destroyed.
        presenter.detach()
        disposableListeners.clear()
        symbolsOnMap.clear()
        symbolManager?.onDestroy()
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The MapView writes its own state into the bundle that initMapView later passes back to
        // mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}

/**
 * Milliseconds, passed as durationMs.
 */
private const val CAMERA_MOVE_DURATION = 2000
/**
 * Matched in onActivityResult to recognise the location settings dialog result.
 */
private const val LOCATION_SETTINGS_RESOLUTION_REQUEST_CODE = 1
