/*
 * Builds the floating panel's list adapter over FlexGridItem from three delegates: one for the
 * active-channels carousel, one for post feed items and one for the no-posts-in-area row.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter

import com.gartatro.android.adapter_delegates.NoPostsInAreaAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels.FloatingPanelCarouselActiveChannelsAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

/**
 * The carousel and post delegates share one view event delegate, so their clicks reach the same
 * handler; only the post delegate gets the media connector.
 */
internal class FloatingPanelContentAdapter constructor(
    viewDelegate: ViewEventDelegate,
    mediaConnector: GartatroPostFeedItemMediaConnector,
) : GenericDelegateAdapter<FlexGridItem>(
    FloatingPanelCarouselActiveChannelsAdapterDelegate(viewDelegate),
    GartatroPostFeedItemAdapterDelegate(viewDelegate, mediaConnector),
    NoPostsInAreaAdapterDelegate()
)
