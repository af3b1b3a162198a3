/*
 * Place search for the map over the Mapbox search SDK, with every call moved to the io dispatcher.
 * Each SDK request goes through await, which suspends until the request's callback hands back a
 * value. After an error, failed logs it and await returns null. Suggestions found by
 * searchPlacesSuggestions are kept in a map by id so that getSearchResultBySuggestionId can select
 * one later. Ids that are not in that map are looked up among the history records instead.
 */
package com.gartatro.android.app.features.map.repository

import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository
import com.gartatro.android.app.features.map_domain.model.SearchResultItem
import com.gartatro.android.app.features.map_domain.model.SearchSuggestionItem
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.map.extension.toCoordinates
import com.mapbox.geojson.Point
import com.mapbox.search.AsyncOperationTask
import com.mapbox.search.CompletionCallback
import com.mapbox.search.ReverseGeoOptions
import com.mapbox.search.ReverseGeocodingSearchEngine
import com.mapbox.search.SearchCallback
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchOptions
import com.mapbox.search.SearchResult
import com.mapbox.search.SearchSelectionCallback
import com.mapbox.search.SearchSuggestion
import com.mapbox.search.record.HistoryDataProvider
import com.mapbox.search.record.HistoryRecord
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Place search of the map: suggestions from the Mapbox forward search engine, place names from
 * its reverse geocoding engine and recent searches from its history provider. A failed lookup
 * finds nothing.
 */
class MapBoxMapSearchRepositoryImpl @Inject constructor(
    private val searchEngine: SearchEngine,
    private val reverseGeocodingSearchEngine: ReverseGeocodingSearchEngine,
    private val historyDataProvider: HistoryDataProvider,
    private val dispatchersProvider: DispatchersProvider,
) : MapSearchRepository {

    /** Suggestions shown so far, by id, so that a tapped one can be resolved. */
    private val suggestions = ConcurrentHashMap<String, SearchSuggestion>()

    override suspend fun searchPlacesSuggestions(
        query: String,
        limit: Int,
        proximity: Coordinates?
    ): List<SearchSuggestionItem> = withContext(dispatchersProvider.io()) {
        // A blank query such as "  " returns an empty list without calling the engine.
        if (query.isBlank()) return@withContext emptyList()
        // Without proximity the search has no location bias. Point takes longitude first, so
        // latitude 52.5 and longitude 13.4 become Point.fromLngLat(13.4, 52.5).
        val options = SearchOptions(proximity?.let { Point.fromLngLat(it.longitude, it.latitude) }, limit)
        // done handles both the suggestions and an error; a result callback is ignored here.
        val found = await<List<SearchSuggestion>> { done ->
            searchEngine.search(query, options, selectionCallback(done, onSuggestions = done))
        }.orEmpty()
        // A suggestion whose id is already stored replaces the earlier one.
        found.onEach { suggestions[it.id] = it }
            .map { SearchSuggestionItem(it.id, it.name, it.descriptionText) }
    }

    override suspend fun findPlaceDescription(center: Coordinates, language: String): String? =
        withContext(dispatchersProvider.io()) {
            val options = ReverseGeoOptions(Point.fromLngLat(center.longitude, center.latitude), language)
            // An error and an empty result list both end as null.
            await<List<SearchResult>> { done ->
                reverseGeocodingSearchEngine.search(options, object : SearchCallback {
                    override fun onResults(results: List<SearchResult>) = done(results)
                    override fun onError(e: Exception) = failed(e, done)
                })
            }?.firstOrNull()?.name
        }

    override suspend fun getSearchResultBySuggestionId(id: String, addToHistory: Boolean): SearchResultItem? =
        withContext(dispatchersProvider.io()) {
            val suggestion = suggestions[id]
            // A cached suggestion is resolved through the engine. If the engine answers with
            // further suggestions instead of a result, the lookup ends as null.
            val result = if (suggestion != null) {
                await<SearchResult> { done ->
                    searchEngine.select(suggestion, selectionCallback(done, onSuggestions = { done(null) }, onResult = done))
                }
            } else {
                // Ids that are not cached are treated as history record ids, and the matching
                // record is turned into a result directly.
                historyRecords().firstOrNull { it.id == id }
                    ?.let { SearchResult(it.id, it.name, it.descriptionText, it.coordinate) }
            }
            // When there is no result or no coordinate, nothing is written to history and null is
            // returned.
            val coordinate = result?.coordinate ?: return@withContext null
            if (addToHistory) {
                // The result is still returned when the history upsert fails, because await then
                // only yields null.
                await<Unit> { done ->
                    historyDataProvider.upsert(
                        HistoryRecord(result.id, result.name, result.descriptionText, coordinate),
                        completionCallback(done),
                    )
                }
            }
            SearchResultItem(result.name, result.descriptionText, coordinate.toCoordinates())
        }

    override suspend fun clearSearchHistory() {
        withContext(dispatchersProvider.io()) {
            // A failed clear is only logged.
            await<Unit> { done -> historyDataProvider.clear(completionCallback(done)) }
        }
    }

    override suspend fun retrieveSearchHistory(): List<SearchSuggestionItem>? =
        withContext(dispatchersProvider.io()) {
            // A failed read gives an empty list, not null.
            historyRecords().map { SearchSuggestionItem(it.id, it.name, it.descriptionText) }
        }

    private suspend fun historyRecords(): List<HistoryRecord> =
        await<List<HistoryRecord>> { done -> historyDataProvider.getAll(completionCallback(done)) }.orEmpty()

    private fun <T> selectionCallback(
        done: (T?) -> Unit,
        onSuggestions: (List<SearchSuggestion>) -> Unit = {},
        onResult: (SearchResult) -> Unit = {},
    ) = object : SearchSelectionCallback {
        override fun onSuggestions(suggestions: List<SearchSuggestion>) = onSuggestions(suggestions)
        override fun onResult(suggestion: SearchSuggestion, result: SearchResult) = onResult(result)
        override fun onError(e: Exception) = failed(e, done)
    }

    private fun <T> completionCallback(done: (T?) -> Unit) = object : CompletionCallback<T> {
        override fun onComplete(result: T) = done(result)
        override fun onError(e: Exception) = failed(e, done)
    }

    /**
     * Resolves the waiting request with null, so a failed SDK call ends the suspension instead of
     * leaving it hanging.
     */
    private fun <T> failed(e: Exception, done: (T?) -> Unit) {
        Timber.w(e, "map place search failed")
        done(null)
    }

    /** Runs one request of the search SDK and waits for its answer (null when it failed); a cancelled wait cancels it. */
    private suspend fun <T> await(request: (done: (T?) -> Unit) -> AsyncOperationTask): T? =
        suspendCancellableCoroutine { continuation: CancellableContinuation<T?> ->
            val task = request { if (continuation.isActive) continuation.resume(it) }
            // Cancelling the coroutine cancels the SDK task. The isActive check on done drops any
            // answer that arrives after cancellation or after the first answer.
            continuation.invokeOnCancellation { task.cancel() }
        }
}
