/*
 * Supplies blank spacer views for TilesSeparatorItem entries in the tile list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter

import android.view.View
import android.view.ViewGroup

import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class TilesSeparatorAdapterDelegate : GenericItemAdapterDelegate<TilesSeparatorItem, GenericItem, TilesSeparatorViewHolder>() {
    /**
     * A bare View with no content, whose width is set later at bind time from the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TilesSeparatorViewHolder = TilesSeparatorViewHolder(View(parent.context))

    /**
     * Claims only TilesSeparatorItem, leaving TileItem to TilesAdapterDelegate.
     */
    override fun isForViewType(item: GenericItem, items: List<GenericItem>, position: Int): Boolean = item is TilesSeparatorItem
}
