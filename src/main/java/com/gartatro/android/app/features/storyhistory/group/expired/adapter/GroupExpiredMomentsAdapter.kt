/*
 * Renders the FlexGridItem list from the content builder by handing each item to one of four
 * delegates: load-more row, empty-state row, expired moment cell and date header. The same
 * ViewEventDelegate goes to the load-more and moment delegates, so events from those rows reach
 * one shared handler.
 */
package com.gartatro.android.app.features.storyhistory.group.expired.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.storyhistory.delegates.ExpiredMomentsDateHeaderAdapterDelegate
import com.gartatro.android.app.features.storyhistory.delegates.NoExpiredMomentsAdapterDelegate
import com.gartatro.android.app.features.storyhistory.group.delegates.GroupExpiredMomentsAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class GroupExpiredMomentsAdapter(viewEventDelegate: ViewEventDelegate) :
    GenericDelegateAdapter<FlexGridItem>(
        LoadMoreItemAdapterDelegate(viewEventDelegate),
        NoExpiredMomentsAdapterDelegate(),
        GroupExpiredMomentsAdapterDelegate(viewEventDelegate),
        ExpiredMomentsDateHeaderAdapterDelegate()
    )
