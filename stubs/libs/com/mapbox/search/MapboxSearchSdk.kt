// Stand-in for the Mapbox Search SDK 1.0.0-beta (com.mapbox.search:mapbox-search-android; not served by the
// registry), a geocoding search service: the SDK entry point and its engines. There is no network and no search
// result.
package com.mapbox.search

import android.app.Application
import android.location.Location
import com.mapbox.search.record.HistoryDataProvider

interface SearchEngine

interface ReverseGeocodingSearchEngine

interface ServiceProvider {
    fun historyDataProvider(): HistoryDataProvider
}

object MapboxSearchSdk {
    private val historyDataProvider = object : HistoryDataProvider {}

    private val serviceProvider = object : ServiceProvider {
        override fun historyDataProvider(): HistoryDataProvider = this@MapboxSearchSdk.historyDataProvider
    }

    fun initialize(
        application: Application,
        accessToken: String,
        navigationSdkLocationProvider: () -> Location? = { null },
    ) {
    }

    fun createSearchEngine(): SearchEngine = object : SearchEngine {}

    fun createReverseGeocodingSearchEngine(): ReverseGeocodingSearchEngine = object : ReverseGeocodingSearchEngine {}

    fun getServiceProvider(): ServiceProvider = serviceProvider
}
