/*
 * Adapter for the popular videos grid, built from four delegates: video tiles, loading indicator,
 * see-all entry and divider. Only the tile delegate receives the ViewEventDelegate.
 */
package com.gartatro.android.app.features.explore.popularvideos

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class PopularVideosAdapter(viewEventDelegate: ViewEventDelegate) : GenericDelegateAdapter<FlexGridItem>(
    PopularVideoAdapterDelegate(viewEventDelegate),
    LoadingItemAdapterDelegate(),
    PopularVideosSeeAllAdapterDelegate(),
    DividerAdapterDelegate(),
)
