/*
 * Paging key for trending hashtags; as a data class, equal fields make equal keys.
 */
package com.gartatro.android.app.features.searchposts

data class TrendingHashtagsWithPostsRequest(
    val limit: Int,
    val seed: Long? = null
)
