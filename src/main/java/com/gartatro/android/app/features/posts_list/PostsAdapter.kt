/*
 * Combines the post grid delegates with delegates for loading, load-more, no-connection, no-posts
 * and post feed items into a single adapter over FlexGridItem. viewEventDelegate is shared by
 * every delegate that receives it, and only the feed item delegate gets mediaConnector.
 */
package com.gartatro.android.app.features.posts_list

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
 * The spread operator expands the delegate array from createPostGridAdapterDelegates into the
 * vararg list ahead of the fixed delegates.
 */
class PostsAdapter(
    viewEventDelegate: ViewEventDelegate,
    mediaConnector: GartatroPostFeedItemMediaConnector
) : GenericDelegateAdapter<FlexGridItem>(
    *createPostGridAdapterDelegates(viewEventDelegate),
    LoadingItemAdapterDelegate(),
    LoadMoreItemAdapterDelegate(viewEventDelegate),
    NoConnectionAdapterDelegate(),
    NoPostsAdapterDelegate(),
    GartatroPostFeedItemAdapterDelegate(viewEventDelegate, mediaConnector)
)
