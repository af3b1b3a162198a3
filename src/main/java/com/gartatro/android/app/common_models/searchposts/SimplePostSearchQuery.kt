/*
 * Carries a post search: required keywords, with optional query, sort and limit defaults.
 */
package com.gartatro.android.app.common_models.searchposts

data class SimplePostSearchQuery(
        val keywords: String,
        val query: String? = null,
        val sort: SortType = DEFAULT_SEARCH_RESULT_SORT,
        val limit: Int = DEFAULT_SEARCH_RESULT_LIMIT
)
