/*
 * Supplies view holders for post media items whose media is a video in a flex grid. Every holder
 * it creates gets the same event delegate, video player, presenter map, optional position handler
 * and video handler given to this delegate, so all its video rows share that state. Recycling is
 * passed on to the holder's own onViewRecycled.
 */
package com.gartatro.android.common_views.post_feed_item.media_carousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post_feed.databinding.PostFeedMediaVideoItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandler
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandler
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionPresenter

import java.util.HashMap

class PostFeedMediaVideoAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
    private val videoPlayer: VideoPlayer<AutoFitTextureView>,
    private val videoPlayerActionPresenters: HashMap<String, VideoPlayerActionPresenter>,
    private val positionHandler: RecyclerViewPagerItemPositionHandler?,
    private val recyclerViewVideoHandler: RecyclerViewVideoHandler
) : FlexGridItemAdapterDelegate<PostFeedMediaItem>() {

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<PostFeedMediaItem> =
        PostFeedMediaVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { viewBinding ->
                PostFeedMediaVideoViewHolder(
                    viewBinding,
                    viewEventDelegate,
                    videoPlayer,
                    videoPlayerActionPresenters,
                    positionHandler,
                    recyclerViewVideoHandler
                )
            }

    /**
     * Any item that is not a PostFeedMediaItem, or whose media is not a Video, returns false and
     * is left to other delegates.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean = item is PostFeedMediaItem && item.media is GartatroPostMedia.Video

    /**
     * The cast holds only for holders this delegate created; any other holder type would throw
     * ClassCastException.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as PostFeedMediaVideoViewHolder).onViewRecycled()
    }
}
