/*
 * Creates and matches view holders for video timeline tiles.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.features.posting_new.posting_ui.databinding.VideoTimeLineViewItemBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class TilesAdapterDelegate : GenericItemAdapterDelegate<TileItem, GenericItem, TilesViewHolder>() {
    /**
     * The parent's height is passed so each tile can later be made square to the container height.
     * Inflation uses attachToRoot false because the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TilesViewHolder =
        TilesViewHolder(
            VideoTimeLineViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.height
        )

    /**
     * Claims only TileItem, so separators fall to TilesSeparatorAdapterDelegate.
     */
    override fun isForViewType(item: GenericItem, items: List<GenericItem>, position: Int): Boolean = item is TileItem
}
