package com.gartatro.android.app.features.groups.suggestedgroups

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoGroupsAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * The Adapter to be used by this feature.
 */
internal class SuggestedGroupsAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<FlexGridItem>(
    LoadingItemAdapterDelegate(),
    DividerAdapterDelegate(),
    SuggestedGroupHorizontalItemAdapterDelegate(viewEventDelegate),
    NoGroupsAdapterDelegate()
)
