/*
 * Adapter delegate that turns an InviteMembersItem in a flex grid into an InviteMembersViewHolder.
 * It passes along the view event delegate so taps on the row reach the screen's event handling.
 */
package com.gartatro.android.app.features.groups.groupmembers.delegates

import android.view.ViewGroup

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class InviteMembersAdapterDelegate constructor(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<InviteMembersItem>() {

    /**
     * Inflates invite_members_item_view into the parent, and every holder gets the one delegate
     * given to this adapter delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<InviteMembersItem> =
        InviteMembersViewHolder(
            itemView = inflate(R.layout.invite_members_item_view, parent),
            viewEventDelegate = viewEventDelegate
        )

    /**
     * Matches by type alone, and ignores position and neighbouring items.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean =
        item is InviteMembersItem
}
