/*
 * Input for the trending-hashtags builder: the hashtags to show, and an optional callback whose
 * presence adds a loading footer instead of the empty state.
 */
package com.gartatro.android.app.features.hashtag

import com.gartatro.android.app.common_models.suggestions.TrendingHashtagViewV2

data class TrendingHashTagsContentData(
    val trendingHashtags: List<TrendingHashtagViewV2>,
    val loadMore: (() -> Unit)?
)
