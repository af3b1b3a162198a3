/*
 * A grid item wrapping one carousel post's view model and optional source hashtag for display.
 */
package com.gartatro.android.post_carousel

import com.gartatro.android.app.features.feeds.channelfeed.PostViewCarouselModel
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class PostCarouselItem(
    val postData: PostViewCarouselModel,
    val postSourceHashTag: String? = null
) : FlexGridItem() {

    /**
     * Any two post items count as the same item whatever post they hold; only the content check
     * below tells them apart.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is PostCarouselItem
    }

    /**
     * Uses data-class equality over both fields, so a changed post model or hashtag marks the
     * content as changed.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is PostCarouselItem && other == this
    }
}
