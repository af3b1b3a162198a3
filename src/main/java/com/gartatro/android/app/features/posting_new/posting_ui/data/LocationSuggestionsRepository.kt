/*
 * Finds place suggestions for a post's location, either near given coordinates or by a text
 * search.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.data

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.common.location.Coordinates

import io.reactivex.Single

interface LocationSuggestionsRepository {
    fun findLocationSuggestionsAround(coordinates: Coordinates, limit: Int? = null): Single<List<PostLocation>>
    /**
     * Search results are scoped around searchCenter; limit defaults to null, so the caller sets no
     * cap.
     */
    fun searchLocationSuggestions(searchQuery: String, searchCenter: Coordinates, limit: Int? = null): Single<List<PostLocation>>
}
