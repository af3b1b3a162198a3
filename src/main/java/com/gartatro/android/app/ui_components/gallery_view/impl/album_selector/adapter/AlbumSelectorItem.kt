/*
 * Holds the data for one album row: its title, thumbnail and item count.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.adapter

import android.net.Uri

import com.gartatro.android.common.recyclerview.GenericItem

data class AlbumSelectorItem(
    internal val title: String,
    internal val thumbnail: Uri,
    internal val numberOfItems: Int
) : GenericItem() {
    /**
     * Identity rests on the title alone, so two albums with the same title count as one row.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is AlbumSelectorItem && other.title == title
    override fun isContentTheSame(other: GenericItem): Boolean = other == this
}
