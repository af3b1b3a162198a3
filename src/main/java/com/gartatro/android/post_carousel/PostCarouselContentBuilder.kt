/*
 * Turns carousel data into the flat list of grid items shown on screen. It puts an optional
 * vertical divider first, then one item per post, or the empty content when there are no posts.
 */
package com.gartatro.android.post_carousel

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.adapter_delegates.Orientation
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.content_managers.createDefaultErrorContent

class PostCarouselContentBuilder : GenericContentBuilder<PostCarouselData, FlexGridItem> {

    override fun create(data: PostCarouselData): List<FlexGridItem> {
        val posts = data.posts

        val contentToDisplay = ArrayList<FlexGridItem>()

        // The divider is only added alongside posts, so an empty carousel never shows a lone
        // divider.
        if (posts.isNotEmpty()) {
            if (data.shouldAddDivider) {
                contentToDisplay.add(
                    DividerItem(
                        R.layout.post_carousel_vertical_divider,
                        orientation = Orientation.VERTICAL
                    )
                )
            }

            // Each post carries its own source hashtag into its item; for example, two posts with
            // the divider flag set give three items.
            val postsContent = data.posts.map {
                PostCarouselItem(it.postViewCarouselModel, it.postsSourceHashTag)
            }

            contentToDisplay.addAll(postsContent)
        } else {
            contentToDisplay.addAll(emptyContent(data))
        }

        return contentToDisplay
    }

    /**
     * Ignores data and returns nothing, so an empty carousel renders no items at all.
     */
    override fun emptyContent(data: PostCarouselData?): List<FlexGridItem> {
        return emptyList()
    }

    /**
     * Errors are turned into the shared default error content.
     */
    override fun errorContent(throwable: Throwable): List<FlexGridItem> {
        return createDefaultErrorContent(throwable)
    }
}
