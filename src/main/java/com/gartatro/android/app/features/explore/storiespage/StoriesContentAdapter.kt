/*
 * Renders the flat FlexGridItem lists that StoriesContentManager builds, with one adapter delegate
 * for each item kind: dividers, story moments, the paging loader, and the empty and no-connection
 * states.
 */
package com.gartatro.android.app.features.explore.storiespage

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoConnectionAdapterDelegate
import com.gartatro.android.adapter_delegates.NoPostsAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.mapcontent.delegates.MomentAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * Only the moment delegate receives the event delegate, so moment cells are where taps reach
 * StoriesActivity.
 */
class StoriesContentAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    DividerAdapterDelegate(),
    MomentAdapterDelegate(viewEventDelegate),
    LoadingItemAdapterDelegate(),
    NoPostsAdapterDelegate(),
    NoConnectionAdapterDelegate()
)
