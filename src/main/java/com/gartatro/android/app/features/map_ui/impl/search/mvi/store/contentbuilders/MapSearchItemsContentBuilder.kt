package com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders

import com.gartatro.android.app.features.map_domain.model.SearchSuggestionItem
import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Implementations get these defaults too: either section may be left out.
 */
interface MapSearchItemsContentBuilder {

    fun buildItemList(
        historyItems: List<SearchSuggestionItem> = emptyList(),
        searchSuggestionItems: List<SearchSuggestionItem> = emptyList()
    ): List<GenericItem>
}
