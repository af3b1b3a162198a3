/*
 * Builds the delegate adapter for the more-from carousel from four delegates, so one list can mix
 * post cards, loading rows, dividers and story entries, with each delegate picking the items it
 * handles.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class MoreFromCarouselAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    MoreFromPostAdapterDelegate(viewEventDelegate),
    LoadingItemAdapterDelegate(),
    DividerAdapterDelegate(),
    MoreFromStoryAdapterDelegate(viewEventDelegate)
)
