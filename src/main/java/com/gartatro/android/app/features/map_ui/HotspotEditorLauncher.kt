/*
 * Contract for opening the hotspot editor dialog for one hotspot key through a fragment manager.
 */
package com.gartatro.android.app.features.map_ui

import androidx.fragment.app.FragmentManager

interface HotspotEditorLauncher {
    fun startHotspotEditorDialog(fragmentManager: FragmentManager, hotspotKey: String)
}
