/*
 * Creates the view holders for channel detail rows in a flex grid, and claims any list item that
 * is a ChannelDetailsItem. Each holder gets a newly inflated details binding and the event
 * delegate passed to this delegate's constructor.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ChannelFeedDetailsBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

const val DEFAULT_LOCATION_EMOJI = "📍"

class ChannelDetailsAdapterDelegate(
    private val viewDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<ChannelDetailsItem>() {

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): ChannelDetailsViewHolder {

        // Inflated with attachToParent set to false because the list attaches the row view itself.
        val binding = ChannelFeedDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChannelDetailsViewHolder(
            binding,
            viewDelegate
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        return item is ChannelDetailsItem
    }
}
