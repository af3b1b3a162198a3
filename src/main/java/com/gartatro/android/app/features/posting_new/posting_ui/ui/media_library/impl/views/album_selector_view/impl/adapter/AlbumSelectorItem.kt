/*
 * List item for one album with its title, thumbnail and item count. Diffing treats two items as
 * the same row when their titles match, and as unchanged only when all three fields are equal.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.adapter

import android.net.Uri
import com.gartatro.android.common.recyclerview.GenericItem

data class AlbumSelectorItem(
    internal val title: String,
    internal val thumbnail: Uri,
    internal val numberOfItems: Int
) : GenericItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return other is AlbumSelectorItem && other.title == this.title
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }
}
