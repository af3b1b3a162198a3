/*
 * Data contract for map search. It covers suggestions with an optional proximity point, a place
 * description for given coordinates and language, and resolving a suggestion id.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.app.features.map_domain.model.SearchResultItem
import com.gartatro.android.app.features.map_domain.model.SearchSuggestionItem
import com.gartatro.android.common.location.Coordinates

interface MapSearchRepository {

    /**
     * Unlike MapSearchInteractor, limit has no default here, so it must always be passed.
     */
    suspend fun searchPlacesSuggestions(
        query: String,
        limit: Int,
        proximity: Coordinates? = null
    ): List<SearchSuggestionItem>

    suspend fun findPlaceDescription(center: Coordinates, language: String): String?

    suspend fun getSearchResultBySuggestionId(
        id: String,
        addToHistory: Boolean
    ): SearchResultItem?

    suspend fun clearSearchHistory()

    /**
     * History retrieval returns a nullable list.
     */
    suspend fun retrieveSearchHistory(): List<SearchSuggestionItem>?
}
