/*
 * Holds the inflated carousel progress view for a ChannelPickerProgressItem.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerProgressItem
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class ChannelPickerCarouselProgressItemViewHolder(
    itemView: View,
) : GenericItemViewHolder<ChannelPickerProgressItem>(itemView) {

    /**
     * Binding is a no-op, so the view keeps its layout as inflated and the saved view state is
     * never read.
     */
    override fun bind(item: ChannelPickerProgressItem, savedItemViewState: Bundle) = Unit
}
