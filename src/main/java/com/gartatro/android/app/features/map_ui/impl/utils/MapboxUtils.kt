/*
 * Converts between Mapbox geometry types and the app's Coordinates and MapBounds, and wraps a
 * MapboxMap as the GeoBoundsContainer.Projection. The projection turns screen pixels into
 * coordinates and back using the map's current camera. It measures distances between coordinates
 * with Turf, in metres.
 */
package com.gartatro.android.app.features.map_ui.impl.utils

import android.graphics.PointF
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.turf.TurfMeasurement
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.view.selection_view.GeoBoundsContainer
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.MapBounds

internal fun Point.toCoordinates(): Coordinates {
    return Coordinates(latitude(), longitude())
}

internal fun Coordinates.toPoint(): Point {
    // Mapbox points take longitude first, so the argument order is swapped compared with
    // Coordinates.
    return Point.fromLngLat(longitude, latitude)
}

/**
 * MapBounds is built from a northwest corner (north latitude, west longitude) and a southeast
 * corner, so each corner takes one value from each of the two Mapbox corners.
 */
internal fun CoordinateBounds.toMapBounds(): MapBounds = MapBounds(
    Coordinates(latitude = northeast.latitude(), longitude = southwest.longitude()),
    Coordinates(latitude = southwest.latitude(), longitude = northeast.longitude())
)

internal fun MapboxMap.createProjection(): GeoBoundsContainer.Projection = object : GeoBoundsContainer.Projection {
    override fun fromScreenLocation(point: PointF): Coordinates {
        return coordinateForPixel(
            ScreenCoordinate(point.x.toDouble(), point.y.toDouble())
        ).toCoordinates()
    }

    override fun toScreenLocation(coordinates: Coordinates): PointF {
        val screenCoordinate = pixelForCoordinate(coordinates.toPoint())
        return PointF(screenCoordinate.x.toFloat(), screenCoordinate.y.toFloat())
    }

    override fun distance(from: Coordinates, to: Coordinates): Double {
        return TurfMeasurement.distance(from.toPoint(), to.toPoint(), "metres")
    }
}
