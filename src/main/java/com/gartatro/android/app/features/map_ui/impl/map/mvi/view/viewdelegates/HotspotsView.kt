/*
 * Contract for drawing hotspots on a map and reporting taps: spot taps give a list of keys, icon
 * taps give one key.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates

import com.mapbox.maps.Style
import com.gartatro.android.app.features.map_ui.impl.model.MapHotspot

interface HotspotsView {

    var hotspotSpotClickListener: ((hotspotKeys: List<String>) -> Unit)?
    var hotspotIconClickListener: ((hotspotKey: String) -> Unit)?

    var mapStyle: Style?

    fun renderHotspots(hotspots: List<MapHotspot>)
}
