/*
 * Separator entry whose only data is its width in pixels.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter

import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Item for separator in [TilesAdapter].
 */
data class TilesSeparatorItem(val width: Int) : GenericItem() {
    /**
     * Data class equality compares width, so two separators of equal width count as the same item.
     */
    override fun isTheSame(other: GenericItem): Boolean = other == this
    override fun isContentTheSame(other: GenericItem): Boolean = other is TilesSeparatorItem && other.width == width
}
