/*
 * Builds the recycler adapter for the hashtag posts grid by giving GenericDelegateAdapter one
 * delegate per FlexGridItem kind: post grid cells, loading, load-more, no-connection and no-posts
 * rows, and a full feed item. The grid delegates are spread out of their array into a single
 * vararg list.
 */
package com.gartatro.android.app.features.hashtagposts

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.NoPostsAdapterDelegate
import com.gartatro.android.adapter_delegates.posts.createPostGridAdapterDelegates
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

/**
 * One viewEventDelegate is shared by the grid, load-more and feed-item delegates, so their events
 * reach a single handler. Only the feed item also receives the media connector.
 */
class HashtagPostsAdapter(viewEventDelegate: ViewEventDelegate, mediaConnector: GartatroPostFeedItemMediaConnector) :
    GenericDelegateAdapter<FlexGridItem>(*arrayOf(
        *createPostGridAdapterDelegates(viewEventDelegate),
        LoadingItemAdapterDelegate(),
        LoadMoreItemAdapterDelegate(viewEventDelegate),
        NoConnectionAdapterDelegate(),
        NoPostsAdapterDelegate(),
        GartatroPostFeedItemAdapterDelegate(viewEventDelegate, mediaConnector)
    ))
