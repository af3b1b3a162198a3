/*
 * Geometry helpers for PolygonLine. calculateBounds gives the bounding box that the overlap test,
 * the width limit in fixIfNeeded and the change comparator all build on. fixIfNeeded measures box
 * edges in kilometres with a haversine distance and scales the polygon about its center.
 * splineGeoPolygon rounds the corners of polygons with at most four points into sampled quadratic
 * curves. All interpolation is linear in degrees, not along great circles.
 */
package com.gartatro.android.app.features.map_ui.impl.utils

import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.MapBounds
import com.gartatro.android.common.location.MapCoordinateSpan
import com.gartatro.android.common.location.PolygonLine
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal fun PolygonLine.calculateBounds(): MapBounds {
    // The starting values are the opposite extremes, so the first coordinate replaces all four; an
    // empty polygon returns these extremes unchanged.
    var nw_lat = -Double.MAX_VALUE
    var nw_lon = Double.MAX_VALUE
    var se_lat = Double.MAX_VALUE
    var se_lon = -Double.MAX_VALUE

    for (coordinate in coordinates) {
        nw_lat = max(coordinate.latitude, nw_lat)
        se_lat = min(coordinate.latitude, se_lat)
        nw_lon = min(coordinate.longitude, nw_lon)
        se_lon = max(coordinate.longitude, se_lon)
    }

    return MapBounds(
        Coordinates(latitude = nw_lat, longitude = nw_lon),
        Coordinates(latitude = se_lat, longitude = se_lon)
    )
}

/**
 * A sum of the latitude and longitude spans in degrees, which the comparator uses as a size
 * measure.
 */
internal fun MapBounds.calculateBoundSquare() = span.latitudeDelta + span.longitudeDelta

internal fun MapBounds.intersect(other: MapBounds): Boolean {
    // Each axis is sorted with min and max so the ranges stay valid whatever the order of the
    // corner values.
    val currentBoundLat = min(southEast.latitude, northWest.latitude)..max(southEast.latitude, northWest.latitude)
    val currentBoundLon = min(southEast.longitude, northWest.longitude)..max(southEast.longitude, northWest.longitude)

    val otherBoundLat = min(other.southEast.latitude, other.northWest.latitude)..max(
        other.southEast.latitude, other.northWest.latitude
    )
    val otherBoundLon = min(other.southEast.longitude, other.northWest.longitude)..max(
        other.southEast.longitude, other.northWest.longitude
    )

    return currentBoundLat.intersects(otherBoundLat) && currentBoundLon.intersects(otherBoundLon)
}

private fun ClosedFloatingPointRange<Double>.intersects(otherLatitudeBounds: ClosedFloatingPointRange<Double>): Boolean {
    // Two closed ranges overlap when an endpoint of either lies inside the other, so touching
    // endpoints count as overlap.
    return otherLatitudeBounds.contains(start) || otherLatitudeBounds.contains(endInclusive) || contains(otherLatitudeBounds.start) || contains(otherLatitudeBounds.endInclusive)
}

// Shrinks the polygon towards its center when it is wider than the given size in km.
internal fun PolygonLine.fixIfNeeded(forHaversinSizeKm: Double): PolygonLine {
    val bounds = calculateBounds()
    val nw = bounds.northWest
    val ne = nw.copy(longitude = bounds.southEast.longitude)
    val sw = bounds.southEast.copy(longitude = bounds.northWest.longitude)
    val se = bounds.southEast

    // Ratio of the allowed width to the top edge length; for example, 10 km over a 20 km edge
    // gives 0.5, which halves the width.
    val topShift = forHaversinSizeKm / nw.haversine(ne)
    val bottomShift = forHaversinSizeKm / sw.haversine(se)

    val center = bounds.center

    // The smaller ratio belongs to the longer edge, so after scaling that edge fits the limit and
    // the shorter one fits with room to spare.
    val shift = min(topShift, bottomShift)

    // A ratio above 1 means both edges are already within the limit, so the polygon is returned
    // unscaled.
    if (shift > 1) return this

    return PolygonLine(
        coordinates.map {
            // Each vertex moves toward the box center by the same factor, which keeps the shape
            // and the center.
            val latShift = center.latitude + (it.latitude - center.latitude) * shift
            val lonShift = center.longitude + (it.longitude - center.longitude) * shift
            Coordinates(latShift, lonShift)
        }
    )
}

/**
 * Great-circle distance in kilometres between two coordinates on a sphere of EARTH_RADIUS_KM.
 */
private fun Coordinates.haversine(destination: Coordinates): Double {
    val latDistance = Math.toRadians(destination.latitude - latitude)
    val lonDistance = Math.toRadians(destination.longitude - longitude)
    val sinLat = sin(latDistance / 2)
    val sinLon = sin(lonDistance / 2)
    val a = sinLat.pow(2.0) +
        sinLon.pow(2.0) *
        cos(Math.toRadians(latitude)) *
        cos(Math.toRadians(destination.latitude))
    val c = 2 * asin(sqrt(a))

    return EARTH_RADIUS_KM * c
}

/**
 * Builds a predicate that returns true when the new polygon counts as unchanged from the old one.
 * That holds when their sizes differ by at most scaleThreshold and their centers have moved at
 * most moveThreshold relative to the old span.
 */
internal fun createPolygonsComparator(
    scaleThreshold: Double,
    moveThreshold: Double
): Function2<PolygonLine, PolygonLine, Boolean> {
    return object : Function2<PolygonLine, PolygonLine, Boolean> {
        override fun invoke(old: PolygonLine, new: PolygonLine): Boolean {
            val oldBounds = old.calculateBounds()
            val newBounds = new.calculateBounds()

            val oldSquare = oldBounds.calculateBoundSquare()
            val newSquare = newBounds.calculateBoundSquare()

            // For example, sizes 2 and 3 give a ratio of 1.5 in either order.
            val sizeRatio = max(oldSquare, newSquare) / min(oldSquare, newSquare)
            val diff = MapCoordinateSpan(
                abs(oldBounds.center.latitude - newBounds.center.latitude),
                abs(oldBounds.center.longitude - newBounds.center.longitude)
            )
            // The center offset is taken as a fraction of the old box span; a 0.1 degree latitude
            // move against a 0.5 degree span gives 0.2.
            val shift = max(
                diff.latitudeDelta / oldBounds.span.latitudeDelta,
                diff.longitudeDelta / oldBounds.span.longitudeDelta
            )

            return !(sizeRatio > scaleThreshold || shift > moveThreshold)
        }
    }
}

internal fun PolygonLine.splineGeoPolygon(
    segmentsCount: Int = DEFAULT_SEGMENT_COUNT,
    curvedSegmentPart: Double = DEFAULT_SEGMENT_PART
): List<Coordinates> {
    // Only polygons with up to four vertices are smoothed here.
    if (coordinates.size > 4) return getCompletePolygon()

    val result = mutableListOf<Coordinates>()

    // Each vertex becomes a curve from a point curvedSegmentPart before it on the incoming edge to
    // a point curvedSegmentPart after it on the outgoing edge, with the vertex as the control
    // point.
    coordinates.forEachIndexed { index, point ->
        val previous = coordinates.getCycled(index - 1)
        val next = coordinates.getCycled(index + 1)

        val startPoint = pointOnLine(previous, point, 1 - curvedSegmentPart)
        val endPoint = pointOnLine(point, next, curvedSegmentPart)
        // The first point added equals the end of the last vertex's curve, so the output begins
        // where the closing curve finishes. With the defaults, a triangle yields 1 + 3 × 22 = 67
        // points.
        if (index == 0) {
            result.add(pointOnLine(previous, point, curvedSegmentPart))
        }
        result.add(startPoint)
        result.addAll(linearizeQuad(startPoint, endPoint, point, segmentsCount))
    }

    return result
}

// Samples a quadratic Bezier curve into segmentsCount + 1 points.
private fun linearizeQuad(
    start: Coordinates,
    end: Coordinates,
    controlPoint: Coordinates,
    segmentsCount: Int
): Collection<Coordinates> {
    // Parameters run evenly from 0 to 1 inclusive, for example 0, 0.05, … 1 for 20 segments.
    val t = (0..segmentsCount).map {
        it.toDouble() / segmentsCount
    }

    return t.map { tValue ->
        val firstPoint = pointOnLine(start, controlPoint, tValue)
        val secondPoint = pointOnLine(controlPoint, end, tValue)

        // Interpolating between the two intermediate points gives the quadratic curve point at
        // tValue.
        pointOnLine(firstPoint, secondPoint, tValue)
    }
}

/**
 * Linear interpolation where part 0 returns start and part 1 returns end.
 */
private fun pointOnLine(start: Coordinates, end: Coordinates, part: Double): Coordinates {
    val latitude = start.latitude + (end.latitude - start.latitude) * part
    val longitude = start.longitude + (end.longitude - start.longitude) * part

    return Coordinates(latitude, longitude)
}

// Wraps the index around the list bounds.
private fun <E> List<E>.getCycled(index: Int): E {
    // For a list of four, index -1 maps to 3 and index 5 maps to 1.
    val ind = when {
        index > 0 -> {
            var i = index
            while (i >= this.size) {
                i -= this.size
            }
            i
        }
        index < 0 -> {
            var i = index
            while (i < 0) {
                i += this.size
            }
            i
        }
        else -> index
    }
    return this[ind]
}

private const val DEFAULT_SEGMENT_COUNT = 20
/**
 * Fraction of each edge on either side of a vertex that the rounded corner replaces.
 */
private const val DEFAULT_SEGMENT_PART = 0.13
private const val EARTH_RADIUS_KM = 6372.8
