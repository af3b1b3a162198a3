/*
 * Contract for testing whether a map position lies within a selection area and for exposing that
 * area's bounds.
 */
package com.gartatro.android.common.map.utils

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds

interface LocationFilter {

    fun matches(position: LatLng): Boolean
    val boundingBox: LatLngBounds
}
