/*
 * Holds a text post search with optional category and interest filters plus defaulted sort and
 * limit.
 */
package com.gartatro.android.app.common_models.searchposts

data class PostSearchQuery(
    val query: String,
    val category: Long?,
    val onlyInterest: Boolean?,
    val sort: SortType = DEFAULT_SEARCH_RESULT_SORT,
    val limit: Int = DEFAULT_SEARCH_RESULT_LIMIT,
)
