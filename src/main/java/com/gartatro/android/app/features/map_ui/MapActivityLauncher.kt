/*
 * Shows the map at given coordinates, either on a tab when possible or as its own screen.
 */
package com.gartatro.android.app.features.map_ui

import com.gartatro.android.common.location.Coordinates

interface MapActivityLauncher {
    fun showMapOnTabIfPossible(coordinates: Coordinates)
    fun showMapAsSingleScreen(coordinates: Coordinates)
}
