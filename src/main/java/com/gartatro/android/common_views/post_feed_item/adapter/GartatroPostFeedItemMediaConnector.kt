/*
 * Groups the video playback objects that post feed item view holders share: one player, one
 * recycler video handler, and three mutable maps keyed by String.
 */
package com.gartatro.android.common_views.post_feed_item.adapter

import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandler
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandler
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoItemVisibilityHandler
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionPresenter

import java.util.HashMap

interface GartatroPostFeedItemMediaConnector {

    val videoPlayer: VideoPlayer<AutoFitTextureView>
    /**
     * Typed as a mutable HashMap, so callers holding this connector can add and remove entries
     * directly.
     */
    val postsState: HashMap<String, RecyclerViewPagerItemPositionHandler>
    val videoPlayerActionPresenters: HashMap<String, VideoPlayerActionPresenter>
    val recyclerViewVideoHandler: RecyclerViewVideoHandler
    val videoItemVisibilityHandlers: HashMap<String, RecyclerViewVideoItemVisibilityHandler>

}
