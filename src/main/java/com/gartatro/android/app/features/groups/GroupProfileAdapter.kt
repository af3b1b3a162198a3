/*
 * Builds the list adapter for the group profile screen from a fixed set of item delegates. The set
 * covers post grid cells, dividers, profile header pieces, the group info row, loading,
 * no-connection and empty-post states, and feed posts.
 */
package com.gartatro.android.app.features.groups

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.NoPostsAdapterDelegate
import com.gartatro.android.adapter_delegates.posts.createPostGridAdapterDelegates
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.profile.delegates.OwnImageAndNameAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.ProfileImageAndNameAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.StoryHistoryButtonDelegate
import com.gartatro.android.app.features.profile.foreignprofile.delegate.CollectionIndicatorAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

/**
 * The spread operator flattens the post grid delegate array and the single delegates into one
 * vararg list. One ViewEventDelegate is shared by every delegate that reports events, so they all
 * feed the same handler. Feed items also get the media connector.
 */
class GroupProfileAdapter(
    viewDelegate: ViewEventDelegate,
    mediaConnector: GartatroPostFeedItemMediaConnector
) : GenericDelegateAdapter<FlexGridItem>(
    *arrayOf(
        *createPostGridAdapterDelegates(viewDelegate),
        DividerAdapterDelegate(),
        StoryHistoryButtonDelegate(viewDelegate),
        ProfileImageAndNameAdapterDelegate(),
        OwnImageAndNameAdapterDelegate(viewDelegate),
        GroupInfoAdapterDelegate(viewDelegate),
        CollectionIndicatorAdapterDelegate(),
        ProfileMapAndStoryAdapterDelegate(viewDelegate),
        LoadingItemAdapterDelegate(),
        NoConnectionAdapterDelegate(),
        NoPostsAdapterDelegate(),
        GartatroPostFeedItemAdapterDelegate(viewDelegate, mediaConnector)
    )
)
