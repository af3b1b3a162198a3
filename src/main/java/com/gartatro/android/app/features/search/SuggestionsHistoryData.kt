/*
 * Pairs the history entries with the callback that the history header's clear action invokes.
 */
package com.gartatro.android.app.features.search

import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity

data class SuggestionsHistoryData(
        val suggestionHistoryList: List<SuggestionHistoryEntity>,
        val clearSearchHistory: () -> Unit
)
