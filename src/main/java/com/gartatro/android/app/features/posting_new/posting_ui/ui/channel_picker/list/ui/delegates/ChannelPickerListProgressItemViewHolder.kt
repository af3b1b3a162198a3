/*
 * Holds a placeholder row whose layout needs no data, so bind sets nothing and returns Unit for
 * every ChannelPickerProgressItem.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerProgressItem
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ChannelPickerListProgressItemViewHolder(
    itemView: View
) : GenericItemViewHolder<ChannelPickerProgressItem>(itemView) {

    override fun bind(
        item: ChannelPickerProgressItem,
        savedItemViewState: Bundle
    ) = Unit
}
