/*
 * Geometry helpers for latitude/longitude polygons and map bounds. Point-in-polygon testing is
 * done by hand, while centroid, area and intersection go through JTS polygons built by
 * createPolygon. Latitude becomes x and longitude becomes y, and the mapping back reverses it.
 * Areas are therefore planar squared degrees.
 */
package com.gartatro.android.common.location

import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon

/**
 * A closed ring covering the whole globe; its first and last points match, as JTS linear rings
 * require.
 */
val WORLD_POLYGON = listOf(
    Coordinates(-90.0, -180.0),
    Coordinates(90.0, -180.0),
    Coordinates(90.0, 180.0),
    Coordinates(-90.0, 180.0),
    Coordinates(-90.0, -180.0))

/**
 * Corners run north-west, north-east, south-east, south-west, and the first corner is not repeated
 * at the end.
 */
fun MapBounds.toPolygonLine(): PolygonLine =
    PolygonLine(listOf(
        northWest,
        Coordinates(northWest.latitude, southEast.longitude),
        southEast,
        Coordinates(southEast.latitude, northWest.longitude)))

// Ray casting: each edge crossed by the ray from this point toggles inside/outside.
fun Coordinates.isInsidePolygon(polygon: List<Coordinates>): Boolean {
    // Starting at the last index makes the first edge checked the closing edge from the last point
    // to the first.
    var previousIndex = polygon.size - 1
    var inside = false
    for (i in polygon.indices) {
        val a = polygon[i]
        val b = polygon[previousIndex]
        // The half-open latitude test never matches an edge with equal end latitudes, so the
        // division below never divides by zero.
        val intersects = (a.latitude <= this.latitude
            && this.latitude < b.latitude) || (b.latitude <= this.latitude
            && this.latitude < a.latitude)
        if (intersects
            && this.longitude < (b.longitude - a.longitude) * (this.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
            inside = !inside
        }
        previousIndex = i
    }
    return inside
}

fun calcPolygonCenter(polygon: List<Coordinates>): Coordinates {
    return createPolygon(polygon).centroid.coordinate.toCoordinates()
}

/**
 * Throws NullPointerException on an empty list. Points (1,2) and (3,-4) give north-west (3,-4) and
 * south-east (1,2).
 */
fun calcBoundsForCoordinates(coordinates: List<Coordinates>) =
    MapBounds(
        northWest = Coordinates(
            latitude = coordinates.map { it.latitude }.maxOrNull()!!,
            longitude = coordinates.map { it.longitude }.minOrNull()!!),
        southEast = Coordinates(
            latitude = coordinates.map { it.latitude }.minOrNull()!!,
            longitude = coordinates.map { it.longitude }.maxOrNull()!!))

fun polygonArea(polygon: List<Coordinates>): Double {
    return createPolygon(polygon).area
}

fun polygonsIntersectionArea(polygon0: List<Coordinates>, polygon1: List<Coordinates>): Double {
    val polygon0 = createPolygon(polygon0)
    val polygon1 = createPolygon(polygon1)

    val intersection = polygon0.intersection(polygon1)

    return intersection.area
}

/**
 * JTS rejects rings that are not closed or have fewer than four points.
 */
private fun createPolygon(polygon: List<Coordinates>): Polygon {
    val factory = GeometryFactory()
    val linearRing = factory.createLinearRing(polygon.map { it.toCoordinate() }.toTypedArray())
    return factory.createPolygon(linearRing)
}

private fun Coordinates.toCoordinate(): Coordinate {
    return Coordinate(latitude, longitude)
}

private fun Coordinate.toCoordinates(): Coordinates {
    return Coordinates(x, y)
}
