/*
 * Binds a channel feed row. On bind it passes the item's id, view and presenter to the recycle
 * interactor, subscribes to selection changes from the video visibility handler stored under
 * "ChannelsFragmentId", and pushes the delegates, position and channel key into the
 * ChannelFeedView. onRecycle undoes this: it tells the interactor the view is recycled and
 * unsubscribes before the base cleanup runs. Selection changes are forwarded to the view.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.delegates

import android.os.Bundle
import android.view.View

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedView
import com.gartatro.android.app.features.home.channels.channelfeed.interactors.FeedItemRecycleInteractor
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ViewSelectionChangedListener
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

class ChannelFeedViewHolder(
    itemView: View,
    private val viewEventDelegate: ViewEventDelegate,
    private val feedItemRecycleInteractor: FeedItemRecycleInteractor,
    private val mediaConnector: GartatroPostFeedItemMediaConnector
) : GenericItemViewHolder<ChannelFeed>(itemView), ViewSelectionChangedListener {

    /**
     * Read at construction, before any bind, when RecyclerView reports NO_POSITION; bind sets it
     * again.
     */
    override var itemPosition: Int = adapterPosition
    private var item: ChannelFeed? = null

    override fun createViewStateKey(item: ChannelFeed): String {
        return item.channel.channelKey.toString()
    }

    override fun bind(
        item: ChannelFeed,
        savedItemViewState: Bundle
    ) {
        // Kept so that onRecycle can pass the same item id to the interactor. It is not cleared on
        // recycle.
        this.item = item
        itemPosition = adapterPosition

        feedItemRecycleInteractor.onBindView(item.getItemId(), itemView as ChannelFeedView, item.presenter)

        // If no handler is stored under this key, or the handler has no position handler, this row
        // gets no selection callbacks.
        mediaConnector.videoItemVisibilityHandlers["ChannelsFragmentId"]?.run {
            positionHandler?.addOnStateChangeListener(this@ChannelFeedViewHolder)
        }

        (itemView as ChannelFeedView).apply {
            this.viewEventDelegate = this@ChannelFeedViewHolder.viewEventDelegate
            this.mediaConnector = this@ChannelFeedViewHolder.mediaConnector
            this.adapterPosition = this@ChannelFeedViewHolder.adapterPosition
            populate(item.channel.channelKey)
        }
    }

    override fun onStateChanged(isSelected: Boolean) {
        (itemView as? ChannelFeedView)?.onStateChanged(isSelected)
    }

    override fun onRecycle() {
        // Skipped when the holder was never bound.
        item?.let { recycleChannelFeedView(it) }
        mediaConnector.videoItemVisibilityHandlers["ChannelsFragmentId"]?.run {
            positionHandler?.removeOnStateChangeListener(this@ChannelFeedViewHolder)
        }
        super.onRecycle()
    }

    private fun recycleChannelFeedView(item: ChannelFeed) {
        feedItemRecycleInteractor.onRecycleView(item.getItemId(), itemView as ChannelFeedView)
    }
}
