package com.gartatro.android.common.map.utils

import com.mapbox.mapboxsdk.geometry.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Returns the LatLng which lies the given heading and distance from
 * the origin.
 * @param from - origin
 * @param distanceKm - distance in kilometers
 * @param headingGrad - heading value in degrees clockwise from North
 */
fun computeOffset(from: LatLng, distanceKm: Double, headingGrad: Double): LatLng {
    // Angular distance in radians, e.g. 6371 km gives 1 rad.
    val d = distanceKm / EARTH_RADIUS_KM
    val h = Math.toRadians(headingGrad)
    val fromLatRad = from.latitude.toRadians()
    val fromLngRad = from.longitude.toRadians()
    val cosD = cos(d)
    val sinD = sin(d)
    val sinFromLat = sin(fromLatRad)
    val cosFromLat = cos(fromLatRad)
    // Spherical destination formula. The returned longitude is not normalised to [-180, 180).
    val sinLatTo = cosD * sinFromLat + sinD * cosFromLat * cos(h)
    val dLng = atan2(sinD * cosFromLat * sin(h), cosD - sinFromLat * sinLatTo)
    return LatLng(asin(sinLatTo).toDegrees(), (fromLngRad + dLng).toDegrees())
}

/**
 * Returns the heading from one LatLng to another LatLng. Headings are expressed in degrees
 * clockwise from North, in the range [-180, 180). This function returns the initial heading
 * when traveling along a great circle to the destination point.
 *
 * @param from - Initial LatLng
 * @param to - Destination LatLng
 */
fun computeHeading(from: LatLng, to: LatLng): Double {
    val fromLatRad = from.latitude.toRadians()
    val fromLngRad = from.longitude.toRadians()
    val toLatRad = to.latitude.toRadians()
    val toLngRad = to.longitude.toRadians()
    val dLng = toLngRad - fromLngRad
    val heading = atan2(
        sin(dLng) * cos(toLatRad),
        cos(fromLatRad) * sin(toLatRad) - sin(fromLatRad) * cos(toLatRad) * cos(dLng)
    )
    // atan2 gives (-180, 180] degrees. Wrapping maps 180 to -180, so the range becomes [-180,
    // 180).
    return wrap(heading.toDegrees(), -180.0, 180.0)
}

/**
 * Values already in [min, max) are returned unchanged, others are shifted by whole periods, e.g.
 * wrap(180.0, -180.0, 180.0) = -180.0.
 */
private fun wrap(rad: Double, min: Double, max: Double): Double =
    if (rad >= min && rad < max) rad else mod(rad - min, max - min) + min

/**
 * Kotlin % keeps the dividend's sign. Adding m and taking % again gives a result in [0, m), e.g.
 * mod(-30.0, 360.0) = 330.0.
 */
private fun mod(x: Double, m: Double): Double = ((x % m) + m) % m

private fun Double.toRadians(): Double = Math.toRadians(this)

private fun Double.toDegrees(): Double = Math.toDegrees(this)

private const val EARTH_RADIUS_KM = 6371.0

private const val PI_RAD = 180.0
