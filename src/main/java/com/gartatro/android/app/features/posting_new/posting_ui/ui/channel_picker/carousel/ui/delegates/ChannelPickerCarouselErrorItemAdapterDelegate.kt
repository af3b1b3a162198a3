/*
 * Adapter delegate that claims ChannelPickerErrorItem entries in a flex grid list and builds their
 * view holders. Each holder gets the delegate's ViewEventDelegate, so taps on the error view go
 * back through the same event channel as the other carousel delegates.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ChannelPickerCarouselErrorBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerErrorItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ChannelPickerCarouselErrorItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<ChannelPickerErrorItem>() {

    /**
     * Only the item's runtime type decides the match. The list and position are ignored, so every
     * ChannelPickerErrorItem gets this view type wherever it sits.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is ChannelPickerErrorItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<ChannelPickerErrorItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToParent false lets the layout's params resolve against the
        // parent without adding the view now; the list attaches it itself.
        val binding = ChannelPickerCarouselErrorBinding.inflate(layoutInflater, parent, false)
        return ChannelPickerCarouselErrorItemViewHolder(binding, viewEventDelegate)
    }
}
