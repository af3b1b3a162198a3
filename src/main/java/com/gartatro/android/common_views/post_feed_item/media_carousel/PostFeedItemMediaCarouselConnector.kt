/*
 * Lists what a post feed item's media carousel needs from the hosting feed: an event delegate, a
 * video player on AutoFitTextureView, and RecyclerView video and visibility handlers.
 */
package com.gartatro.android.common_views.post_feed_item.media_carousel

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandler
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoItemVisibilityHandler
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionPresenter

import java.util.HashMap

/**
 * Interface used to connect media carousel in the PostFeedItem to GartatroPost feed.
 */
interface PostFeedItemMediaCarouselConnector {
    /**
     * A mutable HashMap keyed by String, so every caller of one implementation reads and changes
     * the same map.
     */
    val videoPlayerActionPresenters: HashMap<String, VideoPlayerActionPresenter>

    val viewEventDelegate: ViewEventDelegate
    val videoPlayer: VideoPlayer<AutoFitTextureView>

    val recyclerViewVideoHandler: RecyclerViewVideoHandler
    val videoItemVisibilityHandler: RecyclerViewVideoItemVisibilityHandler
}
