/*
 * Models one media entry of a post as a flex-grid list item, with its preview and flags.
 */
package com.gartatro.android.common_views.post_feed_item.media_carousel

import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class PostFeedMediaItem(
    val postKey: String,
    val preview: GartatroPostMedia.Image,
    val media: GartatroPostMedia,
    val isGif: Boolean,
    val isLiked: Boolean,
    val postMediaCount: Int
) : FlexGridItem() {

    /**
     * Identity uses only media, so an item whose like state changes stays the same row with
     * changed content.
     */
    override fun isTheSame(other: GenericItem) = other is PostFeedMediaItem &&
            other.media == media

    override fun isContentTheSame(other: GenericItem) = other is PostFeedMediaItem &&
            other == this
}
