/*
 * Builds the item list for the single post screen. It starts with the post itself, shown with
 * group name and follow button allowed. Only when other posts exist does it add a dark divider,
 * spacing and a carousel of those posts. It always ends with bottom spacing. Failures are handed
 * to the shared default error content.
 */
package com.gartatro.android.app.features.post_single

import com.gartatro.android.adapter_delegates.DividerItemDark500Margin16
import com.gartatro.android.adapter_delegates.DividerItemTransparent10
import com.gartatro.android.adapter_delegates.DividerItemTransparent16
import com.gartatro.android.app.features.post.toPostCarouselPost
import com.gartatro.android.app.features.post_single.post_carousel.MoreFromCarouselPost
import com.gartatro.android.app.features.post_single.post_carousel.MoreFromItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.content_managers.createDefaultErrorContent
import javax.inject.Inject

class SinglePostContentBuilderImpl @Inject constructor() :
    SinglePostContentBuilder,
    GenericContentBuilder<SinglePostContentData, FlexGridItem> {

    override fun create(data: SinglePostContentData): List<FlexGridItem> {
        return mutableListOf<FlexGridItem>().apply {
            add(GartatroPostItem(data.post, allowGroupName = true, allowFollowButton = true))

            // With no other posts the list has three items: the post and two 16 spacers. With any
            // other posts it has seven.
            if (data.morePosts.isNotEmpty()) {

                add(DividerItemDark500Margin16())
                add(DividerItemTransparent10())
                add(DividerItemTransparent10())

                // Each extra post is converted to a carousel post, keeping the morePosts order.
                // The user name, see-all flag and optional story item are passed along with the
                // carousel.
                add(
                    MoreFromItem(
                        data.morePosts.map { MoreFromCarouselPost(it.toPostCarouselPost()) },
                        data.userName,
                        data.showSeeAll,
                        data.storyItem
                    )
                )
            }

            add(DividerItemTransparent16())
            add(DividerItemTransparent16())
        }
    }

    override fun errorContent(throwable: Throwable): List<FlexGridItem> {
        return createDefaultErrorContent(throwable)
    }
}
