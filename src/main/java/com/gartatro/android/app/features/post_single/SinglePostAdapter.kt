/*
 * Renders FlexGridItem lists for the single post screen by registering five delegates with
 * GenericDelegateAdapter: loading, divider, load-more, post feed item and the more-from carousel.
 * The one ViewEventDelegate is passed to the load-more, post and carousel delegates, so their view
 * events reach a single handler. The media connector goes only to the post item delegate.
 */
package com.gartatro.android.app.features.post_single

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post_single.post_carousel.MoreFromAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

class SinglePostAdapter(
    viewEventDelegate: ViewEventDelegate,
    mediaConnector: GartatroPostFeedItemMediaConnector
) : GenericDelegateAdapter<FlexGridItem>(
    LoadingItemAdapterDelegate(),
    DividerAdapterDelegate(),
    LoadMoreItemAdapterDelegate(viewEventDelegate),
    GartatroPostFeedItemAdapterDelegate(
        viewEventDelegate,
        mediaConnector
    ),
    MoreFromAdapterDelegate(viewEventDelegate)
)
