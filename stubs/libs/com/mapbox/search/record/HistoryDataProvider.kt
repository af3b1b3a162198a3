// Stand-in for the Mapbox Search SDK 1.0.0-beta (com.mapbox.search:mapbox-search-android; not served by the
// registry): the search history store.
package com.mapbox.search.record

interface HistoryDataProvider
