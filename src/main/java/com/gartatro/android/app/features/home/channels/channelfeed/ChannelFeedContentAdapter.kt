/*
 * Supplies the channel feed's list adapter, which combines nine delegates over FlexGridItem rows:
 * channel details, moment thumbnails, divider, empty feed, loading, load more, static map, no
 * posts and post feed items. The constructor only passes shared dependencies into these delegates.
 * ChannelFeedContentManager produces the same FlexGridItem type from ChannelFeedContentData.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.EmptyChannelFeedAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoPostsAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.home.channels.channelfeed.delegates.ChannelDetailsAdapterDelegate
import com.gartatro.android.app.features.map.map_static_view.adapter.StaticMapItemAdapterDelegate
import com.gartatro.android.app.features.moment.MomentThumbnailsAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

/**
 * Five delegates share viewDelegate, so view events from channel details, thumbnails, the
 * empty-feed row, load more and posts all reach one handler. carouselMarginItemDecoration goes
 * only to the thumbnails delegate, and mediaConnector goes only to the post delegate. The other
 * four delegates take no arguments.
 */
class ChannelFeedContentAdapter(
    viewDelegate: ViewEventDelegate,
    carouselMarginItemDecoration: CarouselMarginItemDecoration,
    mediaConnector: GartatroPostFeedItemMediaConnector
) : GenericDelegateAdapter<FlexGridItem>(
    ChannelDetailsAdapterDelegate(viewDelegate),
    MomentThumbnailsAdapterDelegate(viewDelegate, carouselMarginItemDecoration),
    DividerAdapterDelegate(),
    EmptyChannelFeedAdapterDelegate(viewDelegate),
    LoadingItemAdapterDelegate(),
    LoadMoreItemAdapterDelegate(viewDelegate),
    StaticMapItemAdapterDelegate(),
    NoPostsAdapterDelegate(),
    GartatroPostFeedItemAdapterDelegate(viewDelegate, mediaConnector)
)
