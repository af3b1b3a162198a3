/*
 * RecyclerView adapter for the following-stories row that hands each FlexGridItem to the delegate
 * claiming it: story thumbnails, the no-stories placeholder, or load-more. Both thumbnail and
 * load-more delegates share one ViewEventDelegate.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class FollowingStoriesThumbnailsAdapter(
    viewDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    FollowingStoryThumbnailAdapterDelegate(viewDelegate),
    NoFollowingStoriesAdapterDelegate(),
    LoadMoreItemAdapterDelegate(viewDelegate)
)
