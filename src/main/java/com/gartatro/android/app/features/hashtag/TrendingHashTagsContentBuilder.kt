/*
 * Contract for turning trending-hashtag data into the ordered grid items a list shows.
 */
package com.gartatro.android.app.features.hashtag

import com.gartatro.android.common.flexgrid.FlexGridItem

interface TrendingHashTagsContentBuilder {
    fun create(data: TrendingHashTagsContentData): List<FlexGridItem>
}
