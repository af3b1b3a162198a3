/*
 * Supplies the loading placeholder rows of the channel picker. Any ChannelPickerProgressItem in
 * the grid gets a ChannelPickerListProgressItemViewHolder built over the
 * channel_picker_list_shimmer layout. No viewEventDelegate is passed, so these rows send no click
 * events.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.delegates

import android.view.ViewGroup
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerProgressItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ChannelPickerListProgressItemAdapterDelegate : FlexGridItemAdapterDelegate<ChannelPickerProgressItem>() {

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean = item is ChannelPickerProgressItem

    /**
     * Uses the base class's inflate helper with a layout id instead of a view binding, because the
     * holder reads none of the layout's child views.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup
    ): GenericItemViewHolder<ChannelPickerProgressItem> = ChannelPickerListProgressItemViewHolder(
        itemView = inflate(R.layout.channel_picker_list_shimmer, parent)
    )
}
