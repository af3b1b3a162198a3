/*
 * Defines start-up actions for the editor, one carrying a hotspot id and one carrying a name with
 * a polygon line.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store

import com.gartatro.android.common.location.PolygonLine

class HotspotPropertyEditorViewBootstrapper {
    sealed class Action {
        data class InitViewWithId(val hotSpotId: String) : Action()

        data class InitViewWithLocation(val name: String, val polygonLine: PolygonLine) : Action()

    }
}
