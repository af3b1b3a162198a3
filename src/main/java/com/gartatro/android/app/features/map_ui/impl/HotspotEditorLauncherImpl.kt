/*
 * Opens the hotspot property editor as a dialog fragment for a single hotspot key.
 */
package com.gartatro.android.app.features.map_ui.impl

import androidx.fragment.app.FragmentManager
import com.gartatro.android.app.features.map_ui.HotspotEditorLauncher
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.fragment.HotSpotPropertyEditorFragment
import javax.inject.Inject

class HotspotEditorLauncherImpl @Inject constructor() : HotspotEditorLauncher {

    override fun startHotspotEditorDialog(fragmentManager: FragmentManager, hotspotKey: String) {
        // Uses the fragment's simple class name as the tag, so the dialog can be found by that
        // name in fragmentManager.
        HotSpotPropertyEditorFragment.newInstance(hotspotKey)
            .show(fragmentManager, HotSpotPropertyEditorFragment::class.java.simpleName)
    }
}
