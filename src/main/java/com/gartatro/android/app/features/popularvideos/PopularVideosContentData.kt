/*
 * Input to the content builder: the posts to show, and whether to append a loading row.
 */
package com.gartatro.android.app.features.popularvideos

import com.gartatro.android.app.features.post.model.GartatroPost

data class PopularVideosContentData(
    val popularVideos: List<GartatroPost>,
    val loadMore: Boolean
)
