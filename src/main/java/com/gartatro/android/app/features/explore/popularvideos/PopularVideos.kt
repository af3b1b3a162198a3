/*
 * Represents the whole popular videos section as one list item. isTheSame accepts any other
 * PopularVideos, so the diff always pairs two sections and redraws only when content differs,
 * which also compares the click callback.
 */
package com.gartatro.android.app.features.explore.popularvideos

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class PopularVideos(
    val postsWithVideo: List<GartatroPost>,
    val onShowMorePopularVideosClicked: () -> Unit,
    val shouldShowSeeAll: Boolean,
) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is PopularVideos
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is PopularVideos && other.equals(this)
    }
}
