/*
 * Builds the list adapter for a channel feed as a GenericDelegateAdapter over FlexGridItem rows,
 * backed by one ChannelFeedAdapterDelegate.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.home.channels.channelfeed.delegates.ChannelFeedAdapterDelegate
import com.gartatro.android.app.features.home.channels.channelfeed.interactors.FeedItemRecycleInteractor
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

/**
 * The constructor arguments are not kept as properties; all three are passed straight into the
 * delegate.
 */
class ChannelFeedsAdapter(
    viewEventDelegate: ViewEventDelegate,
    feedItemRecycleInteractor: FeedItemRecycleInteractor,
    mediaConnector: GartatroPostFeedItemMediaConnector
) : GenericDelegateAdapter<FlexGridItem>(
    ChannelFeedAdapterDelegate(viewEventDelegate, feedItemRecycleInteractor, mediaConnector)
)
