/*
 * Turns a page of moments into flat grid content: one MomentThumbnail per moment, kept in order,
 * then at most one trailing pagination item chosen by the loading type.
 */
package com.gartatro.android.app.features.moment

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.adapter_delegates.Orientation
import com.gartatro.android.common.extensions.addIf
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import javax.inject.Inject

class MomentThumbnailContentBuilderImpl @Inject constructor() :
    GenericContentBuilder<MomentsThumbnailData, FlexGridItem>,
    MomentThumbnailContentBuilder {

    override fun create(data: MomentsThumbnailData): List<FlexGridItem> {
        val content = mutableListOf<FlexGridItem>()

        data.moments.mapTo(content) { moment ->
            MomentThumbnail(moment)
        }

        // PROGRESS appends a vertical LoadMoreItem gated by hasMoreCollectionStories, BUTTON
        // appends MomentSeeAll gated by shouldShowSeeAll, and any other type leaves only the
        // thumbnails.
        when (data.nextPageLoadingType) {
            NextPageLoadingType.PROGRESS ->
                content.addIf(data.hasMoreCollectionStories, LoadMoreItem(Orientation.VERTICAL))
            NextPageLoadingType.BUTTON -> content.addIf(data.shouldShowSeeAll, MomentSeeAll)
            else -> { }
        }

        return content
    }
}
