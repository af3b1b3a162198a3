/*
 * Turns MoreFromCarouselData into the ordered list of flex grid items shown in the carousel: an
 * optional story first, then an optional vertical divider and one card per post.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.adapter_delegates.Orientation
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.content_managers.createDefaultErrorContent

class MoreFromCarouselContentBuilder :
    GenericContentBuilder<MoreFromCarouselData, FlexGridItem> {
    /**
     * For example, a story, shouldAddDivider true and three posts give five items: the story, the
     * divider and three post cards. With no posts the divider is skipped, and only the story
     * remains if there is one.
     */
    override fun create(data: MoreFromCarouselData): List<FlexGridItem> {
        val posts = data.posts
        val contentItems = mutableListOf<FlexGridItem>()
        if (data.storyItem != null) {
            contentItems += StoryCarouselItem(data.storyItem)
        }
        if (posts.isNotEmpty()) {
            if (data.shouldAddDivider) {
                contentItems += DividerItem(
                    layoutResId = R.layout.post_carousel_vertical_divider,
                    orientation = Orientation.VERTICAL
                )
            }

            contentItems += posts.map { postViewCarouselModel ->
                MoreFromPostCarouselItem(
                    postData = postViewCarouselModel.postViewCarouselModel
                )
            }
        } else {
            contentItems += emptyContent(data)
        }
        return contentItems
    }

    /**
     * Returns no items, so the no-posts branch of create adds nothing.
     */
    override fun emptyContent(data: MoreFromCarouselData?) = emptyList<FlexGridItem>()

    override fun errorContent(throwable: Throwable) = createDefaultErrorContent(throwable)
}
