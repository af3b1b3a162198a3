/*
 * Builds the list adapter for another user's followed hashtags from four delegates: hashtag rows,
 * a no-connection row, a load-more row and the empty-state row. The hashtag and load-more
 * delegates share the given view event delegate.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.view.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.adapter.HashTagAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class ForeignFollowingHashtagListAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<FlexGridItem>(
    HashTagAdapterDelegate(viewEventDelegate),
    NoConnectionAdapterDelegate(),
    LoadMoreItemAdapterDelegate(viewEventDelegate),
    ForeignNoFollowingHashtagDelegate()
)
