/*
 * A recycler adapter shows the group list's FlexGridItem entries through delegates for an empty
 * personal-groups state, group rows, a create-group entry and a load-more item.
 */
package com.gartatro.android.app.features.grouplist

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.profile.delegates.CreateGroupAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.GroupListAdapterDelegate
import com.gartatro.android.app.features.profile.delegates.NoPersonalGroupsAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * Every delegate gets the same ViewEventDelegate, so clicks from any row type reach one handler.
 */
class GroupListAdapter(viewEventDelegate: ViewEventDelegate) :
    GenericDelegateAdapter<FlexGridItem>(
        NoPersonalGroupsAdapterDelegate(viewEventDelegate),
        GroupListAdapterDelegate(viewEventDelegate),
        CreateGroupAdapterDelegate(viewEventDelegate),
        LoadMoreItemAdapterDelegate(viewEventDelegate)
    )
