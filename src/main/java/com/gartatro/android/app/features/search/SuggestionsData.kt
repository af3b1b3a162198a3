/*
 * Bundles one request's suggestion results, section order, places and query, plus the
 * history-saving callback, router, mode flag and viewer key that SuggestionsContentBuilder.create
 * reads.
 */
package com.gartatro.android.app.features.search

import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity

data class SuggestionsData(
    val suggestionsResponse: SuggestionsResponse,
    val suggestionsOrder: List<SuggestionsType>,
    val places: List<SuggestedPlace>,
    val query: String,
    val saveSuggestion: (SuggestionHistoryEntity) -> Unit,
    val router: SuggestionViewRouter,
    val searchResultMode: Boolean,
    val personalUserKey: String?,
)
