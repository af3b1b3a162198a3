/*
 * Assembles the followed-groups list adapter from five delegates: group rows, the foreign and
 * personal empty-state rows, a load-more row and a no-connection row. Only the group and load-more
 * delegates receive the viewEventDelegate.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.view.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.profile.delegates.GroupListAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class FollowingGroupListAdapter(
                                viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    GroupListAdapterDelegate(viewEventDelegate),
    ForeignNoFollowingGroupsDelegate(),
    PersonalNoFollowingGroupsDelegate(),
    LoadMoreItemAdapterDelegate(viewEventDelegate),
    NoConnectionAdapterDelegate()
)
