/*
 * Supplies the hotspot editor launcher from MapUiComponentHolder; the fragment uses it to open the
 * location channel editor dialog.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.map_ui.HotspotEditorLauncher
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder

internal object ChannelsFragmentHotspotEditorLauncherProvider : () -> HotspotEditorLauncher {

    override fun invoke() = MapUiComponentHolder.get().hotspotEditorLauncher
}
