/*
 * Adapter delegate for NoGroupMembersFoundItem rows. It inflates no_group_members_found_item_view
 * and creates a holder that needs no event delegate.
 */
package com.gartatro.android.app.features.groups.groupmembers.delegates

import android.view.ViewGroup

import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NoGroupMembersFoundAdapterDelegate : FlexGridItemAdapterDelegate<NoGroupMembersFoundItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): NoGroupMembersFoundViewHolder =
        NoGroupMembersFoundViewHolder(
            itemView = inflate(R.layout.no_group_members_found_item_view, parent)
        )

    /**
     * Chosen by the item's type alone.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean =
        item is NoGroupMembersFoundItem
}
