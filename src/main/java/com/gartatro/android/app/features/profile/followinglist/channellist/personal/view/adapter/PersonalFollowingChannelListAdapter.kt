/*
 * Assembles the list adapter for the personal following-channels screen from five adapter
 * delegates that share one ViewEventDelegate. Clicks from channel rows, load-more rows, the
 * empty-state row and the invite-friends row all reach the same event receiver.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.UserChannelListItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter.delegates.InviteFriendsAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * Each FlexGridItem in the list is meant to be handled by the delegate whose isForViewType accepts
 * it.
 */
class PersonalFollowingChannelListAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<FlexGridItem>(
        UserChannelListItemAdapterDelegate(viewEventDelegate),
        NoConnectionAdapterDelegate(),
        LoadMoreItemAdapterDelegate(viewEventDelegate),
        PersonalNoFollowingChannelsDelegate(viewEventDelegate),
        InviteFriendsAdapterDelegate(viewEventDelegate),
)
