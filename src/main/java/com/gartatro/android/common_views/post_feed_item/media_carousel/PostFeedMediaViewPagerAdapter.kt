/*
 * Builds the carousel adapter for a post's media from two delegates, one for images and one for
 * videos. Only the video delegate receives the shared VideoPlayer, presenter map, pager position
 * handler and RecyclerViewVideoHandler. Holders created through it can therefore reuse presenter
 * state for a video held in that map. The position handler may be null, and it is passed on
 * unchanged.
 */
package com.gartatro.android.common_views.post_feed_item.media_carousel

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandler
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandler
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionPresenter
import java.util.HashMap

class PostFeedMediaViewPagerAdapter(
    viewEventDelegate: ViewEventDelegate,
    videoPlayer: VideoPlayer<AutoFitTextureView>,
    videoPlayerActionPresenters: HashMap<String, VideoPlayerActionPresenter>,
    positionHandler: RecyclerViewPagerItemPositionHandler?,
    recyclerViewVideoHandler: RecyclerViewVideoHandler
) : GenericDelegateAdapter<FlexGridItem>(
    PostFeedMediaImageAdapterDelegate(viewEventDelegate),
    PostFeedMediaVideoAdapterDelegate(viewEventDelegate, videoPlayer, videoPlayerActionPresenters, positionHandler, recyclerViewVideoHandler)
)
