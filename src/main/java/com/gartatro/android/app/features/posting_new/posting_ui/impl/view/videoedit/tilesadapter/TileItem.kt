package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter

import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Item that represents tile. Each tile is square with as same width as thumbnails container height.
 * Tile has video preview for current [timestamp]
 */
data class TileItem(val timestamp: Long, val previewData: PreviewData) : GenericItem() {
    /**
     * Identity is the timestamp alone, so a tile whose preview changes counts as the same item
     * with new content.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is TileItem && other.timestamp == timestamp

    override fun isContentTheSame(other: GenericItem): Boolean = other is TileItem && other == this
}
