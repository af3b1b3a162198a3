/*
 * Extends MapboxMap with helpers that turn on the user-location layer, expose camera and scale
 * listener callbacks as RxJava observables, and move the camera. Each observable adds its listener
 * when subscribed and removes it when disposed, so a listener lives only as long as its
 * subscription. The position-based moveTo overloads convert their input to LatLng and end in one
 * method that frames a region built along the current view's diagonal. The CameraPosition overload
 * applies its position directly. The remaining functions convert between Location, LatLng, GeoJSON
 * Point and Coordinates.
 */
package com.gartatro.android.map.extension

import android.content.Context
import android.location.Location
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.map.utils.computeHeading
import com.gartatro.android.common.map.utils.computeOffset
import com.gartatro.android.map.utils.buildLocationComponentOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Activates the location component with the given engine and the shared options, then enables it
 * with a camera that does not track the user. It returns the same engine so the caller keeps a
 * handle to it. Activation runs first because the enabled flag and the modes are set on the
 * activated component.
 */
fun MapboxMap.activateLocationComponent(
    context: Context,
    style: Style,
    locationEngine: LocationEngine
): LocationEngine = with(locationComponent) {
    activateLocationComponent(
        LocationComponentActivationOptions
            .builder(context, style)
            .locationComponentOptions(buildLocationComponentOptions(context))
            .locationEngine(locationEngine)
            .build()
    )
    isLocationComponentEnabled = true
    cameraMode = CameraMode.NONE
    renderMode = RenderMode.NORMAL
    locationEngine
}

/**
 * Only flips the enabled flag, so it relies on activateLocationComponent having already run for
 * this map.
 */
fun MapboxMap.enableLocationComponent() {
    locationComponent.isLocationComponentEnabled = true
}

/**
 * Emits why the camera started moving, but debounce passes a reason only after a quiet gap. With
 * the 500 ms default, starts at 0 ms and 300 ms give one emission, the second reason, at about 800
 * ms. Debounce emits on RxJava's computation scheduler, so results are moved back to the main
 * thread.
 */
fun MapboxMap.onCameraMoveStarted(
    debounce: Long = CAMERA_MOVEMENT_THRESHOLD_IN_MILLIS
): Observable<MapCameraMovementReason> =
    Observable.create<MapCameraMovementReason> { emitter ->
        val onCameraMoveListener = MapboxMap.OnCameraMoveStartedListener { reason ->
            when (reason) {
                MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE -> emitter.onNext(MapCameraMovementReason.GESTURE)
                MapboxMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> emitter.onNext(MapCameraMovementReason.ANIMATION)
                else -> emitter.onNext(MapCameraMovementReason.UNKNOWN)
            }
        }
        addOnCameraMoveStartedListener(onCameraMoveListener)
        // Removes the listener when the subscription is disposed. Without this, the map would keep
        // calling an emitter that nobody observes.
        emitter.setCancellable {
            removeOnCameraMoveStartedListener(onCameraMoveListener)
        }
    }
        .debounce(debounce, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Uses the same debounce pattern, so idle events closer together than the quiet time collapse into
 * one Unit.
 */
fun MapboxMap.onCameraIdle(debounce: Long = CAMERA_MOVEMENT_THRESHOLD_IN_MILLIS): Observable<Unit> =
    Observable.create<Unit> { emitter ->
        val onCameraIdleListener = MapboxMap.OnCameraIdleListener {
            emitter.onNext(Unit)
        }
        addOnCameraIdleListener(onCameraIdleListener)
        emitter.setCancellable {
            removeOnCameraIdleListener(onCameraIdleListener)
        }
    }
        .debounce(debounce, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())


/**
 * Not debounced, so it emits on every camera-move callback, delivered on the main thread.
 */
fun MapboxMap.onCameraMoved(): Observable<Unit> =
    Observable.create<Unit> { emitter ->
        val onCameraMoveListener = MapboxMap.OnCameraMoveListener {
            emitter.onNext(Unit)
        }
        addOnCameraMoveListener(onCameraMoveListener)
        emitter.setCancellable {
            removeOnCameraMoveListener(onCameraMoveListener)
        }
    }
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Emits only while a scale gesture is in progress. Begin and end callbacks are ignored, and the
 * stream is not debounced.
 */
fun MapboxMap.onCameraZoomed(): Observable<Unit> =
    Observable.create<Unit> { emitter ->
        val onCameraScaleListener =
            object : MapboxMap.OnScaleListener {
                override fun onScaleBegin(detector: StandardScaleGestureDetector) {
                }

                override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                }

                override fun onScale(detector: StandardScaleGestureDetector) {
                    emitter.onNext(Unit)
                }
            }

        addOnScaleListener(onCameraScaleListener)
        emitter.setCancellable {
            removeOnScaleListener(onCameraScaleListener)
        }
    }
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Delegates to the LatLng overload after converting the coordinates.
 */
fun MapboxMap.moveTo(
    coordinates: Coordinates,
    animated: Boolean = false,
    regionRadiusKm: Double = DEFAULT_REGION_RADIUS_KM,
    durationMs: Int = CAMERA_ANIMATION_DURATION_IN_MILLIS
) =
    moveTo(coordinates.latLng(), animated, regionRadiusKm, durationMs)

fun MapboxMap.moveTo(
    location: Location,
    animated: Boolean = false,
    regionRadiusKm: Double = DEFAULT_REGION_RADIUS_KM,
    durationMs: Int = CAMERA_ANIMATION_DURATION_IN_MILLIS
) =
    moveTo(location.latLng(), animated, regionRadiusKm, durationMs)

/**
 * Fits the camera to a region of regionRadiusKm around location with zero padding, either animated
 * over durationMs or applied at once.
 */
fun MapboxMap.moveTo(
    location: LatLng,
    animated: Boolean = false,
    regionRadiusKm: Double = DEFAULT_REGION_RADIUS_KM,
    durationMs: Int = CAMERA_ANIMATION_DURATION_IN_MILLIS
) {
    val update = CameraUpdateFactory.newLatLngBounds(
        buildDefaultRegion(location, regionRadiusKm),
        0
    )

    if (animated) {
        animateCamera(update, durationMs)
    } else {
        moveCamera(update)
    }
}

/**
 * Unlike the other overloads, applies the given position as is and builds no region.
 */
fun MapboxMap.moveTo(
    cameraPosition: CameraPosition,
    animated: Boolean = false,
    durationMs: Int = CAMERA_ANIMATION_DURATION_IN_MILLIS
) {
    val update = CameraUpdateFactory.newCameraPosition(cameraPosition)

    if (animated) {
        animateCamera(update, durationMs)
    } else {
        moveCamera(update)
    }
}

/**
 * Returns the center of the visible bounds, the same point buildDefaultRegion uses as its heading
 * origin.
 */
fun MapboxMap.center(): LatLng = projection.visibleRegion.latLngBounds.center

fun Location.latLng(): LatLng = LatLng(this)

fun Location.coordinates(): Coordinates = Coordinates(latitude, longitude)

/**
 * Reduces the bounds to their center and drops their extent.
 */
fun LatLngBounds.coordinates(): Coordinates = Coordinates(center.latitude, center.longitude)

fun Coordinates.latLng(): LatLng = LatLng(latitude, longitude)

/**
 * Copies only latitude and longitude; other Location fields keep their defaults.
 */
fun Coordinates.location(): Location = Location("").apply {
    latitude = this@location.latitude
    longitude = this@location.longitude
}

fun Point.toCoordinates(): Coordinates = Coordinates(latitude(), longitude())

fun Point.location(): Location = Location("").apply {
    longitude = this@location.longitude()
    latitude = this@location.latitude()
    altitude = this@location.altitude()
}

fun LatLng.coordinates(): Coordinates = Coordinates(latitude, longitude)

/**
 * Passes the LatLng altitude through as the Point's third coordinate.
 */
fun LatLng.point(): Point = Point.fromLngLat(longitude, latitude, altitude)

fun LatLng.location(): Location = Location("").apply {
    longitude = this@location.longitude
    latitude = this@location.latitude
    altitude = this@location.altitude
}

// Builds bounds around the center whose corners lie radiusKm away, along the current view's diagonal.
private fun MapboxMap.buildDefaultRegion(
    center: LatLng,
    radiusKm: Double
): LatLngBounds {
    // Only the direction of the view's diagonal is borrowed, not its size; the radius alone sets
    // how far the corners are.
    val currentRegion = projection.visibleRegion.latLngBounds
    val radiusCenter = currentRegion.center
    val radiusEdge = currentRegion.northEast

    val edge = computeOffset(
        center, radiusKm,
        computeHeading(radiusCenter, radiusEdge)
    )

    // Reflects edge through center in degrees so the two points are opposite corners. For example,
    // center (10, 20) and edge (10.03, 20.04) give (9.97, 19.96).
    val oppositeEdge = LatLng(
        2 * center.latitude - edge.latitude,
        2 * center.longitude - edge.longitude
    )

    // The bounds span both corners, so center ends up as their midpoint.
    return LatLngBounds.Builder()
        .include(edge)
        .include(oppositeEdge)
        .build()
}

/**
 * Default duration for animated moveTo calls.
 */
private const val CAMERA_ANIMATION_DURATION_IN_MILLIS = 7000
private const val DEFAULT_REGION_RADIUS_KM = 4.0
/**
 * Default quiet time for the two debounced camera streams.
 */
private const val CAMERA_MOVEMENT_THRESHOLD_IN_MILLIS = 500L
