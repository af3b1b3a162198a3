/*
 * Turns a list of marks into the corner points of a box that encloses them. Two or more marks get
 * a box fitted to their positions, a lone mark is widened into a square around it, and no marks
 * give an empty list.
 */
@file:JvmName("MapRendererKt")

package com.gartatro.android.core_new.domain.map_renderrer

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds

private const val DEFAULT_RADIUS_IN_DEGREES = 1.5

private const val DEFAULT_CAMERA_ZOOM_LEVEL = 13.0

//для одной метки строим область вокруг неё на DEFAULT_RADIUS_IN_DEGREES в каждую сторону
internal fun createBoundsFromMarks(marks: List<MarkOption>): List<LatLng> = when {
    marks.isEmpty() -> emptyList()
    // For example, a mark at latitude 55, longitude 37 yields a box from 53.5, 35.5 to 56.5, 38.5.
    marks.count() == 1 -> marks.first().position.let {
        val lng1 = LatLng(it.latitude - DEFAULT_RADIUS_IN_DEGREES, it.longitude - DEFAULT_RADIUS_IN_DEGREES)
        val lng2 = LatLng(it.latitude + DEFAULT_RADIUS_IN_DEGREES, it.longitude + DEFAULT_RADIUS_IN_DEGREES)
        LatLngBounds.Builder().includes(listOf(lng1, lng2)).build().toLatLngs().toList()
    }
    else -> LatLngBounds.Builder().includes(marks.map { it.position }).build().toLatLngs().toList()
}
