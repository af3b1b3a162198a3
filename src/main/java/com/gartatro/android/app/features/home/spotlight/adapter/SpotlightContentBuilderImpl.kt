/*
 * Turns spotlight content data into the feed list: one post item per post, then a loading row when
 * more pages can load, or the bottom tab anchor when none can. An empty post list yields an empty
 * list, so the loading row and the anchor never show without posts.
 */
package com.gartatro.android.app.features.home.spotlight.adapter

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.app.R
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.content_managers.createDefaultErrorContent
import javax.inject.Inject

class SpotlightContentBuilderImpl @Inject constructor() : SpotlightContentBuilder {
    override fun create(data: SpotlightContentData): List<FlexGridItem> {

        val list = mutableListOf<FlexGridItem>()

        list.addAll(createSpotlightFeedItem(data))
        // The loading row carries the loadMore callback, so 3 posts with loadMore set give 4
        // items: 3 posts and the loading row.
        list.addNotNull(data.loadMore?.let {
            LoadingItem(
                loadMore = it,
                layoutResId = R.layout.spotlight_feed_progress_view
            )
        })

        // The bottom tab anchor is only appended once no more pages are to be loaded
        list.addNotNull(
            DividerItem(
                layoutResId = R.layout.bottom_tab_placeholder,
                id = "MAIN_TABS_PANEL_ANCHOR_KEY",
                onBindAction = data.onTabsAnchorItemBindAction
            ).takeIf { data.loadMore == null }
        )

        // With 0 posts the built list is discarded, even if loadMore is set.
        return list.takeIf { data.posts.isNotEmpty() } ?: emptyList()
    }

    private fun createSpotlightFeedItem(data: SpotlightContentData): List<FlexGridItem> =

        data.posts.map {
            // Every post may show its group name and follow button.
            GartatroPostItem(
                gartatroPost = it, allowGroupName = true, allowFollowButton = true
            )
        }


    /**
     * Errors are shown with the shared default error content.
     */
    override fun errorContent(throwable: Throwable): List<FlexGridItem> = createDefaultErrorContent(throwable)
}
