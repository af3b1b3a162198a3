/*
 * Turns saved search-history entries into a flat list of recycler items. The list holds one
 * header, whose action calls the data's clear-history callback, followed by one item per history
 * entry, in the same order as the entries.
 */
package com.gartatro.android.app.features.search

import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.app.features.search.delegates.HistorySuggestionItem
import com.gartatro.android.app.features.search.delegates.SuggestionHistoryHeader
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.recyclerview.GenericItem

class SuggestionsHistoryContentManager : GenericContentBuilder<SuggestionsHistoryData, GenericItem> {
    override fun create(data: SuggestionsHistoryData): List<GenericItem> {
        return ArrayList<GenericItem>().apply {
            // An empty history gives an empty list with no header, so no history section is built.
            if (data.suggestionHistoryList.isNotEmpty()) {
                add(SuggestionHistoryHeader { data.clearSearchHistory() })
                addAll(
                        data.suggestionHistoryList.map { suggestionHistoryEntity ->
                            HistorySuggestionItem(suggestionHistoryEntity)
                        }
                )
            }
        }
    }
}
