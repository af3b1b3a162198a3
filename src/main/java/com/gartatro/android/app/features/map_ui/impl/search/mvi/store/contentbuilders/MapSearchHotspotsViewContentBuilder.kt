/*
 * Declares how hotspots become search-tab list rows. Both parameters have defaults, so a bare call
 * passes an empty list and no limit.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.recyclerview.GenericItem

interface MapSearchHotspotsViewContentBuilder {

    /**
     * A negative [hotpotLimitNumber] means no limit.
     */
    fun buildItemList(
        hotspots: List<Hotspot> = emptyList(),
        hotpotLimitNumber: Int = -1
    ): List<GenericItem>
}
