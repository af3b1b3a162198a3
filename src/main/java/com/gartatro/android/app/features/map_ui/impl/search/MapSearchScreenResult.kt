/*
 * Models the two outcomes a map search can return: a coordinate pair or a hotspot key.
 */
package com.gartatro.android.app.features.map_ui.impl.search

import com.gartatro.android.common.location.Coordinates

sealed class MapSearchScreenResult {
    data class CoordinatesResult(val coordinates: Coordinates) : MapSearchScreenResult()
    data class HotspotResult(val key: String) : MapSearchScreenResult()

}
