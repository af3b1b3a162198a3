/*
 * Adapter delegate that claims only AlbumSelectorItem entries and creates their view holders. It
 * inflates the album row layout from the parent's context and passes the shared ViewEventDelegate
 * to each holder, so every row reports its clicks to the same place. The row is inflated with
 * attachToRoot set to false, so the RecyclerView can attach it itself when the holder is laid out.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ListItemAlbumSelectorBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class AlbumSelectorItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<AlbumSelectorItem, GenericItem, GenericItemViewHolder<AlbumSelectorItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): AlbumSelectorItemViewHolder = AlbumSelectorItemViewHolder(
        binding = ListItemAlbumSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        viewEventDelegate = viewEventDelegate
    )

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is AlbumSelectorItem
    }
}
