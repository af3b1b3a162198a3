/*
 * Shows the empty state of the add-channels list. It claims any EmptyCollectionAddChannelsListItem
 * and inflates the fixed empty layout into a view holder that binds nothing.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection.delegates

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class CollectionAddChannelsEmptyAdapterDelegate : FlexGridItemAdapterDelegate<EmptyCollectionAddChannelsListItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<EmptyCollectionAddChannelsListItem> {
        val view = inflate(R.layout.collection_add_channels_empty_layout, parent)
        return CollectionAddChannelsEmptyViewHolder(view)
    }

    /**
     * Matches by type alone, so every empty item uses this delegate, whatever its position.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) = item is EmptyCollectionAddChannelsListItem
}
