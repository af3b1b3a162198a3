/*
 * Shows the map content list by handing each FlexGridItem to one of the registered adapter
 * delegates: local story, moment thumbnails, single moments, the post grid set, section headers,
 * dividers, and the empty, loading, no-connection and no-posts states.
 */
package com.gartatro.android.app.features.mapcontent

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.NoPostsAdapterDelegate
import com.gartatro.android.adapter_delegates.SectionHeaderAdapterDelegate
import com.gartatro.android.adapter_delegates.posts.createPostGridAdapterDelegates
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.mapcontent.delegates.EmptyMapAdapterDelegate
import com.gartatro.android.app.features.mapcontent.delegates.LocalStoryAdapterDelegate
import com.gartatro.android.app.features.mapcontent.delegates.MomentAdapterDelegate
import com.gartatro.android.app.features.moment.MomentThumbnailsAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * The view event delegate goes to the local story, moment and post grid delegates, while the
 * layout-only delegates take no arguments; createPostGridAdapterDelegates returns an array, which
 * the spread operator splices into the argument list.
 */
class MapContentAdapter(viewDelegate: ViewEventDelegate) : GenericDelegateAdapter<FlexGridItem>(
    LocalStoryAdapterDelegate(viewDelegate),
    MomentThumbnailsAdapterDelegate(viewDelegate),
    MomentAdapterDelegate(viewDelegate),
    *createPostGridAdapterDelegates(viewDelegate),
    SectionHeaderAdapterDelegate(),
    DividerAdapterDelegate(),
    EmptyMapAdapterDelegate(),
    LoadingItemAdapterDelegate(),
    NoConnectionAdapterDelegate(),
    NoPostsAdapterDelegate()
)
