/*
 * Turns hotspots into search-tab rows: a header, then one HotspotItem per hotspot up to the limit,
 * then a count row for the rest when a positive limit cuts some off. An empty hotspot list gives
 * an empty result with no header.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders

import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.HotspotItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.HotspotMoreItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchHotspotsHeaderItem
import com.gartatro.android.common.extensions.limit
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.recyclerview.GenericItem
import javax.inject.Inject

/**
 * Builder that organizes Hotspots rows at Search tab
 */
class MapSearchHotspotsViewContentBuilderImpl @Inject constructor() :
    MapSearchHotspotsViewContentBuilder {

    override fun buildItemList(
        hotspots: List<Hotspot>,
        hotpotLimitNumber: Int
    ): List<GenericItem> {
        val itemList = mutableListOf<GenericItem>()

        if (hotspots.isNotEmpty()) {
            // Add hotspot header item
            itemList.add(MapSearchHotspotsHeaderItem)
            // Add hotspots
            itemList.addAll(hotspots.limit(hotpotLimitNumber).map {
                HotspotItem(
                    it.key,
                    it.pictureCode,
                    it.title,
                    when {
                        // Stories take precedence, so a hotspot with both stories and posts is
                        // marked HAS_STORIES. A hotspot with neither gets a null state.
                        it.hasStories -> HotspotItem.HotspotItemState.HAS_STORIES
                        it.hasPosts -> HotspotItem.HotspotItemState.HAS_POSTS
                        else -> null
                    }
                )
            })

            // Append 'view more' button if limit is provided.
            if (hotpotLimitNumber > 0) {
                // For example, 15 hotspots with a limit of 5 give a diff of 10, so
                // HotspotMoreItem(10) follows the five rows. With 3 hotspots the diff is -2, and
                // no such row is added.
                val diff = hotspots.size - hotpotLimitNumber
                if (diff > 0) {
                    itemList.add(HotspotMoreItem(diff))
                }
            }
        }

        return itemList
    }
}
