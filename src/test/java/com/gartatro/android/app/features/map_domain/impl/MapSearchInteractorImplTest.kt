/*
 * Checks MapSearchInteractorImpl without any network: Places stands in for the place repository
 * and answers according to whether a proximity is given. The hotspots factory, source, data holder
 * and map interactor are JDK proxies that answer only the one method they expect and throw on any
 * other call, so an unexpected call fails the test. The tests cover the order of place
 * suggestions, case-insensitive hotspot filtering by title, and the history as seen through its
 * flow.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.map_domain.domain.HotspotsSource
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository
import com.gartatro.android.app.features.map_domain.model.SearchResultItem
import com.gartatro.android.app.features.map_domain.model.SearchSuggestionItem
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class MapSearchInteractorImplTest {

    /**
     * The position handed to the interactor, and the coordinates of every search result.
     */
    private val here = Coordinates(52.52, 13.40)
    /**
     * The two Museums share a title and differ only in their address; the park's title starts with
     * "Museum" too.
     */
    private val museum = SearchSuggestionItem("poi.1", "Museum", "Berlin")
    private val museumFar = SearchSuggestionItem("poi.2", "Museum", "Paris")
    private val park = SearchSuggestionItem("poi.3", "Museum park", "Berlin")

    /** Answers by whether the lookup is near a place; records each lookup and keeps picked places. */
    private inner class Places : MapSearchRepository {
        // Each lookup as (query, limit, proximity).
        val lookups = mutableListOf<Triple<String, Int, Coordinates?>>()
        val history = mutableListOf<SearchSuggestionItem>()

        override suspend fun searchPlacesSuggestions(query: String, limit: Int, proximity: Coordinates?): List<SearchSuggestionItem> {
            lookups += Triple(query, limit, proximity)
            // Without a proximity the far museum comes first; with one, the near museum and the
            // park.
            return (if (proximity == null) listOf(museumFar, museum) else listOf(museum, park)).take(limit)
        }

        override suspend fun findPlaceDescription(center: Coordinates, language: String): String? = null

        override suspend fun getSearchResultBySuggestionId(id: String, addToHistory: Boolean): SearchResultItem? {
            // An unknown id throws NoSuchElementException.
            val item = listOf(museum, museumFar, park).first { it.id == id }
            // Newest entries go first.
            if (addToHistory) history.add(0, item)
            return SearchResultItem(item.title, item.address, here)
        }

        override suspend fun clearSearchHistory() = history.clear()

        override suspend fun retrieveSearchHistory(): List<SearchSuggestionItem> = history.toList()
    }

    private fun hotspot(key: String, title: String) =
        Hotspot(key, "pin", title, PolygonLine(listOf(here, here, here)), hasStories = false, hasPosts = false, isEditable = false)

    /**
     * "town" is in "Old Town" and "TOWNHALL" but not in "Harbour", which checks case folding.
     */
    private val hotspots = listOf(hotspot("h1", "Old Town"), hotspot("h2", "Harbour"), hotspot("h3", "TOWNHALL"))

    /**
     * The handler sees only the method name; it also receives toString, equals and hashCode, which
     * the fakes below reject.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun interactor(places: MapSearchRepository, location: Coordinates?): MapSearchInteractorImpl {
        // One emission holding all three hotspots.
        val dataHolder = fake<DataHolderCoroutines<*, *>> { if (it == "observe") flowOf(hotspots) else error(it) }
        val source = fake<HotspotsSource> { if (it == "getDataHolder") dataHolder else error(it) }
        return MapSearchInteractorImpl(
            places,
            fake<HotspotsSourceFactory> { if (it == "create") source else error(it) },
            fake<MapInteractor> { if (it == "readCurrentCoordinates") location else error(it) },
        )
    }

    @Test
    fun nearbyPlacesComeFirstAndAPlaceFoundTwiceIsListedOnce() = runBlocking {
        val places = Places()
        // With limit 5 there are two lookups of limit 2: the one without proximity gives museumFar
        // and museum, the nearby one gives museum and park. The nearby results come first and
        // museum appears once, giving museum, park, museumFar.
        assertEquals(listOf(museum, park, museumFar), interactor(places, here).searchPlacesSuggestions("Museum", 5))
        assertEquals(listOf(Triple("Museum", 2, null), Triple("Museum", 2, here)), places.lookups)

        // With no known position there is one lookup with the whole limit.
        places.lookups.clear()
        // One lookup with the full limit, and its results pass through in the repository's order.
        assertEquals(listOf(museumFar, museum), interactor(places, null).searchPlacesSuggestions("Museum", 5))
        assertEquals(listOf(Triple("Museum", 5, null)), places.lookups)
    }

    @Test
    fun hotspotSearchIgnoresCaseAndABlankQueryKeepsEveryHotspot() = runBlocking {
        val search = interactor(Places(), null)
        assertEquals(listOf("h1", "h3"), search.observeHotspots("town").first().map { it.key })
        // A blank query filters nothing.
        assertEquals(listOf("h1", "h2", "h3"), search.observeHotspots(" ").first().map { it.key })
    }

    @Test
    fun pickedPlaceShowsInTheOpenHistoryAndClearingEmptiesIt() = runBlocking {
        val search = interactor(Places(), null)
        val seen = mutableListOf<List<SearchSuggestionItem>>()
        // The first three history emissions are collected: the initial one, the one after the pick
        // and the one after clearing.
        val history = launch { search.observeSearchHistory().take(3).toList(seen) }
        // runBlocking runs on one thread, so yield lets the collector subscribe and take the
        // initial empty history before the pick.
        yield()

        // Called with an id only, the interactor adds the picked place to the history.
        search.getSearchResultBySuggestionId(park.id)
        search.clearSearchHistory()
        // join returns only after three emissions, so a missing update makes the test hang instead
        // of fail.
        history.join()
        assertEquals(listOf(emptyList(), listOf(park), emptyList()), seen)
    }
}
