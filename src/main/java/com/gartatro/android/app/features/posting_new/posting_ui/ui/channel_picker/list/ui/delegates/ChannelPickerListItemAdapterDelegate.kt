/*
 * Routes ChannelPickerItem.Regular entries of the flex grid to ChannelPickerListItemViewHolder.
 * The grid asks isForViewType for each item, and when it returns true, onCreateViewHolder inflates
 * the list item layout and hands the holder this delegate's viewEventDelegate, so row clicks reach
 * whoever supplied it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ChannelPickerListItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ChannelPickerListItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<ChannelPickerItem>() {

    /**
     * Matches only the Regular subtype, which leaves Personal items to
     * ChannelPickerListPersonalItemAdapterDelegate even though both use the same layout.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean = item is ChannelPickerItem.Regular

    /**
     * attachToParent is false because the list adds the row to its parent itself once the holder
     * is returned.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup
    ): GenericItemViewHolder<ChannelPickerItem> = ChannelPickerListItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .let { binding -> ChannelPickerListItemViewHolder(binding, viewEventDelegate) }
}
