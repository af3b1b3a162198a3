/*
 * Latitude and longitude extents of a rectangle, as produced by MapBounds.span.
 */
package com.gartatro.android.common.location

data class MapCoordinateSpan(
    val latitudeDelta: Double,
    val longitudeDelta: Double,
)
