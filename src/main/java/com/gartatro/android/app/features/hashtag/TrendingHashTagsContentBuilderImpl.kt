/*
 * Builds the trending-hashtags list. It starts with a transparent divider, then adds one carousel
 * item per hashtag, with trending-hashtag dividers placed by insertSeparators. After that comes a
 * loading footer when a loadMore callback is supplied, or an empty-state item when there are no
 * hashtags and no callback.
 */
package com.gartatro.android.app.features.hashtag

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.NoHashtagsItem
import com.gartatro.android.app.R
import com.gartatro.android.app.features.explore.delegates.TrendingHashtagPostCarouselItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.utils.insertSeparators

class TrendingHashTagsContentBuilderImpl :
    GenericContentBuilder<TrendingHashTagsContentData, FlexGridItem>,
    TrendingHashTagsContentBuilder {

    override fun create(data: TrendingHashTagsContentData): List<FlexGridItem> {
        val content = mutableListOf<FlexGridItem>()

        content += DividerItem(R.layout.divider_horizontal_transparent_12)

        // Each hashtag becomes its own carousel item, so the list keeps the order of
        // data.trendingHashtags.
        val trendingHashtagItems = data.trendingHashtags.map { trendingHashtag ->
            TrendingHashtagPostCarouselItem(trendingHashtag, true, false)
        }
        content += trendingHashtagItems.insertSeparators(DividerItem(R.layout.divider_trending_hashtags))

        // The footer holds the same callback it was built from, so paging is driven by whatever
        // the caller passed in.
        if (data.loadMore != null) {
            content += LoadingItem(data.loadMore)
        }

        // The leading divider is always present, so check for hashtags and paging instead
        if (trendingHashtagItems.isEmpty() && data.loadMore == null) {
            content += NoHashtagsItem()
        }

        return content
    }
}
