/*
 * Grid adapter delegate that claims exactly the items that are NoBlockedChannelsItem and creates,
 * for each, a view holder inflated from the no_blocked_channels_item_view layout.
 */
package com.gartatro.android.app.features.profile.blockedusers

import android.view.ViewGroup

import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NoBlockedChannelsAdapterDelegate :
    FlexGridItemAdapterDelegate<NoBlockedChannelsItem>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        NoBlockedChannelsViewHolder(inflate(R.layout.no_blocked_channels_item_view, parent))

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ) = item is NoBlockedChannelsItem
}
