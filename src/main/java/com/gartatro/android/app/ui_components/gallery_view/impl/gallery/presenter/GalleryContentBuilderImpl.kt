/*
 * Maps each media entry, keeping order, to a GalleryItem marked as previewed when its source URI
 * equals the preview's, and as selected when any selection entry has the same URI.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter

import com.gartatro.android.app.ui_components.gallery_view.impl.extensions.uri
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.adapter.GalleryItem
import com.gartatro.android.common.recyclerview.GenericItem
import javax.inject.Inject

class GalleryContentBuilderImpl @Inject constructor() : GalleryContentBuilder {

    override fun create(data: GalleryContentBuilderData): List<GenericItem> {
        return data.media.map { galleryItemViewModel ->
            GalleryItem(
                galleryItemViewModel,
                galleryItemViewModel.source.uri == data.itemInPreview?.source?.uri
            ).apply {
                // The selection URIs are rebuilt for every media item, so the work grows with
                // media count times selection size; duplicate selection entries change nothing.
                isSelected = data.selection
                    .map { it.source.uri }
                    .contains(galleryItemViewModel.source.uri)
            }
        }
    }
}
