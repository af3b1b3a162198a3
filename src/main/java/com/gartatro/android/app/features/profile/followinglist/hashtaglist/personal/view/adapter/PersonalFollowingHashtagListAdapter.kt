/*
 * Builds the list adapter for the personal followed-hashtags screen from four delegates: hashtag
 * rows, a no-connection row, a load-more row and the empty-state row defined alongside it. The
 * hashtag and load-more delegates share the single ViewEventDelegate passed in.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.adapter.HashTagAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class PersonalFollowingHashtagListAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    HashTagAdapterDelegate(viewEventDelegate),
    NoConnectionAdapterDelegate(),
    LoadMoreItemAdapterDelegate(viewEventDelegate),
    PersonalNoFollowingHashtagDelegate()
)
