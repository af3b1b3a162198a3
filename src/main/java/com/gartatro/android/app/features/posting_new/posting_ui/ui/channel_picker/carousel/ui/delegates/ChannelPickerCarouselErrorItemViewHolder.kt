/*
 * View holder for the carousel's error entry. Binding puts a tap listener on the ripple view, and
 * each tap sends ChannelPickerErrorItemClickContext to the shared ViewEventDelegate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.delegates

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ChannelPickerCarouselErrorBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerErrorItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerErrorItemClickContext
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ChannelPickerCarouselErrorItemViewHolder(
    private val binding: ChannelPickerCarouselErrorBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<ChannelPickerErrorItem>(binding.root) {

    /**
     * The item and saved state are not read. The event carries no item data, so each rebind swaps
     * in an identical listener.
     */
    override fun bind(item: ChannelPickerErrorItem, savedItemViewState: Bundle) {
        binding.rippleView.setOnClickListener {
            viewEventDelegate.onViewEvent(ChannelPickerErrorItemClickContext)
        }
    }
}
