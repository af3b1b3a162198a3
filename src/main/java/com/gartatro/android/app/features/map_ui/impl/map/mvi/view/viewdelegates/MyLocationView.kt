/*
 * Contract for preparing the style of my-location markers and drawing them at given coordinates.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates

import com.mapbox.maps.Style
import com.gartatro.android.common.location.Coordinates

interface MyLocationView {
    fun initMyLocationMarkersStyle(style: Style)
    fun renderMyLocation(markers: Coordinates)
}
