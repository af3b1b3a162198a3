/*
 * Lets the flex grid list show a GroupInfoItem, using a view holder built on the group profile
 * info layout. Each view holder gets the shared ViewEventDelegate to report its view events.
 */
package com.gartatro.android.app.features.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.GroupProfileInfoViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class GroupInfoAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<GroupInfoItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): GroupProfileInfoViewHolder {
        // The binding is inflated without a parent view. The holder keeps the delegate so that
        // events from the info view reach the screen's single handler.
        return GroupProfileInfoViewHolder(
            GroupProfileInfoViewBinding.inflate(LayoutInflater.from(parent.context)),
            viewEventDelegate
        )
    }

    /**
     * The delegate is chosen only by the item's type; the list and position are ignored.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ) = item is GroupInfoItem
}
