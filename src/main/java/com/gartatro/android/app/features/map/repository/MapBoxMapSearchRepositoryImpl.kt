package com.gartatro.android.app.features.map.repository

import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository
import com.gartatro.android.app.features.map_domain.model.SearchResultItem
import com.gartatro.android.app.features.map_domain.model.SearchSuggestionItem
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.location.Coordinates
import com.mapbox.search.ReverseGeocodingSearchEngine
import com.mapbox.search.SearchEngine
import com.mapbox.search.record.HistoryDataProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Place search of the map: suggestions from the Mapbox forward search engine, place names from
 * its reverse geocoding engine and recent searches from its history provider. The Mapbox Search
 * SDK is not served here; its stand-in (stubs/libs) reaches no geocoding service and offers no
 * query, so no place is found, no place has a name and the history stays empty.
 */
class MapBoxMapSearchRepositoryImpl @Inject constructor(
    private val searchEngine: SearchEngine,
    private val reverseGeocodingSearchEngine: ReverseGeocodingSearchEngine,
    private val historyDataProvider: HistoryDataProvider,
    private val dispatchersProvider: DispatchersProvider,
) : MapSearchRepository {

    override suspend fun searchPlacesSuggestions(
        query: String,
        limit: Int,
        proximity: Coordinates?
    ): List<SearchSuggestionItem> = withContext(dispatchersProvider.io()) { emptyList() }

    override suspend fun findPlaceDescription(center: Coordinates, language: String): String? =
        withContext(dispatchersProvider.io()) { null }

    override suspend fun getSearchResultBySuggestionId(id: String, addToHistory: Boolean): SearchResultItem? =
        withContext(dispatchersProvider.io()) { null }

    override suspend fun clearSearchHistory() = Unit

    override suspend fun retrieveSearchHistory(): List<SearchSuggestionItem>? =
        withContext(dispatchersProvider.io()) { emptyList() }
}
