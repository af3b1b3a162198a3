/*
 * Shows the map either as a tab or as a standalone screen, then asks MapInteractor to select the
 * given coordinates in both cases.
 */
package com.gartatro.android.app.features.map_ui.impl

import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_ui.ExternalLauncher
import com.gartatro.android.app.features.map_ui.MapActivityLauncher
import com.gartatro.android.common.location.Coordinates
import javax.inject.Inject

class MapActivityLauncherImpl @Inject constructor(
    private val externalLauncher: ExternalLauncher,
    private val mapInteractor: MapInteractor
) : MapActivityLauncher {

    override fun showMapOnTabIfPossible(coordinates: Coordinates) {
        externalLauncher.launchMapTab()

        // The location is selected even if launchMapTab could not open the tab, since that call
        // returns nothing to check.
        mapInteractor.selectLocation(coordinates)
    }

    override fun showMapAsSingleScreen(coordinates: Coordinates) {
        externalLauncher.launchMapActivity()

        mapInteractor.selectLocation(coordinates)
    }
}
