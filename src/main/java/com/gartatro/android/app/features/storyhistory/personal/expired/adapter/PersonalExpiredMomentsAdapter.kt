/*
 * Supplies the expired moments list adapter by handing GenericDelegateAdapter four delegates:
 * load-more, empty-state, moment and date header.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.storyhistory.delegates.ExpiredMomentsDateHeaderAdapterDelegate
import com.gartatro.android.app.features.storyhistory.delegates.NoExpiredMomentsAdapterDelegate
import com.gartatro.android.app.features.storyhistory.personal.delegates.ExpiredMomentsAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * The load-more and moment delegates share one viewEventDelegate, so their events reach the same
 * handler, while the empty-state and header delegates receive none.
 */
class PersonalExpiredMomentsAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    LoadMoreItemAdapterDelegate(viewEventDelegate),
    NoExpiredMomentsAdapterDelegate(),
    ExpiredMomentsAdapterDelegate(viewEventDelegate),
    ExpiredMomentsDateHeaderAdapterDelegate()
)
