// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry), a map renderer
// host: the camera over a Web Mercator world of 512 px at zoom 0, fitted to the view's size. Styles load at once
// (nothing is fetched), and the map then counts as loaded.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

class MapboxMap internal constructor(private val mapView: MapView, initialCamera: CameraOptions?) {
    private val main = Handler(Looper.getMainLooper())
    private var destroyed = false
    private var center: Point = Point.fromLngLat(0.0, 0.0)
    private var zoom = 0.0
    private var bearing = 0.0
    private var pitch = 0.0
    private var padding = EdgeInsets(0.0, 0.0, 0.0, 0.0)
    private var cameraBounds = CameraBounds(
        CoordinateBounds(Point.fromLngLat(-180.0, -MAX_LATITUDE), Point.fromLngLat(180.0, MAX_LATITUDE)),
        maxZoom = 22.0, minZoom = 0.0, maxPitch = 85.0, minPitch = 0.0,
    )
    private val cameraChangeListeners = ArrayList<OnCameraChangeListener>()
    private val mapLoadedListeners = ArrayList<OnMapLoadedListener>()
    internal val moveListeners = ArrayList<OnMoveListener>()
    internal val mapClickListeners = ArrayList<OnMapClickListener>()
    internal val gesturesManager = AndroidGesturesManager(mapView.context)

    /** The style last loaded, once its callback ran. */
    internal var style: Style? = null
        private set

    init {
        initialCamera?.let(::setCamera)
    }

    val cameraState: CameraState
        get() = CameraState(center, padding, zoom, bearing, pitch)

    /**
     * Unlike the SDK, which downloads the style and can report a load error, this builds the style
     * on the next main-thread turn with nothing fetched, never fails, and calls the map-loaded
     * listeners one turn after the style callback.
     */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded) {
        main.post {
            if (destroyed) return@post
            val loaded = Style(styleUri)
            style = loaded
            onStyleLoaded.onStyleLoaded(loaded)
            main.post { if (!destroyed) mapLoadedListeners.toList().forEach { it.onMapLoaded() } }
        }
    }

    fun addOnMapLoadedListener(listener: OnMapLoadedListener) {
        mapLoadedListeners += listener
    }

    fun removeOnMapLoadedListener(listener: OnMapLoadedListener) {
        mapLoadedListeners -= listener
    }

    fun addOnCameraChangeListener(listener: OnCameraChangeListener) {
        cameraChangeListeners += listener
    }

    fun removeOnCameraChangeListener(listener: OnCameraChangeListener) {
        cameraChangeListeners -= listener
    }

    /** Moves the camera at once; the zoom and pitch stay within the camera bounds. */
    fun setCamera(options: CameraOptions) {
        // The center is only wrapped and clamped to world latitude; the box of the camera bounds
        // is not applied here, while the SDK constrains the camera to it.
        options.center?.let { center = Point.fromLngLat(wrap(it.longitude()), clampLatitude(it.latitude())) }
        options.zoom?.let { zoom = it.coerceIn(cameraBounds.minZoom, cameraBounds.maxZoom) }
        options.bearing?.let { bearing = it }
        options.pitch?.let { pitch = it.coerceIn(cameraBounds.minPitch, cameraBounds.maxPitch) }
        options.padding?.let { padding = it }
        cameraChangeListeners.toList().forEach { it.onCameraChanged() }
    }

    val bounds: CameraBounds
        get() = cameraBounds

    fun setBounds(options: CameraBoundsOptions) {
        cameraBounds = CameraBounds(
            options.bounds ?: cameraBounds.bounds,
            options.maxZoom ?: cameraBounds.maxZoom,
            options.minZoom ?: cameraBounds.minZoom,
            options.maxPitch ?: cameraBounds.maxPitch,
            options.minPitch ?: cameraBounds.minPitch,
        )
        setCamera(CameraOptions.Builder().zoom(zoom).pitch(pitch).build())
    }

    /** The corners of the view for a camera of these options (what they leave out is taken from the current camera). */
    fun coordinateBoundsForCamera(options: CameraOptions): CoordinateBounds {
        val cameraZoom = options.zoom ?: zoom
        val (cx, cy) = project(options.center ?: center, cameraZoom)
        val halfWidth = mapView.width / 2.0
        val halfHeight = mapView.height / 2.0
        return CoordinateBounds(
            southwest = unproject(cx - halfWidth, cy + halfHeight, cameraZoom),
            northeast = unproject(cx + halfWidth, cy - halfHeight, cameraZoom),
        )
    }

    fun coordinateBoundsZoomForCamera(options: CameraOptions): CoordinateBoundsZoom =
        CoordinateBoundsZoom(coordinateBoundsForCamera(options), options.zoom ?: zoom)

    /** The camera that shows all [coordinates] inside the view less [padding]. */
    fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets, bearing: Double?, pitch: Double?): CameraOptions {
        // The fit is worked out north up and flat; bearing and pitch are only copied into the
        // result, whereas the SDK fits the coordinates for the given bearing and pitch.
        if (coordinates.isEmpty()) return cameraState.toCameraOptions()
        val projected = coordinates.map { project(it, 0.0) }
        val minX = projected.minOf { it.first }
        val maxX = projected.maxOf { it.first }
        val minY = projected.minOf { it.second }
        val maxY = projected.maxOf { it.second }
        val width = max(1.0, mapView.width - padding.left - padding.right)
        val height = max(1.0, mapView.height - padding.top - padding.bottom)
        val fitZoom = log2(min(width / max(maxX - minX, 1e-9), height / max(maxY - minY, 1e-9)))
            .coerceIn(cameraBounds.minZoom, cameraBounds.maxZoom)
        val scale = 2.0.pow(fitZoom)
        // the box's centre sits in the middle of the padded area
        val centerX = (minX + maxX) / 2 * scale - (padding.left - padding.right) / 2
        val centerY = (minY + maxY) / 2 * scale - (padding.top - padding.bottom) / 2
        return CameraOptions.Builder()
            .center(unproject(centerX, centerY, fitZoom))
            .zoom(fitZoom)
            .bearing(bearing ?: this.bearing)
            .pitch(pitch ?: this.pitch)
            .build()
    }

    /**
     * Bearing, pitch and padding are ignored here, in coordinateForPixel and in
     * coordinateBoundsForCamera, while the SDK's conversions follow the rotated and tilted view.
     */
    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val (x, y) = project(coordinate, zoom)
        val (cx, cy) = project(center, zoom)
        return ScreenCoordinate(x - cx + mapView.width / 2.0, y - cy + mapView.height / 2.0)
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val (cx, cy) = project(center, zoom)
        return unproject(cx + pixel.x - mapView.width / 2.0, cy + pixel.y - mapView.height / 2.0, zoom)
    }

    internal fun destroy() {
        destroyed = true
        main.removeCallbacksAndMessages(null)
    }

    private fun project(point: Point, zoom: Double): Pair<Double, Double> {
        val worldSize = TILE_SIZE * 2.0.pow(zoom)
        val latitude = clampLatitude(point.latitude()) * PI / 180
        val x = (point.longitude() + 180) / 360 * worldSize
        val y = (1 - ln(tan(PI / 4 + latitude / 2)) / PI) / 2 * worldSize
        return x to y
    }

    private fun unproject(x: Double, y: Double, zoom: Double): Point {
        val worldSize = TILE_SIZE * 2.0.pow(zoom)
        val longitude = (x / worldSize * 360 - 180).coerceIn(-180.0, 180.0)
        val latitude = (2 * atan(exp(PI * (1 - 2 * y / worldSize))) - PI / 2) * 180 / PI
        return Point.fromLngLat(longitude, clampLatitude(latitude))
    }

    private fun clampLatitude(latitude: Double) = latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE)

    private fun wrap(longitude: Double) = ((longitude + 180) % 360 + 360) % 360 - 180

    private companion object {
        const val TILE_SIZE = 512.0
        const val MAX_LATITUDE = 85.051128779806604
    }
}
