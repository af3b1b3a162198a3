/*
 * Search contract for the map. It provides search history and place suggestions as
 * SearchSuggestionItem lists, resolves a suggestion id to a SearchResultItem, and observes
 * hotspots for a query string that defaults to empty.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.app.features.map_domain.model.SearchResultItem
import com.gartatro.android.app.features.map_domain.model.SearchSuggestionItem
import com.gartatro.android.common.hotspot.Hotspot
import kotlinx.coroutines.flow.Flow

interface MapSearchInteractor {

    fun observeSearchHistory(): Flow<List<SearchSuggestionItem>?>

    fun observeHotspots(query: String = ""): Flow<List<Hotspot>>

    suspend fun searchPlacesSuggestions(
        query: String,
        limit: Int = SEARCH_ITEMS_DEFAULT_LIMIT
    ): List<SearchSuggestionItem>

    suspend fun getSearchResultBySuggestionId(
        id: String,
        addToHistory: Boolean = true
    ): SearchResultItem?

    suspend fun clearSearchHistory()

    companion object {
        // Limit passed to searchPlacesSuggestions when the caller omits one, for example 10 items
        // for a plain query.
        private const val SEARCH_ITEMS_DEFAULT_LIMIT = 10
    }
}
