package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.UserChannelListItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.groups.groupmembers.delegates.InviteMembersAdapterDelegate
import com.gartatro.android.app.features.groups.groupmembers.delegates.NoGroupMembersFoundAdapterDelegate
import com.gartatro.android.app.features.groups.groupmembers.delegates.OnlyYouGroupMemberItemAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * Displays the members of a group
 */
class GroupMemberAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<FlexGridItem>(
        LoadingItemAdapterDelegate(),
        UserChannelListItemAdapterDelegate(viewEventDelegate),
        NoGroupMembersFoundAdapterDelegate(),
        OnlyYouGroupMemberItemAdapterDelegate(viewEventDelegate),
        InviteMembersAdapterDelegate(viewEventDelegate),
        NoConnectionAdapterDelegate())
