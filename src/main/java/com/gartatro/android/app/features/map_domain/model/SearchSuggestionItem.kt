/*
 * One search suggestion, with an id, a title and an optional address, but no coordinates.
 */
package com.gartatro.android.app.features.map_domain.model

data class SearchSuggestionItem(
    val id: String,
    val title: String,
    val address: String?
)
