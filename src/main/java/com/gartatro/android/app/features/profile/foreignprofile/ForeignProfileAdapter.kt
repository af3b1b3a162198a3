/*
 * Builds the list adapter for the foreign profile screen from a fixed set of item delegates, one
 * for each kind of FlexGridItem the screen can show. Every delegate built with a ViewEventDelegate
 * reports its clicks and other events to the single delegate passed in, so one handler receives
 * every event from the list. The media connector goes only to the post feed item delegate; no
 * other delegate gets it.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.NoPostsAdapterDelegate
import com.gartatro.android.adapter_delegates.SectionHeaderAdapterDelegate
import com.gartatro.android.adapter_delegates.posts.createPostGridAdapterDelegates
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.profile.delegates.ProfileImageAndNameAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.ProfileInfoAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryAdapterDelegate
import com.gartatro.android.app.features.profile.foreignprofile.delegate.BlockedForeignProfileInfoAdapterDelegate
import com.gartatro.android.app.features.profile.foreignprofile.delegate.CollectionIndicatorAdapterDelegate
import com.gartatro.android.app.features.profile.foreignprofile.delegate.PrivateForeignProfileInfoAdapterDelegate
import com.gartatro.android.app.features.profile.foreignprofile.delegate.ReversBlockedForeignProfileInfoAdapterDelegate
import com.gartatro.android.app.features.profile.postfilters.ProfileCategoryAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemAdapterDelegate
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemMediaConnector

/**
 * The post grid delegates come first, spread from the array that createPostGridAdapterDelegates
 * returns; the rest are listed one by one. The divider, section header, collection indicator,
 * image and name, loading, no-connection, no-posts and reverse-blocked delegates take no
 * viewDelegate, so they have no way to report events back to the fragment.
 */
class ForeignProfileAdapter(
    viewDelegate: ViewEventDelegate,
    mediaConnector: GartatroPostFeedItemMediaConnector
) : GenericDelegateAdapter<FlexGridItem>(
    *createPostGridAdapterDelegates(viewDelegate),
    DividerAdapterDelegate(),
    SectionHeaderAdapterDelegate(),
    CollectionIndicatorAdapterDelegate(),
    ProfileMapAndStoryAdapterDelegate(viewDelegate),
    ProfileImageAndNameAdapterDelegate(),
    ProfileInfoAdapterDelegate(viewDelegate),
    PrivateForeignProfileInfoAdapterDelegate(viewDelegate),
    BlockedForeignProfileInfoAdapterDelegate(viewDelegate),
    ProfileCategoryAdapterDelegate(viewDelegate),
    LoadingItemAdapterDelegate(),
    NoConnectionAdapterDelegate(),
    NoPostsAdapterDelegate(),
    ReversBlockedForeignProfileInfoAdapterDelegate(),
    GartatroPostFeedItemAdapterDelegate(
        viewEventDelegate = viewDelegate,
        mediaConnector = mediaConnector
    ),
)
