/*
 * Deprecated adapter delegate for ChannelGroupItem rows in the flex grid. It recognises its items
 * by runtime type and creates GroupListViewItemViewHolder instances bound to the older group-list
 * layout. Each holder receives the same view event delegate, with no command handling.
 */
package com.gartatro.android.adapter_delegates.channels

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.GroupListViewLayoutBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

@Deprecated(message = "Use [GroupListViewAdapterDelegate2]")
class GroupListViewAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<ChannelGroupItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): GroupListViewItemViewHolder {
        val binding = GroupListViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupListViewItemViewHolder(binding, viewEventDelegate)
    }

    /**
     * Matching uses the item's type alone; the list and position arguments are ignored.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean =
        item is ChannelGroupItem
}
