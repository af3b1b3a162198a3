package com.gartatro.android.app.features.search.posts

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoPostsAdapterDelegate
import com.gartatro.android.adapter_delegates.posts.createPostGridAdapterDelegates
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

/**
 * SearchPostsContentManager emits RelatedTagItems, grid items, LoadMoreItem and GartatroPostItem
 * rows, and each needs a delegate here to be bound.
 */
class SearchPostsAdapter(viewEventDelegate: ViewEventDelegate, mediaConnector: GartatroPostFeedItemMediaConnector):
  GenericDelegateAdapter<FlexGridItem>(
    RelatedTagsAdapterDelegate(viewEventDelegate),
    *createPostGridAdapterDelegates(viewEventDelegate),
    LoadingItemAdapterDelegate(),
    NoPostsAdapterDelegate(),
    GartatroPostFeedItemAdapterDelegate(viewEventDelegate, mediaConnector)
  )
