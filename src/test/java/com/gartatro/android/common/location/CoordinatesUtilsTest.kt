/*
 * Checks the point-in-polygon test and the polygon centre on a square built from map bounds with
 * corners at 0 and 10 in both latitude and longitude.
 */
package com.gartatro.android.common.location

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CoordinatesUtilsTest {

    /**
     * The bounds run from (10, 0) to (0, 10) and are turned into a polygon line.
     */
    private val square = MapBounds(Coordinates(10.0, 0.0), Coordinates(0.0, 10.0)).toPolygonLine()

    @Test
    fun pointInsideAndOutsideAPolygon() {
        assertTrue(Coordinates(5.0, 5.0).isInsidePolygon(square.coordinates))
        assertFalse(Coordinates(15.0, 5.0).isInsidePolygon(square.coordinates))
        // A point just below the longitude range is outside, even though its latitude is inside.
        assertFalse(Coordinates(5.0, -1.0).isInsidePolygon(square.coordinates))
        // An empty polygon contains no point.
        assertFalse(Coordinates(5.0, 5.0).isInsidePolygon(emptyList()))
    }

    @Test
    fun centerOfASquareIsItsMiddle() {
        // The centre is taken from the completed polygon, and the square's centre is (5, 5).
        val center = calcPolygonCenter(square.getCompletePolygon())
        assertEquals(5.0, center.latitude, 1e-9)
        assertEquals(5.0, center.longitude, 1e-9)
    }
}
