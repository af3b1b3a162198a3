/*
 * Binds the recent-moments grid to views through four adapter delegates: add-moment tile,
 * load-more row, empty-state placeholder and moment tile. These match the item kinds the content
 * builder emits. All four receive the same ViewEventDelegate passed to the constructor.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.storyhistory.delegates.AddMomentAdapterDelegate
import com.gartatro.android.app.features.storyhistory.delegates.NoRecentMomentsAdapterDelegate
import com.gartatro.android.app.features.storyhistory.personal.delegates.RecentMomentsAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * A new item kind from the content builder would need its own delegate in this list.
 */
class PersonalRecentMomentsAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(

    AddMomentAdapterDelegate(viewEventDelegate),
    LoadMoreItemAdapterDelegate(viewEventDelegate),
    NoRecentMomentsAdapterDelegate(viewEventDelegate),
    RecentMomentsAdapterDelegate(viewEventDelegate)
)
