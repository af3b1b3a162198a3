/*
 * Flex grid item carrying one post's carousel model. Any two MoreFromPostCarouselItem instances
 * count as the same item, and their content matches only when their postData models are equal.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import com.gartatro.android.app.features.feeds.channelfeed.PostViewCarouselModel
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class MoreFromPostCarouselItem(val postData: PostViewCarouselModel): FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is MoreFromPostCarouselItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return (other as? MoreFromPostCarouselItem) == this
    }
}
