/*
 * Public face of the map UI feature: map launching, hotspot toast views and hotspot editor
 * launching.
 */
package com.gartatro.android.app.features.map_ui

import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface MapUiFeatureApi: LazyFeatureAPI {
    val mapActivityLauncher: MapActivityLauncher
    val hotspotToastViewManager: HotspotToastViewManager

    val hotspotEditorLauncher: HotspotEditorLauncher
}
