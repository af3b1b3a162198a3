/*
 * Decides whether a hotspot overlaps the selected polygon by comparing the bounding boxes of the
 * two polygon lines, not the polygon shapes themselves.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_ui.impl.utils.calculateBounds
import com.gartatro.android.app.features.map_ui.impl.utils.intersect
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.PolygonLine

internal class FilterHotspotsPredicate(
    private val selectedPolygon: PolygonLine
) : (Hotspot) -> Boolean {

    override fun invoke(hotspot: Hotspot): Boolean {
        // The selected polygon's bounds are recomputed on every call, once per tested hotspot.
        val selectedPolygonBounds = selectedPolygon.calculateBounds()
        val hotspotPolygonBounds = hotspot.polygonLine.calculateBounds()
        return selectedPolygonBounds.intersect(hotspotPolygonBounds)
    }
}
