/*
 * Describes one gallery row: its media model, an optional zero-based selection position and a
 * preview flag, with diffing that identifies rows by model alone.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.adapter

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.common.recyclerview.GenericItem

data class GalleryItem(
    internal val galleryItemModel: GalleryItemViewModel,
    internal val selectionNumber: Int? = null,
    internal val inPreview: Boolean = false
) : GenericItem() {

    /**
     * Identity ignores selection and preview, so toggling them is reported as a content change of
     * the same row.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is GalleryItem && other.galleryItemModel == galleryItemModel
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }
}
