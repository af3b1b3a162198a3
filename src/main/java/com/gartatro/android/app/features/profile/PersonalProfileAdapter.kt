/*
 * Builds the recycler adapter for the personal profile screen by registering one adapter delegate
 * for each kind of FlexGridItem row. These rows include the header, info, story history button,
 * map and story, category tabs, empty-state placeholders, loading, no-connection and divider rows,
 * grid posts and full post items. The adapter keeps no logic of its own: rendering is chosen per
 * item by the GenericDelegateAdapter base from the registered delegates. User input from the rows
 * flows out through the shared ViewEventDelegate.
 */
package com.gartatro.android.app.features.profile

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.posts.createPostGridAdapterDelegates
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.profile.delegates.NoBookmarkedPostsAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.NoLikedPostsAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.NoPersonalPostAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.OwnImageAndNameAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.ProfileInfoAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.StoryHistoryButtonDelegate
import com.gartatro.android.app.features.profile.postfilters.ProfileCategoryAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

/**
 * The spread operator unpacks the array returned by createPostGridAdapterDelegates into the
 * vararg, so the grid delegates sit beside the others in one list. Every interactive delegate
 * receives the same viewEventDelegate, so all row events reach a single handler. The
 * mediaConnector goes only to the full post item delegate.
 */
class PersonalProfileAdapter(
    viewEventDelegate: ViewEventDelegate,
    mediaConnector: GartatroPostFeedItemMediaConnector
) : GenericDelegateAdapter<FlexGridItem>(
    *createPostGridAdapterDelegates(viewEventDelegate),
    ProfileMapAndStoryAdapterDelegate(viewEventDelegate),
    DividerAdapterDelegate(),
    OwnImageAndNameAdapterDelegate(viewEventDelegate),
    ProfileInfoAdapterDelegate(viewEventDelegate),
    StoryHistoryButtonDelegate(viewEventDelegate),
    ProfileCategoryAdapterDelegate(viewEventDelegate),
    NoPersonalPostAdapterDelegate(viewEventDelegate),
    LoadingItemAdapterDelegate(),
    NoLikedPostsAdapterDelegate(),
    NoBookmarkedPostsAdapterDelegate(),
    NoConnectionAdapterDelegate(),
    GartatroPostFeedItemAdapterDelegate(viewEventDelegate, mediaConnector)
)
