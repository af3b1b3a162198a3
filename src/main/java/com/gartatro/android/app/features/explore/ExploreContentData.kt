/*
 * Holds one immutable snapshot of what the explore screen renders: carousel lists for stories,
 * channels, groups, hashtags and popular videos, the category tree and post list with the active
 * fine filter, and the callbacks each section calls. Every list defaults to empty. fineFilter, the
 * four show-more callbacks, the filter click handler, selectedCategoryKey and isLoading have no
 * defaults, so each caller must supply them.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.common_models.categories.LocalizedCategoriesNode
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.suggestions.TrendingHashtagViewV2
import com.gartatro.android.app.features.explore.suggestedchannels.SuggestedChannelViewItem
import com.gartatro.android.app.features.explore.suggestedgroups.SuggestedUserGroupViewItem
import com.gartatro.android.app.features.moment.MomentThumbnailData
import com.gartatro.android.app.features.post.model.GartatroPost

/**
 * Data-class equality also compares the lambda fields, so two snapshots with equal lists but
 * separately created callbacks are unequal.
 */
data class ExploreContentData(
    val trendingStories: List<MomentThumbnailData> = emptyList(),
    val channels: List<SuggestedChannelViewItem> = emptyList(),
    val suggestedGroups: List<SuggestedUserGroupViewItem> = emptyList(),
    val trendingHashtags: List<TrendingHashtagViewV2> = emptyList(),
    val popularVideos: List<GartatroPost> = emptyList(),

    val categories: List<LocalizedCategoriesNode> = emptyList(),
    val posts: List<GartatroPost> = emptyList(),
    val fineFilter: FinePostFilter,

    val showMoreStories: () -> Unit,
    val showMoreTrendingHashTags: () -> Unit,
    val showMoreSuggestedGroups: () -> Unit,
    val showMorePopularVideos: () -> Unit,
    val onRefinePostFilterItemClicked: (FinePostFilter) -> Unit,

    val selectedCategoryKey: String?,
    val isLoading: Boolean,
    val loadMoreSuggestedChannels: (() -> Unit)? = null,
    val ignoreCarouselMinItemCount: Boolean = false
)
