/*
 * Pairs a search query with the locations found for it, keeping each result tied to its request.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search

import com.gartatro.android.app.features.post.model.PostLocation

data class SearchResult(
        val query: SearchQuery,
        val result: List<PostLocation>
)
