/*
 * Builds the bottom sheet rows for the hotspot selector, wrapping each hotspot's key, title and
 * picture code in an item, in input order.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector

import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.adapter.HotspotBottomSheetItem
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.adapter.HotspotBottomSheetItemBorder
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import javax.inject.Inject

class HotspotSelectorContentBuilderImpl @Inject constructor(): HotspotSelectorContentBuilder {
    
    override fun build(items: List<Hotspot>): List<BottomSheetItem> {
        val result = mutableListOf<BottomSheetItem>()
        // The border item goes at both ends, so an empty list still yields two rows and three
        // hotspots yield five.
        result.add(HotspotBottomSheetItemBorder)
        result.addAll(items.map { mapHotspotToBottomSheetItem(it) } )
        result.add(HotspotBottomSheetItemBorder)
        return result
    }
    
    private fun mapHotspotToBottomSheetItem(hotspot: Hotspot): BottomSheetItem =
        HotspotBottomSheetItem(hotspot.key, hotspot.title, hotspot.pictureCode)
}
