/*
 * Packs a map search result into an Intent's extras and reads it back. Each builder writes only
 * its own keys, so the reader can tell the two kinds apart.
 */
package com.gartatro.android.app.features.map_ui.impl.search

import android.content.Intent

import com.gartatro.android.common.location.Coordinates

private const val LAT_KEY = "LAT_KEY"
private const val LON_KEY = "LON_KEY"
private const val HOTSPOT_KEY_KEY = "HOTSPOT_KEY_KEY"

fun Coordinates.toMapSearchResultIntent(): Intent {
    val result = Intent()
    result.putExtra(LAT_KEY, latitude)
    result.putExtra(LON_KEY, longitude)
    return result
}

fun String.toMapSearchResultIntent(): Intent {
    val result = Intent()
    result.putExtra(HOTSPOT_KEY_KEY, this)
    return result
}

fun Intent?.getMapSearchResult(): MapSearchScreenResult? {
    if (this == null) return null

    // The hotspot key is checked first, so an Intent carrying both kinds yields a hotspot. If that
    // extra is not a non-null string, null is returned without checking for coordinates.
    if (hasExtra(HOTSPOT_KEY_KEY)) {
        return getStringExtra(HOTSPOT_KEY_KEY)?.let { MapSearchScreenResult.HotspotResult(it) }
    }

    if (hasExtra(LAT_KEY) && hasExtra(LON_KEY)) {
        val latitude = getDoubleExtra(LAT_KEY, 0.0)
        val longitude = getDoubleExtra(LON_KEY, 0.0)

        return MapSearchScreenResult.CoordinatesResult(Coordinates(latitude, longitude))
    }

    return null
}
