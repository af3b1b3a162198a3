package com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders

import com.gartatro.android.app.features.map_domain.model.SearchSuggestionItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchHeaderItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchHistoryHeaderItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchItem
import com.gartatro.android.common.recyclerview.GenericItem
import javax.inject.Inject

/**
 * Builder that handles history items on a the first screen: search suggestion items and recent
 * search items.
 */
class MapSearchItemsContentBuilderImpl @Inject constructor() : MapSearchItemsContentBuilder {

    /**
     * Unlike MapSearchContentBuilderImpl, both sections can appear here, suggestions before
     * history. Each section gets its header only when it is non-empty.
     */
    override fun buildItemList(
        historyItems: List<SearchSuggestionItem>,
        searchSuggestionItems: List<SearchSuggestionItem>
    ): List<GenericItem> {
        val itemList = mutableListOf<GenericItem>()

        // Add search suggestions list (if present)
        if (searchSuggestionItems.isNotEmpty()) {
            // Add suggested item header
            itemList.add(MapSearchHeaderItem)

            // Add search suggestion items
            itemList.addAll(searchSuggestionItems.map {
                MapSearchItem(it.id, it.title, it.address)
            })
        }

        // Add recent (history) search items
        if (historyItems.isNotEmpty()) {
            // Add recent history items header
            itemList.add(MapSearchHistoryHeaderItem())

            // Add history items
            itemList.addAll(
                historyItems
                    // Limit number of records
                    .take(RECENT_SEARCH_ITEMS_LIMIT)
                    // Map them to search items
                    .map { MapSearchItem(it.id, it.title, it.address) }
            )
        }

        // Empty when both inputs are empty.
        return itemList
    }

    private companion object {
        /**
         * Caps only history rows; suggestions are never trimmed here. Example: 20 history items
         * give a header plus 12 rows.
         */
        const val RECENT_SEARCH_ITEMS_LIMIT = 12
    }
}
