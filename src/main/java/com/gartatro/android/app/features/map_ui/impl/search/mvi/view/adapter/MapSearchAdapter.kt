/*
 * Builds the map search list adapter from a fixed set of item delegates, each of which claims list
 * items through its own isForViewType type check. The delegates whose rows send clicks back all
 * receive the one view event delegate passed in here.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot.HotspotBootstrapperAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

internal class MapSearchAdapter(viewDelegate: ViewEventDelegate) : GenericDelegateAdapter<GenericItem>(
    HotspotsAdapterDelegate(viewDelegate),
    MapSearchHotspotMoreItemAdapterDelegate(viewDelegate),
    MapSearchAdapterDelegate(viewDelegate),
    MapSearchHistoryHeaderDelegate(viewDelegate),
    MapSearchHeaderDelegate(),
    MapSearchHotspotsHeaderDelegate(),
    MapSearchDividerItemDelegate(),
    MapSearchHeaderDelegate(),
    HotspotBootstrapperAdapterDelegate(),
    MapSearchBootstrapperAdapterDelegate()
)
