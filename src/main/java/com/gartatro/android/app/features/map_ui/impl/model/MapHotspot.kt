/*
 * Hotspot ready for the map, with outline points, a center point, a key and a picture code.
 */
package com.gartatro.android.app.features.map_ui.impl.model

import com.gartatro.android.common.location.Coordinates

data class MapHotspot(
    val hotspotKey: String,
    val polygon: List<Coordinates>,
    val coordinates: Coordinates,
    val pictureCode: String
)
