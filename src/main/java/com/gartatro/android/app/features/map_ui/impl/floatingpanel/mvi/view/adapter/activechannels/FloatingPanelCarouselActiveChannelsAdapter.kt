/*
 * Builds the carousel's adapter from three delegates, for active-channel rows, the bootstrapper
 * row and dividers; only the channel rows get the view event delegate.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import com.gartatro.android.adapter_delegates.DividerAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

internal class FloatingPanelCarouselActiveChannelsAdapter constructor(
    viewDelegate: ViewEventDelegate,
) : GenericDelegateAdapter<FlexGridItem>(
    FloatingPanelActiveChannelsAdapterDelegate(viewDelegate),
    FloatingPanelActiveChannelsBootstrapperAdapterDelegate(),
    DividerAdapterDelegate()
)
