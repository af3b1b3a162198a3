package com.gartatro.android.common.location

import kotlin.math.abs

/**
 * Axis-aligned rectangle given by its north-west and south-east corners.
 */
data class MapBounds(
    val northWest: Coordinates,
    val southEast: Coordinates,
) {
    /**
     * For example, north-west (10,-5) and south-east (2,3) give deltas 8 and 8, and a center of
     * (6,-1).
     */
    val span: MapCoordinateSpan
        get() = MapCoordinateSpan(
            latitudeDelta = abs(northWest.latitude - southEast.latitude),
            longitudeDelta = abs(northWest.longitude - southEast.longitude),
        )
    val center: Coordinates
        get() = Coordinates(
            latitude = (northWest.latitude + southEast.latitude) / 2.0,
            longitude = (northWest.longitude + southEast.longitude) / 2.0)

    /**
     * Inclusive on all four edges; assumes west longitude is not greater than east.
     */
    fun hasCoordinates(coordinates: Coordinates): Boolean {
        return northWest.latitude >= coordinates.latitude
            && coordinates.latitude >= southEast.latitude
            && northWest.longitude <= coordinates.longitude
            && coordinates.longitude <= southEast.longitude
    }

    companion object {
        /**
         * Zero-size bounds with both corners at Coordinates.ZERO.
         */
        val EMPTY = MapBounds(northWest = Coordinates.ZERO, southEast = Coordinates.ZERO)
    }
}
