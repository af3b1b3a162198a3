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
     * Keys are nullable, so a presenter may be stored under a null key.
     */
    fun getVideoPlayerActionPresenters(): HashMap<String?, VideoPlayerActionPresenter>

    /**
     * The delegate, player and video handler may be null, so callers must check them before use.
     */
    fun getViewEventDelegate(): ViewEventDelegate?
    fun getVideoPlayer(): VideoPlayer<AutoFitTextureView?>?

    fun getRecyclerViewVideoHandler(): RecyclerViewVideoHandler?
    fun getVideoItemVisibilityHandler(): RecyclerViewVideoItemVisibilityHandler
}
