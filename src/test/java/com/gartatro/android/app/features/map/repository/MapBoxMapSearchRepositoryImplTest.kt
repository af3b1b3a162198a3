/*
 * Runs the map's place search, built with the same MapboxDependenciesModule providers as the app,
 * against a JDK HttpServer on a free local port that plays the geocoding endpoint. The handler
 * records each request URI and reads the query from the last path segment. A "lng,lat" query gets
 * the single nearest place; text gets places whose name starts with it, up to the limit. When
 * refuse is set the handler answers 401. setUp points the geocoding base URL at the server through
 * a system property, initializes the search SDK and clears history; tearDown undoes the property
 * and stops the server.
 */
package com.gartatro.android.app.features.map.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.di.MapboxDependenciesModule
import com.gartatro.android.app.features.map_domain.model.SearchResultItem
import com.gartatro.android.app.features.map_domain.model.SearchSuggestionItem
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.location.Coordinates
import com.mapbox.search.MapboxSearchSdk
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Place search of the map against a geocoding host on this machine that knows a few places. */
@RunWith(RobolectricTestRunner::class)
class MapBoxMapSearchRepositoryImplTest {

    /**
     * Longitude comes before latitude, as in the geocoding center arrays, while Coordinates takes
     * latitude first.
     */
    private class Place(val id: String, val name: String, val fullName: String, val lng: Double, val lat: Double)

    /**
     * "alex" is a prefix of two names; (52.52, 13.40) lies nearest to Berlin.
     */
    private val places = listOf(
        Place("poi.1", "Alexanderplatz", "Alexanderplatz, Berlin, Germany", 13.4132, 52.5219),
        Place("place.2", "Alexandria", "Alexandria, Egypt", 29.9187, 31.2001),
        Place("place.3", "Berlin", "Berlin, Germany", 13.405, 52.52),
    )
    /**
     * Handlers run on the server's own thread while the test thread reads this list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private var refuse = false
    /**
     * Port 0 lets the system pick a free port; a backlog of 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/geocoding/v5/mapbox.places/") { exchange ->
            val uri = exchange.requestURI
            requests += uri.toString()
            // ".../alex.json" gives "alex"; a reverse lookup's "13.4%2C52.52.json" decodes to
            // "13.4,52.52".
            val text = URLDecoder.decode(uri.rawPath.substringAfterLast('/').removeSuffix(".json"), "UTF-8")
            // Without a limit parameter five results at most are returned.
            val limit = Regex("limit=(\\d+)").find(uri.rawQuery.orEmpty())?.groupValues?.get(1)?.toInt() ?: 5
            val reverse = Regex("(-?[\\d.]+),(-?[\\d.]+)").matchEntire(text)
            val found = if (reverse != null) {
                val (lng, lat) = reverse.destructured
                // For 13.40,52.52, Berlin lies 0.005 away and Alexanderplatz about 0.013, so
                // Berlin is returned; the distance is plain degrees, which is enough here.
                places.sortedBy { Math.hypot(it.lng - lng.toDouble(), it.lat - lat.toDouble()) }.take(1)
            } else {
                // The prefix test looks at the short name only and ignores case, and keeps the
                // list's order: "alex" gives poi.1, then place.2.
                places.filter { it.name.startsWith(text, ignoreCase = true) }.take(limit)
            }
            // Each feature carries its id, short text, full name and a center and Point geometry,
            // both as [lng, lat].
            val body = """{"type":"FeatureCollection","query":[],"attribution":"","features":[${found.joinToString(",") {
                """{"id":"${it.id}","type":"Feature","text":"${it.name}","place_name":"${it.fullName}","place_type":["place"],""" +
                    """"center":[${it.lng},${it.lat}],"geometry":{"type":"Point","coordinates":[${it.lng},${it.lat}]},"properties":{}}"""
            }}]}""".toByteArray()
            // A refused lookup still sends the body, so only the status tells the repository it
            // failed.
            exchange.sendResponseHeaders(if (refuse) 401 else 200, body.size.toLong())
            // Closing the response stream completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private val repository = newRepository()

    /** Wired as the app component wires it. */
    private fun newRepository() = MapBoxMapSearchRepositoryImpl(
        MapboxDependenciesModule.provideMapBoxSearchEngine(),
        MapboxDependenciesModule.provideReverseGeocodingSearchEngine(),
        MapboxDependenciesModule.provideHistoryDataProvider(),
        object : DispatchersProvider {
            // Unconfined main dispatchers run main-thread work in the calling coroutine, so no
            // Android main looper has to be pumped.
            override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun mainImmediate(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun io(): CoroutineDispatcher = Dispatchers.IO
        },
    )

    @Before
    fun setUp() {
        // The property carries the port the server was given, which differs per test instance.
        System.setProperty("mapbox.geocoding.base_url", "http://127.0.0.1:${server.address.port}/")
        // The token set here is what the suggestion test expects to find in the request's query.
        MapboxSearchSdk.initialize(ApplicationProvider.getApplicationContext<Application>(), "pk.test-token")
        // Each test starts with an empty history.
        runBlocking { repository.clearSearchHistory() }
    }

    @After
    fun tearDown() {
        System.clearProperty("mapbox.geocoding.base_url")
        server.stop(0)
    }

    @Test
    fun foundPlaceIsPickedAsLocationAndRememberedInHistoryUntilCleared() = runBlocking {
        // The proximity is sent longitude first, as "13.4%2C52.5" with the comma encoded.
        val suggestions = repository.searchPlacesSuggestions("alex", 5, Coordinates(52.5, 13.4))
        assertEquals(
            listOf(
                SearchSuggestionItem("poi.1", "Alexanderplatz", "Alexanderplatz, Berlin, Germany"),
                SearchSuggestionItem("place.2", "Alexandria", "Alexandria, Egypt"),
            ),
            suggestions,
        )
        // A single request is recorded, and its URI is the failure message.
        assertTrue(requests.single(), requests.single().contains("proximity=13.4%2C52.5"))
        assertTrue(requests.single().contains("access_token=pk.test-token"))
        // Searching alone adds nothing to the history.
        assertEquals(emptyList<SearchSuggestionItem>(), repository.retrieveSearchHistory())

        // The center [13.4132, 52.5219] comes back as latitude 52.5219, longitude 13.4132.
        val picked = SearchResultItem("Alexanderplatz", "Alexanderplatz, Berlin, Germany", Coordinates(52.5219, 13.4132))
        assertEquals(picked, repository.getSearchResultBySuggestionId("poi.1", addToHistory = true))
        // Picked without history, so only poi.1 stays remembered.
        repository.getSearchResultBySuggestionId("place.2", addToHistory = false)
        assertEquals(listOf(suggestions.first()), repository.retrieveSearchHistory())

        // A tap on the history entry opens the same place again, without a new lookup.
        val lookups = requests.size
        // A fresh repository finds poi.1 from the remembered entry: the request count stays the
        // same.
        assertEquals(picked, newRepository().getSearchResultBySuggestionId("poi.1", addToHistory = true))
        assertEquals(lookups, requests.size)

        repository.clearSearchHistory()
        assertEquals(emptyList<SearchSuggestionItem>(), repository.retrieveSearchHistory())
    }

    @Test
    fun mapCenterIsNamedAfterTheNearestPlaceAndARefusedLookupFindsNothing() = runBlocking {
        // The place's short name is returned, and the language travels in the query.
        assertEquals("Berlin", repository.findPlaceDescription(Coordinates(52.52, 13.40), "de"))
        assertTrue(requests.single(), requests.single().contains("language=de"))

        refuse = true
        // Under a 401 the description is null and the suggestions are empty; neither call throws.
        assertNull(repository.findPlaceDescription(Coordinates(52.52, 13.40), "de"))
        assertEquals(emptyList<SearchSuggestionItem>(), repository.searchPlacesSuggestions("alex", 5))
    }
}
