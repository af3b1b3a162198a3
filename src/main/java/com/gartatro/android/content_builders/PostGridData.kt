/*
 * Input for the post grid: the posts, plus an optional load-more callback.
 */
package com.gartatro.android.content_builders

import com.gartatro.android.app.features.post.model.GartatroPost

data class PostGridData(
    val posts: List<GartatroPost>,
    val loadMore: (() -> Unit)? = null
)
