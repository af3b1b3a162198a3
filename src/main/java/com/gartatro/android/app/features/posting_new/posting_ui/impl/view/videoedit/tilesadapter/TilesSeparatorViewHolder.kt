/*
 * Binds a separator by giving its empty view the item's width and the full parent height.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class TilesSeparatorViewHolder(itemView: View) : GenericItemViewHolder<TilesSeparatorItem>(itemView) {
    override fun bind(item: TilesSeparatorItem, savedItemViewState: Bundle) {
        // Replaces the layout params on every bind, so a recycled holder takes the new item's
        // width.
        itemView.layoutParams = ViewGroup.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
