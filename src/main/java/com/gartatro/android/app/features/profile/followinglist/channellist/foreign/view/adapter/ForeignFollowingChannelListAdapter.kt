/*
 * Builds the list adapter for another user's following-channels screen by registering four
 * delegates with GenericDelegateAdapter: channel rows, a no-connection row, a load-more row and an
 * empty-state row. The one ViewEventDelegate is shared by the channel and load-more rows.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.view.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.UserChannelListItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class ForeignFollowingChannelListAdapter(
    viewEventDelegate: ViewEventDelegate,
) : GenericDelegateAdapter<FlexGridItem>(
    UserChannelListItemAdapterDelegate(viewEventDelegate),
    NoConnectionAdapterDelegate(),
    LoadMoreItemAdapterDelegate(viewEventDelegate),
    ForeignNoFollowingChannelsDelegate()
)
