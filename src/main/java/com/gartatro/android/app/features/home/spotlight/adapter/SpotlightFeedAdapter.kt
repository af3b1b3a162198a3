/*
 * Adapter for the spotlight feed that renders items through three delegates, one each for the
 * loading, divider and post items the content builder emits.
 */
package com.gartatro.android.app.features.home.spotlight.adapter

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

/**
 * Only the post feed item delegate receives the view event delegate and the media connector, and
 * the other two take no arguments.
 */
class SpotlightFeedAdapter constructor(
    viewEventDelegate: ViewEventDelegate,
    mediaConnector: GartatroPostFeedItemMediaConnector

) : GenericDelegateAdapter<FlexGridItem>(
    LoadingItemAdapterDelegate(),

    DividerAdapterDelegate(),

    GartatroPostFeedItemAdapterDelegate(viewEventDelegate, mediaConnector)
)
