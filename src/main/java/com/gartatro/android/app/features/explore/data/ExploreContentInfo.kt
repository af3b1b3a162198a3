/*
 * Holds one snapshot of the explore screen's content. The repository builds it, and the data
 * source then replaces its popular videos.
 */
package com.gartatro.android.app.features.explore.data

import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.categories.LocalizedCategoriesNode
import com.gartatro.android.app.common_models.suggestions.TrendingHashtagViewV2
import com.gartatro.android.app.features.post.model.GartatroPost

/**
 * hashTagsSeed records the random seed used for the hashtag request. popularVideos is empty when
 * the repository creates the snapshot.
 */
data class ExploreContentInfo(
    val hashTagsSeed: Long?,
    val users: List<UserWithPostDatesMetaViewV1>,
    val suggestedGroups: List<SuggestedUserGroupWithLastMedia>,
    val popularVideos: List<GartatroPost>,
    val trendingHashtags: List<TrendingHashtagViewV2>,
    val categories: List<LocalizedCategoriesNode>,
    val ignoreCarouselMinItemCount: Boolean = false
)
