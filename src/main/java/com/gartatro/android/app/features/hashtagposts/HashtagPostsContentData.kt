/*
 * Input for the content builder: the posts to show and whether more can load.
 */
package com.gartatro.android.app.features.hashtagposts

import com.gartatro.android.app.features.post.model.GartatroPost

data class HashtagPostsContentData(
    val posts: List<GartatroPost>,
    val loadMore: Boolean
)
