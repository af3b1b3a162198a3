/*
 * Adapter for the blocked users list, assembled from delegates for loading rows, user channel rows
 * and the no-blocked-channels placeholder. The user row delegate receives the view event delegate,
 * so row clicks reach the activity.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.UserChannelListItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class BlockedUsersAdapter(viewEventDelegate: ViewEventDelegate) :
    GenericDelegateAdapter<FlexGridItem>(
        LoadingItemAdapterDelegate(),
        UserChannelListItemAdapterDelegate(viewEventDelegate),
        NoBlockedChannelsAdapterDelegate()
    )
