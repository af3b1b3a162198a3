package com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders

import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchDividerItem
import com.gartatro.android.common.recyclerview.GenericItem
import javax.inject.Inject

/**
 * Builder that is responsible for managing items at a first screen of a Search Map
 */
class MapSearchContentBuilderImpl @Inject constructor() : MapSearchContentBuilder {

    /**
     * The order is fixed: hotspots, then history or suggestions, then a divider. The divider is
     * added even when every input is empty.
     */
    override fun buildItemList(
        hotspots: List<GenericItem>,
        historyItems: List<GenericItem>,
        searchSuggestionItems: List<GenericItem>
    ): List<GenericItem> {
        val itemList = mutableListOf<GenericItem>()

        // Add hotspots item
        itemList.addAll(hotspots)

        // Add recent (history) search items OR current search suggestion items
        if (searchSuggestionItems.isEmpty()) {
            // Suggestions replace history, so history rows show only while there are no suggestion
            // rows.
            itemList.addAll(historyItems)
        } else {
            itemList.addAll(searchSuggestionItems)
        }

        // Add divider
        itemList.add(MapSearchDividerItem)

        return itemList
    }
}
