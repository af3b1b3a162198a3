/*
 * Bundles a post with the media carousel connector that PostFeedItemView.populate needs to bind
 * media and text in one call.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common_views.post_feed_item.media_carousel.PostFeedItemMediaCarouselConnector

data class PostFeedItemViewData(
        val post: GartatroPost,
        val mediaCarouselConnector: PostFeedItemMediaCarouselConnector
)
