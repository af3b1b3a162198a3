/*
 * Builds the recycler adapter for a group's recent moments grid by registering four cell delegates
 * on GenericDelegateAdapter, typed to FlexGridItem.
 */
package com.gartatro.android.app.features.storyhistory.group.recent.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.storyhistory.delegates.AddMomentAdapterDelegate
import com.gartatro.android.app.features.storyhistory.delegates.NoRecentMomentsAdapterDelegate
import com.gartatro.android.app.features.storyhistory.group.delegates.GroupRecentMomentsAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * The four delegates match, by name, the item kinds GroupRecentMomentsContentBuilderImpl emits;
 * all of them share the one ViewEventDelegate passed in.
 */
class GroupRecentMomentsAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<FlexGridItem>(
    AddMomentAdapterDelegate(viewEventDelegate),
    LoadMoreItemAdapterDelegate(viewEventDelegate),
    NoRecentMomentsAdapterDelegate(viewEventDelegate),
    GroupRecentMomentsAdapterDelegate(viewEventDelegate),
)
