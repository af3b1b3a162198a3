/*
 * Adapter delegate for the personal channel entry. It claims only ChannelPickerItem.Personal items
 * and builds ChannelPickerCarouselItemPersonalViewHolder, inflating the same item layout that the
 * regular delegate uses.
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

class ChannelPickerCarouselPersonalItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<ChannelPickerItem>() {

    /**
     * Only the runtime type decides, so a Personal item gets this view type at any position in the
     * list.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is ChannelPickerItem.Personal
    }

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<ChannelPickerItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Same binding class as the regular delegate. The two view types differ only in the holder
        // that fills the layout.
        val binding = ChannelPickerCarouselItemBinding.inflate(layoutInflater, parent, false)
        return ChannelPickerCarouselItemPersonalViewHolder(binding, viewEventDelegate)
    }
}
