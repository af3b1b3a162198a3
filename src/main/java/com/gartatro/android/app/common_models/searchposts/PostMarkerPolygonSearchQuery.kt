/*
 * Holds inputs for a polygon-bounded post marker search; sort and limit fall back to the package
 * defaults.
 */
package com.gartatro.android.app.common_models.searchposts

import com.gartatro.android.common.location.PolygonLine

data class PostMarkerPolygonSearchQuery(
    val postSearchQueryData: PostSearchQueryData?,
    val onlyFollowed: Boolean,
    val polygon: PolygonLine,
    val sort: SortType = DEFAULT_SEARCH_RESULT_SORT,
    val limit: Int = DEFAULT_SEARCH_RESULT_LIMIT,
)
