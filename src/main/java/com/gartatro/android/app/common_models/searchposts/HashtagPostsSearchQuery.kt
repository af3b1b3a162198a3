/*
 * Holds keyword search parameters for hashtag posts, defaulting sort order and result limit.
 */
package com.gartatro.android.app.common_models.searchposts

data class HashtagPostsSearchQuery(
    val keywords: String,
    val sort: SortType = DEFAULT_SEARCH_RESULT_SORT,
    val limit: Int = DEFAULT_SEARCH_RESULT_LIMIT
)
