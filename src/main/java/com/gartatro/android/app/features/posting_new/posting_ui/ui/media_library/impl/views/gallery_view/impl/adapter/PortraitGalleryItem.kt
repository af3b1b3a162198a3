/*
 * A list entry for one gallery cell that wraps a media model with selection and layout settings,
 * and tells the list's diffing when two entries match and when their content has changed.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.adapter

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.common.recyclerview.GenericItem

data class PortraitGalleryItem(
    internal val galleryItemModel: GalleryItemViewModel,
    internal val selectionNumber: Int? = null,
    internal val showSelector: Boolean = false,
    internal val shouldFillView: Boolean,
    internal val requiredAspectRatio: Float
) : GenericItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        // Two items are the same entry when their media models are equal, even if selection or
        // layout differ.
        return (other is PortraitGalleryItem && other.galleryItemModel == galleryItemModel)
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        // Data class equality compares all five constructor fields, so a change to the selection
        // number alone counts as changed content.
        return other == this
    }
}
