/*
 * Adapter delegate that claims only ChannelGroupItem entries of a flex grid list and creates
 * GroupListItemViewHolder rows for them. It hands on its own ViewEventDelegate, so every row
 * reports taps to the same receiver.
 */
package com.gartatro.android.app.features.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ItemViewGroupBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class GroupListAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<ChannelGroupItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): GroupListItemViewHolder {
        // attachToRoot is false: the parent only supplies layout params, and the list attaches the
        // row itself.
        return GroupListItemViewHolder(ItemViewGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewEventDelegate)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int) = item is ChannelGroupItem
}
