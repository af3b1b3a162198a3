// Stand-in for the Mapbox Search SDK 1.0.0-beta (com.mapbox.search:mapbox-search-android; not served by the
// registry): the search history store (kept for the life of the process, see MapboxSearchSdk).
package com.mapbox.search.record

import com.mapbox.geojson.Point
import com.mapbox.search.AsyncOperationTask
import com.mapbox.search.CompletionCallback

class HistoryRecord(
    val id: String,
    val name: String,
    val descriptionText: String?,
    val coordinate: Point?,
)

interface HistoryDataProvider {
    /** Newest first. */
    fun getAll(callback: CompletionCallback<List<HistoryRecord>>): AsyncOperationTask
    fun upsert(record: HistoryRecord, callback: CompletionCallback<Unit>): AsyncOperationTask
    fun clear(callback: CompletionCallback<Unit>): AsyncOperationTask
}
