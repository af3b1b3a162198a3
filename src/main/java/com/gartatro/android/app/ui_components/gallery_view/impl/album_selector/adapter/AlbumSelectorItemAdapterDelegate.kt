package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.ui_components.gallery_view.databinding.ListItemAlbumSelectorBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

/**
 * Teaches the generic delegate adapter how to handle album rows. It claims every AlbumSelectorItem
 * and builds an AlbumSelectorItemViewHolder for it from the inflated layout. Each holder it
 * creates gets the viewEventDelegate that was given to this delegate.
 */
class AlbumSelectorItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
):  GenericItemAdapterDelegate<AlbumSelectorItem, GenericItem, GenericItemViewHolder<AlbumSelectorItem>>(){

    override fun onCreateViewHolder(parent: ViewGroup): AlbumSelectorItemViewHolder {
        // Passing parent with attachToRoot false gives the row layout params from the list but
        // leaves attaching the view to the RecyclerView.
        val binding = ListItemAlbumSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlbumSelectorItemViewHolder(binding, viewEventDelegate)
    }

    /**
     * Only the item's type is checked; the position and the rest of the list play no part.
     */
    override fun isForViewType(
        item: GenericItem,
        items: MutableList<GenericItem>,
        position: Int
    ): Boolean = item is AlbumSelectorItem
}
