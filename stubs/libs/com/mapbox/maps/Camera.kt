// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry), a map renderer
// host: camera values and geometry types. Nothing is drawn and nothing is fetched.
package com.mapbox.maps

import com.mapbox.geojson.Point

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class ScreenCoordinate(val x: Double, val y: Double)

class CoordinateBounds(val southwest: Point, val northeast: Point)

class CoordinateBoundsZoom(val bounds: CoordinateBounds, val zoom: Double)

/**
 * Unlike the SDK's CameraOptions, this one has no anchor, so a builder here cannot set a screen
 * point to zoom or rotate around.
 */
class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?) = apply { this.center = center }

        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }

        fun zoom(zoom: Double?) = apply { this.zoom = zoom }

        fun bearing(bearing: Double?) = apply { this.bearing = bearing }

        fun pitch(pitch: Double?) = apply { this.pitch = pitch }

        fun build() = CameraOptions(center, padding, zoom, bearing, pitch)
    }
}

class CameraState(val center: Point, val padding: EdgeInsets, val zoom: Double, val bearing: Double, val pitch: Double)

fun CameraState.toCameraOptions(): CameraOptions =
    CameraOptions.Builder().center(center).padding(padding).zoom(zoom).bearing(bearing).pitch(pitch).build()

class CameraBounds(
    val bounds: CoordinateBounds,
    val maxZoom: Double,
    val minZoom: Double,
    val maxPitch: Double,
    val minPitch: Double,
)

class CameraBoundsOptions private constructor(
    val bounds: CoordinateBounds?,
    val maxZoom: Double?,
    val minZoom: Double?,
    val maxPitch: Double?,
    val minPitch: Double?,
) {
    class Builder {
        private var bounds: CoordinateBounds? = null
        private var maxZoom: Double? = null
        private var minZoom: Double? = null
        private var maxPitch: Double? = null
        private var minPitch: Double? = null

        fun bounds(bounds: CoordinateBounds?) = apply { this.bounds = bounds }

        fun maxZoom(maxZoom: Double?) = apply { this.maxZoom = maxZoom }

        fun minZoom(minZoom: Double?) = apply { this.minZoom = minZoom }

        fun maxPitch(maxPitch: Double?) = apply { this.maxPitch = maxPitch }

        fun minPitch(minPitch: Double?) = apply { this.minPitch = minPitch }

        fun build() = CameraBoundsOptions(bounds, maxZoom, minZoom, maxPitch, minPitch)
    }
}
