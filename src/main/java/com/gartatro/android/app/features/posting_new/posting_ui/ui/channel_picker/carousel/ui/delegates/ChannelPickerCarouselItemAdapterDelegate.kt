/*
 * Adapter delegate for ordinary channel entries. It claims only ChannelPickerItem.Regular items
 * and builds ChannelPickerCarouselItemViewHolder over the shared carousel item layout, handing it
 * the ViewEventDelegate for tap events.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ChannelPickerCarouselItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ChannelPickerCarouselItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<ChannelPickerItem>() {

    /**
     * Personal items are also ChannelPickerItem but fail this check. That leaves them to
     * ChannelPickerCarouselPersonalItemAdapterDelegate, which inflates the same layout with a
     * different holder.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is ChannelPickerItem.Regular
    }

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<ChannelPickerItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ChannelPickerCarouselItemBinding.inflate(layoutInflater, parent, false)
        return ChannelPickerCarouselItemViewHolder(binding, viewEventDelegate)
    }
}
