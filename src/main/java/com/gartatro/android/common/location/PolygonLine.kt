/*
 * Holds a serializable polygon outline as a list of coordinates. From it the class derives a
 * closed ring, with the first point repeated at the end, and a centre point averaged from the
 * vertices.
 */
package com.gartatro.android.common.location

import kotlinx.serialization.Serializable
import kotlin.math.max

@Serializable
data class PolygonLine(
    val coordinates: List<Coordinates>
) {
    /**
     * Worked out on each call from the stored list, which is never changed; a new list is built
     * only when a closing point must be added.
     */
    fun getCompletePolygon() = makeComplete(coordinates)

    private fun makeIncomplete(list: List<Coordinates>): List<Coordinates> {
        if (list.size <= 2) return list
        val firstCoordinates = list.first()
        val lastCoordinates = list.last()
        return if (
            firstCoordinates.longitude == lastCoordinates.longitude &&
            firstCoordinates.latitude == lastCoordinates.latitude
        ) {
            list.subList(0, list.size - 1)
        } else {
            list
        }
    }

    private fun makeComplete(list: List<Coordinates>): List<Coordinates> {
        // Two or fewer points come back unchanged, so a line gets no closing point. For example,
        // [A,B,C] becomes [A,B,C,A], while [A,B,A] stays as it is.
        if (list.size <= 2) return list
        val firstCoordinates = list.first()
        val lastCoordinates = list.last()
        return if (
            firstCoordinates.latitude != lastCoordinates.latitude ||
            firstCoordinates.longitude != lastCoordinates.longitude
        ) {
            // close the polygon by repeating its first point at the end
            list.toMutableList().apply {
                add(firstCoordinates.copy())
            }
        } else {
            list
        }
    }

    /**
     * Takes the arithmetic mean of the stored points, so a closing point that repeats the first is
     * counted twice. The max(1, size) guard lets an empty list yield zero instead of dividing by
     * zero.
     */
    fun center(): Coordinates {
        val latitudes = coordinates.map { it.latitude }
        val longitudes = coordinates.map { it.longitude }
        return Coordinates(
            latitude = latitudes.sum() / max(1, latitudes.size),
            longitude = longitudes.sum() / max(1, longitudes.size)
        )
    }
}
