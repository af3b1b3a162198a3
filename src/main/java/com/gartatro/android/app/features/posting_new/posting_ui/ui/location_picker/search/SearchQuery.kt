package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search

import com.gartatro.android.common.location.Coordinates

/**
 * Data transfer object for the search query
 */
data class SearchQuery(
        val center: Coordinates,
        val query: String
)
