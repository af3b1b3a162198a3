/*
 * Grid adapter that combines four delegates: loading rows, dividers, no-result items, and
 * staggered video cards. The cards forward their click events to the ViewEventDelegate passed in.
 */
package com.gartatro.android.app.features.popularvideos

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.NoSearchResultAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class PopularVideosAdapter(viewEventDelegate: ViewEventDelegate) :
    GenericDelegateAdapter<FlexGridItem>(
        LoadingItemAdapterDelegate(),
        DividerAdapterDelegate(),
        PopularStaggeredVideoAdapterDelegate(viewEventDelegate),
        NoSearchResultAdapterDelegate()
    )
