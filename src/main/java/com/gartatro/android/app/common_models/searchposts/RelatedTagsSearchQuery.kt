/*
 * Holds keywords for a related-tags search with a defaulted result limit.
 */
package com.gartatro.android.app.common_models.searchposts

data class RelatedTagsSearchQuery(
    val keywords: String,
    val limit: Int = DEFAULT_SEARCH_RESULT_LIMIT,
)
