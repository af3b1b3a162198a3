/*
 * Builds the active channels list adapter from two delegates. One draws ActiveChannelItem rows and
 * routes their clicks to viewEventDelegate. The other draws the no-channels item.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.adapter

import com.gartatro.android.adapter_delegates.NoChannelsAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class ActiveChannelsContentAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    ActiveChannelsListItemAdapterDelegate(viewEventDelegate),
    NoChannelsAdapterDelegate()
)
