/*
 * One trending-hashtag row of the grid, together with the identity and content rules the list diff
 * uses.
 */
package com.gartatro.android.app.features.explore.delegates

import com.gartatro.android.app.common_models.suggestions.TrendingHashtagViewV2
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class TrendingHashtagPostCarouselItem(
    val trendingHashtagView: TrendingHashtagViewV2,
    val showSeeAllButton: Boolean,
    val showBackground: Boolean
) : FlexGridItem() {


    /**
     * Identity is the hashtag alone, so a refreshed row for the same tag counts as an update
     * rather than a remove plus insert.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is TrendingHashtagPostCarouselItem &&
                trendingHashtagView.hashtag == other.trendingHashtagView.hashtag
    }

    /**
     * Data class equality covers all three properties, so toggling only showBackground still
     * reports changed content.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is TrendingHashtagPostCarouselItem
                && this == other
    }
}
