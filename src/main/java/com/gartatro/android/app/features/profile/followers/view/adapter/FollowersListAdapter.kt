/*
 * Builds the followers list adapter from four delegates: channel rows, a load-more row, the empty
 * state and a no-connection row.
 */
package com.gartatro.android.app.features.profile.followers.view.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.UserChannelListItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * The channel and load-more delegates share one viewEventDelegate, so their events reach the same
 * handler; the empty and no-connection delegates take none.
 */
class FollowersListAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    // channels
    UserChannelListItemAdapterDelegate(viewEventDelegate),
    // others
    LoadMoreItemAdapterDelegate(viewEventDelegate),

    EmptyFollowersListAdapterDelegate(),
    NoConnectionAdapterDelegate()
)
