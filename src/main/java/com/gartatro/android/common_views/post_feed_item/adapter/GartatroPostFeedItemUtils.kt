/*
 * Builds a media connector from a video player and a network download helper. Each call returns a
 * new anonymous implementation with its own empty maps. Its recycler video handler is built from
 * the same player, the connector's postsState map and a default priority handler that wraps the
 * download helper.
 */
package com.gartatro.android.common_views.post_feed_item.adapter

import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandler
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandler
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandlerImpl
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoItemVisibilityHandler
import com.gartatro.video_player.impl.helpers.download_helper.DefaultRecyclerViewItemPriorityHandlerImpl
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionPresenter

import java.util.HashMap

fun createGartatroPostFeedItemMediaConnector(
    videoPlayer: VideoPlayer<AutoFitTextureView>,
    networkDownloadHelper: NetworkDownloadHelper,
): GartatroPostFeedItemMediaConnector = object : GartatroPostFeedItemMediaConnector {
    override val videoPlayer: VideoPlayer<AutoFitTextureView> = videoPlayer
    override val postsState: HashMap<String, RecyclerViewPagerItemPositionHandler> = hashMapOf()
    override val videoPlayerActionPresenters: HashMap<String, VideoPlayerActionPresenter> = hashMapOf()
    // Declared after postsState, so that map is already initialized when it is passed here.
    override val recyclerViewVideoHandler: RecyclerViewVideoHandler = RecyclerViewVideoHandlerImpl(
        videoPlayer,
        postsState,
        DefaultRecyclerViewItemPriorityHandlerImpl(
            networkDownloadHelper,
        ),
    )
    // Unlike postsState, this map and videoPlayerActionPresenters are not passed to the handler
    // and start empty.
    override val videoItemVisibilityHandlers: HashMap<String, RecyclerViewVideoItemVisibilityHandler> = hashMapOf()
}
