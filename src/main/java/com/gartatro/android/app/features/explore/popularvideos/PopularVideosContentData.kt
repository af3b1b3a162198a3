/*
 * Inputs for PopularVideosContentBuilder: the posts to show, the see-all callback, and whether
 * that tile appears.
 */
package com.gartatro.android.app.features.explore.popularvideos

import com.gartatro.android.app.features.post.model.GartatroPost

data class PopularVideosContentData(
    val postsWithVideo: List<GartatroPost>,
    val onShowMorePopularVideosClicked: () -> Unit,
    val shouldShowSeeAll: Boolean,
)
