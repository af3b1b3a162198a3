/*
 * Turns a tap-like map point plus a pixel radius into a geographic selection square. The
 * constructor projects the world position to screen pixels, offsets it by the radius in both axes,
 * and projects the two corners back to LatLng. It keeps those corners so that matches can delegate
 * to isInsideTheBox. From the same corners it derives boundingBox. The Projection is only read
 * during construction, so the filter reflects the camera at that moment.
 */
package com.gartatro.android.common.map.utils

import android.graphics.PointF
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.Projection
import kotlin.math.max
import kotlin.math.min

class LocationFilterImpl(
    worldPosition: LatLng,
    selectionRadius: Float,
    projection: Projection,
) : LocationFilter {

    private val worldLeftTop: LatLng
    private val worldRightBottom: LatLng
    override val boundingBox: LatLngBounds

    /**
     * Uses half-open ranges, so a point exactly on the larger latitude or longitude edge does not
     * match.
     */
    override fun matches(position: LatLng): Boolean =
        position.isInsideTheBox(worldLeftTop, worldRightBottom)

    private fun buildBoundingBox(vararg positions: LatLng): LatLngBounds {
        // Starting values sit outside the data range so the first position always replaces them.
        var (minLat, maxLat) = listOf(90.0, -90.0)
        var (minLon, maxLon) = listOf(Double.MAX_VALUE, -Double.MAX_VALUE)
        for (pos in positions) {
            minLat = min(minLat, pos.latitude)
            minLon = min(minLon, pos.longitude)
            maxLat = max(maxLat, pos.latitude)
            maxLon = max(maxLon, pos.longitude)
        }
        // Argument order is north, east, south, west.
        return LatLngBounds.from(maxLat, maxLon, minLat, minLon)
    }

    init {
        // With a radius of 20 px and a screen point of (100, 200), the corners become (80, 180)
        // and (120, 220).
        val screenLeftTop = PointF(projection.toScreenLocation(worldPosition)).apply {
            set(x - selectionRadius, y - selectionRadius)
        }
        val screenRightBottom = PointF(projection.toScreenLocation(worldPosition)).apply {
            set(x + selectionRadius, y + selectionRadius)
        }
        // Screen y grows downward, so the screen top-left usually maps to the north-west corner.
        worldLeftTop = projection.fromScreenLocation(screenLeftTop)
        worldRightBottom = projection.fromScreenLocation(screenRightBottom)
        boundingBox = buildBoundingBox(worldLeftTop, worldRightBottom)
    }
}
