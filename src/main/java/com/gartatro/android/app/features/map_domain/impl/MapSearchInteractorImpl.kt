/*
 * Backs map search by combining hotspot filtering, place suggestions and search history. Hotspots
 * come from a source built once per instance, and each holder update is filtered by the query.
 * Suggestions come from the repository, and nearby results are added when current coordinates are
 * known. History is read from the repository when a collector starts. After each lookup or clear,
 * the updated history is pushed through a shared flow so that existing observers see the change.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.map_domain.domain.HotspotsSource
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.domain.MapSearchInteractor
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository
import com.gartatro.android.app.features.map_domain.model.SearchResultItem
import com.gartatro.android.app.features.map_domain.model.SearchSuggestionItem
import com.gartatro.android.common.hotspot.Hotspot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class MapSearchInteractorImpl @Inject constructor(
    private val mapSearchRepository: MapSearchRepository,
    hotspotsFactory: HotspotsSourceFactory,
    private val mapInteractor: MapInteractor,
) : MapSearchInteractor {


    /**
     * Created once in the constructor, so every observeHotspots call reads the same data holder.
     */
    private val hotspotsSource: HotspotsSource = hotspotsFactory.create()

    /**
     * Replay of 1 keeps the last pushed history for any collector that subscribes later.
     */
    private val searchHistoryFlow =  MutableSharedFlow<List<SearchSuggestionItem>>(1)


    override fun observeHotspots(query: String): Flow<List<Hotspot>> {
        return hotspotsSource.dataHolder
            .observe()
            .map {
                // A blank query keeps every hotspot. Otherwise this is a case-insensitive
                // substring match on the title, so "caf" matches "Café Central".
                it.filter { x ->
                    query.isBlank() || x.title.lowercase().contains(query.lowercase())
                }
            }
    }

    override fun observeSearchHistory(): Flow<List<SearchSuggestionItem>> {
        // A new collector first gets the repository's history. It may then also get the replayed
        // last pushed list.
        return searchHistoryFlow.onStart {
            emit(mapSearchRepository.retrieveSearchHistory().orEmpty())
        }
    }


    override suspend fun searchPlacesSuggestions(query: String, limit: Int): List<SearchSuggestionItem> {
        val location = mapInteractor.readCurrentCoordinates()
        if (location == null) {
            return mapSearchRepository.searchPlacesSuggestions(query, limit)
        } else {
            // Nearby results go first; duplicates by id are dropped.
            val result = mutableListOf<SearchSuggestionItem>()
            // Each call uses limit / 2, so a limit of 10 gives at most 10 items, while a limit of
            // 5 gives at most 4 (2 + 2) before duplicates are removed.
            result.addAll(mapSearchRepository.searchPlacesSuggestions(query, limit = limit / 2, null))
            result.addAll(0, mapSearchRepository.searchPlacesSuggestions(query, limit = limit / 2, location))
            return result.distinctBy { it.id }
        }
    }

    override suspend fun getSearchResultBySuggestionId(
        id: String,
        addToHistory: Boolean
    ): SearchResultItem? {
        val result = mapSearchRepository.getSearchResultBySuggestionId(id, addToHistory)
        // The history is re-read even when addToHistory is false.
        searchHistoryFlow.emit(mapSearchRepository.retrieveSearchHistory().orEmpty())
        return result
    }

    override suspend fun clearSearchHistory() {
        mapSearchRepository.clearSearchHistory()
        // Pushes an empty list directly rather than reading the history back from the repository.
        searchHistoryFlow.emit(emptyList())
    }
}
