/*
 * Builds the hotspot list adapter for the map's floating panel from two item delegates: one for
 * hotspot rows, which forwards view events to the given delegate, and one bootstrapper delegate.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot.FloatingPanelHotspotAdapterDelegate
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot.HotspotBootstrapperAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

internal class FloatingPanelHotspotsPanelAdapter(viewDelegate: ViewEventDelegate) :
    GenericDelegateAdapter<GenericItem>(
        FloatingPanelHotspotAdapterDelegate(viewDelegate = viewDelegate),
        HotspotBootstrapperAdapterDelegate()
    )
