/*
 * Builds feed rows for ChannelFeed items. Each view holder gets a feed_view layout inflated
 * through the base delegate, plus the event delegate, recycle interactor and media connector held
 * by this delegate. Items of any other type are left to other delegates.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.delegates

import android.view.ViewGroup

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.home.channels.channelfeed.interactors.FeedItemRecycleInteractor
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

class ChannelFeedAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
    private val feedItemRecycleInteractor: FeedItemRecycleInteractor,
    private val mediaConnector: GartatroPostFeedItemMediaConnector
) : FlexGridItemAdapterDelegate<ChannelFeed>() {

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): ChannelFeedViewHolder {

        // Every holder receives the same interactor and connector instances, so any state they
        // keep is shared across rows.
        return ChannelFeedViewHolder(
            inflate(R.layout.feed_view, parent),
            viewEventDelegate,
            feedItemRecycleInteractor = feedItemRecycleInteractor,
            mediaConnector
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        return item is ChannelFeed
    }
}
