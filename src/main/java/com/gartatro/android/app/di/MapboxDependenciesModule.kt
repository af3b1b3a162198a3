/*
 * Supplies Mapbox search engines and the search history provider by calling the Mapbox Search
 * SDK's static factory methods.
 */
package com.gartatro.android.app.di

import com.mapbox.search.MapboxSearchSdk
import com.mapbox.search.ReverseGeocodingSearchEngine
import com.mapbox.search.SearchEngine
import com.mapbox.search.record.HistoryDataProvider

import dagger.Module
import dagger.Provides

@Module
interface MapboxDependenciesModule {
    companion object {
        @Provides
        fun provideMapBoxSearchEngine(): SearchEngine = MapboxSearchSdk.createSearchEngine()

        @Provides
        fun provideReverseGeocodingSearchEngine(): ReverseGeocodingSearchEngine = MapboxSearchSdk.createReverseGeocodingSearchEngine()

        @Provides
        fun provideHistoryDataProvider(): HistoryDataProvider = MapboxSearchSdk.getServiceProvider().historyDataProvider()
    }
}
