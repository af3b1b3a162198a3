/*
 * Plugs the channel picker progress item into a flex-grid adapter: the adapter asks this delegate
 * whether an item belongs to it, and for a match it builds a view holder over the inflated shimmer
 * layout.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.delegates

import android.view.ViewGroup
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerProgressItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class ChannelPickerCarouselProgressItemAdapterDelegate :
    FlexGridItemAdapterDelegate<ChannelPickerProgressItem>() {

    /**
     * Matches by type alone, so every ChannelPickerProgressItem comes here whatever its position
     * or the rest of the list.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean =
        item is ChannelPickerProgressItem

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<ChannelPickerProgressItem> =
        ChannelPickerCarouselProgressItemViewHolder(inflate(R.layout.channel_picker_carousel_shimmer, parent))
}
