// Stand-in for the Mapbox Search SDK 1.0.0-beta (com.mapbox.search:mapbox-search-android; not served by the
// registry), a geocoding search service: the SDK entry point and its engines. Places are looked up through the
// served Mapbox Java SDK geocoding client (mapbox-sdk-services, MapboxGeocoding) with the access token given to
// initialize(); the system property mapbox.geocoding.base_url points it at another geocoding host.
package com.mapbox.search

import android.app.Application
import android.location.Location
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.geojson.Point
import com.mapbox.search.record.HistoryDataProvider
import com.mapbox.search.record.HistoryRecord
import java.util.concurrent.Executors
import java.util.concurrent.Future

class SearchOptions(val proximity: Point? = null, val limit: Int? = null)

class ReverseGeoOptions(val center: Point, val language: String? = null)

/** A place found by a forward search; [SearchEngine.select] turns it into a [SearchResult]. */
class SearchSuggestion internal constructor(
    val id: String,
    val name: String,
    val descriptionText: String?,
    internal val coordinate: Point?,
)

class SearchResult(val id: String, val name: String, val descriptionText: String?, val coordinate: Point?)

interface SearchSelectionCallback {
    fun onSuggestions(suggestions: List<SearchSuggestion>)
    fun onResult(suggestion: SearchSuggestion, result: SearchResult)
    fun onError(e: Exception)
}

interface SearchCallback {
    fun onResults(results: List<SearchResult>)
    fun onError(e: Exception)
}

interface CompletionCallback<T> {
    fun onComplete(result: T)
    fun onError(e: Exception)
}

interface AsyncOperationTask {
    fun cancel()
}

interface SearchEngine {
    fun search(query: String, options: SearchOptions, callback: SearchSelectionCallback): AsyncOperationTask
    fun select(suggestion: SearchSuggestion, callback: SearchSelectionCallback): AsyncOperationTask
}

interface ReverseGeocodingSearchEngine {
    fun search(options: ReverseGeoOptions, callback: SearchCallback): AsyncOperationTask
}

interface ServiceProvider {
    fun historyDataProvider(): HistoryDataProvider
}

object MapboxSearchSdk {
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "mapbox-search").apply { isDaemon = true } }

    @Volatile
    private var accessToken: String? = null

    /** Search history of this process, newest first. */
    private val historyDataProvider = object : HistoryDataProvider {
        // History lives only in memory here and is lost when the process ends, unlike the Search
        // SDK, which keeps it on disk.
        private val records = mutableListOf<HistoryRecord>()

        override fun getAll(callback: CompletionCallback<List<HistoryRecord>>) =
            run(callback) { synchronized(records) { records.toList() } }

        override fun upsert(record: HistoryRecord, callback: CompletionCallback<Unit>) = run(callback) {
            synchronized(records) {
                records.removeAll { it.id == record.id }
                records.add(0, record)
            }
        }

        override fun clear(callback: CompletionCallback<Unit>) = run(callback) { synchronized(records) { records.clear() } }
    }

    private val serviceProvider = object : ServiceProvider {
        override fun historyDataProvider(): HistoryDataProvider = this@MapboxSearchSdk.historyDataProvider
    }

    fun initialize(
        application: Application,
        accessToken: String,
        navigationSdkLocationProvider: () -> Location? = { null },
    ) {
        // This stub ignores the application and navigationSdkLocationProvider and keeps only the
        // token; the Search SDK uses them to set itself up and to get the user's location.
        this.accessToken = accessToken
    }

    fun createSearchEngine(): SearchEngine = object : SearchEngine {
        override fun search(query: String, options: SearchOptions, callback: SearchSelectionCallback) =
            run(callback::onSuggestions, callback::onError) {
                geocode { builder ->
                    builder.query(query)
                    options.proximity?.let(builder::proximity)
                    options.limit?.let(builder::limit)
                }.map { SearchSuggestion(it.id().orEmpty(), it.text().orEmpty(), it.placeName(), it.center()) }
            }

        override fun select(suggestion: SearchSuggestion, callback: SearchSelectionCallback) =
            run({ result: SearchResult -> callback.onResult(suggestion, result) }, callback::onError) {
                // The result is built from the suggestion alone, with no request, whereas the
                // Search SDK asks its server for the selected place.
                SearchResult(suggestion.id, suggestion.name, suggestion.descriptionText, suggestion.coordinate)
            }
    }

    fun createReverseGeocodingSearchEngine(): ReverseGeocodingSearchEngine = object : ReverseGeocodingSearchEngine {
        override fun search(options: ReverseGeoOptions, callback: SearchCallback) =
            run(callback::onResults, callback::onError) {
                geocode { builder ->
                    builder.query(options.center)
                    options.language?.let { builder.languages(it) }
                }.map { SearchResult(it.id().orEmpty(), it.text().orEmpty(), it.placeName(), it.center()) }
            }
    }

    fun getServiceProvider(): ServiceProvider = serviceProvider

    private fun geocode(setUp: (MapboxGeocoding.Builder) -> Unit): List<CarmenFeature> {
        val builder = MapboxGeocoding.builder().accessToken(accessToken.orEmpty())
        System.getProperty("mapbox.geocoding.base_url")?.let(builder::baseUrl)
        setUp(builder)
        val response = builder.build().executeCall()
        if (!response.isSuccessful) throw java.io.IOException("geocoding answered ${response.code()}")
        return response.body()?.features().orEmpty()
    }

    private fun <T> run(callback: CompletionCallback<T>, work: () -> T) = run(callback::onComplete, callback::onError, work)

    /**
     * Every callback runs on the single worker thread here, whereas the Search SDK delivers
     * callbacks on the main thread by default.
     */
    private fun <T> run(onDone: (T) -> Unit, onError: (Exception) -> Unit, work: () -> T): AsyncOperationTask {
        val future: Future<*> = worker.submit(Runnable {
            val result = try {
                work()
            } catch (e: Exception) {
                onError(e)
                return@Runnable
            }
            onDone(result)
        })
        return object : AsyncOperationTask {
            override fun cancel() {
                future.cancel(true)
            }
        }
    }
}
