/*
 * Declares how editor stores are built, either from a hotspot key or from a name plus a polygon
 * line.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.store

import com.gartatro.android.common.location.PolygonLine

interface HotspotPropertyEditorViewStoreFactory {
    fun create(createConfig: CreateConfig): HotspotPropertyEditorViewStore

    /**
     * The implementation turns each config into exactly one bootstrap action.
     */
    sealed class CreateConfig {
        data class WithKey(val hotspotKey: String) : CreateConfig()
        data class WithPolygonLine(
            val name: String,
            val polygonLine: PolygonLine,
        ) : CreateConfig()
    }
}
