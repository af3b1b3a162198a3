/*
 * Places the empty-channels placeholder in a flex grid list. Any NoChannelsItem gets a holder
 * built around the inflated no_channels_item_view layout, which the holder never changes after
 * inflation.
 */
package com.gartatro.android.adapter_delegates

import android.view.ViewGroup
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NoChannelsAdapterDelegate : FlexGridItemAdapterDelegate<NoChannelsItem>() {
    override fun onCreateViewHolder(parent: ViewGroup) =
        NoChannelsViewHolder(inflate(R.layout.no_channels_item_view, parent))

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int) =
        item is NoChannelsItem
}
