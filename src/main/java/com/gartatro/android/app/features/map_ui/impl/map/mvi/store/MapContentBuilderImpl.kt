/*
 * Maps each hotspot, in order, to a floating panel item, and marks items whose key equals the
 * selected key.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot.FloatingPanelHotspotItem
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.recyclerview.GenericItem
import javax.inject.Inject

class MapContentBuilderImpl @Inject constructor() : MapContentBuilder {

    override fun create(hotspots: List<Hotspot>, selectedHotspotKey: String?): List<GenericItem> {

        val items = arrayListOf<GenericItem>()

        // An empty hotspot list skips mapping and returns an empty list.
        if (hotspots.isNotEmpty()) {
            items += hotspots.map { toFloatingPanelHotspotItem(it, selectedHotspotKey) }
        }

        return items
    }

    private fun toFloatingPanelHotspotItem(hotspot: Hotspot, selectedHotspotKey: String?) = FloatingPanelHotspotItem(
        key = hotspot.key,
        pictureCode = hotspot.pictureCode,
        title = hotspot.title,
        state = when {
            // Stories take priority, so a hotspot with both stories and posts gets HAS_STORIES,
            // and one with neither gets a null state.
            hotspot.hasStories -> FloatingPanelHotspotItem.HotspotItemState.HAS_STORIES
            hotspot.hasPosts -> FloatingPanelHotspotItem.HotspotItemState.HAS_POSTS
            else -> null
        },
        isEditable = hotspot.isEditable,
        isSelected = hotspot.key == selectedHotspotKey
    )
}
