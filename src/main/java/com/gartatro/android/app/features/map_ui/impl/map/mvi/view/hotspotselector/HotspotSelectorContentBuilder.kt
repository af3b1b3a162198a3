/*
 * Declares how a list of hotspots becomes the rows of a bottom sheet.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface HotspotSelectorContentBuilder {
    fun build(items: List<Hotspot>): List<BottomSheetItem>
}
