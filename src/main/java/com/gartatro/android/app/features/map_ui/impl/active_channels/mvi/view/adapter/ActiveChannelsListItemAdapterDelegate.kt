/*
 * Claims the ActiveChannelItem entries of a FlexGridItem list and creates their view holders. It
 * passes each one the same ViewEventDelegate, so every row reports clicks to one place.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.ActiveChannelListItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class ActiveChannelsListItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<ActiveChannelItem, FlexGridItem, ActiveChannelItemViewHolder>() {

    /**
     * The choice rests only on the runtime type; items and position are ignored. Any subclass of
     * the open ActiveChannelItem is drawn by this delegate too.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is ActiveChannelItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ActiveChannelItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the inflated view itself. The parent
        // is still passed so the layout params are resolved.
        val viewBinding = ActiveChannelListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActiveChannelItemViewHolder(
            viewBinding,
            viewEventDelegate
        )
    }
}
