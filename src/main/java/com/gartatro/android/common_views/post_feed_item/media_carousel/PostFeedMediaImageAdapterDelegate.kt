/*
 * Routes PostFeedMediaItem entries whose media is an image to PostFeedMediaImageViewHolder. It
 * inflates the holder's layout and hands the shared ViewEventDelegate to it, so taps reach the
 * host. It also forwards recycling, so the holder stops its pending background work.
 */
package com.gartatro.android.common_views.post_feed_item.media_carousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post_feed.databinding.PostFeedMediaImageItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostFeedMediaImageAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<PostFeedMediaItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<PostFeedMediaItem> {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val viewBinding = PostFeedMediaImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostFeedMediaImageViewHolder(viewBinding, viewEventDelegate)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        // Items with any other media type, or other item kinds, get false, so this delegate never
        // builds holders for them.
        return item is PostFeedMediaItem && item.media is GartatroPostMedia.Image
    }

    /**
     * The cast holds because this delegate only creates PostFeedMediaImageViewHolder; forwarding
     * here is what cancels in-flight background detection for a reused view.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as PostFeedMediaImageViewHolder).onViewRecycled()
    }
}
