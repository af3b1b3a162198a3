/*
 * Builds the gallery's recycler items from the media list, the current selection and the mode.
 * Media with an infinite aspect ratio are dropped first. Each remaining item is matched against
 * the selection by source and mapped to a GalleryItem for the quad mode, or to a
 * PortraitGalleryItem for either portrait mode. For portrait items only, ScaleEffectCreator
 * decides whether the media should fill a viewport of the mode's required ratio.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryMode
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.adapter.GalleryItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.adapter.PortraitGalleryItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker.ScaleEffectCreator
import com.gartatro.android.common.recyclerview.GenericItem

import javax.inject.Inject

class GalleryContentBuilderImpl @Inject constructor(
    private val scaleEffectCreator: ScaleEffectCreator
) : GalleryContentBuilder {

    /**
     * NaN is neither infinity, so a NaN aspect ratio passes this filter.
     */
    override fun create(data: GalleryContentBuilderData): List<GenericItem> {
        // skip media with an infinite aspect ratio
        return data.media.filter { it.aspectRatio != Float.POSITIVE_INFINITY && it.aspectRatio != Float.NEGATIVE_INFINITY }
            .map {
                // Index of the first selection entry with the same source, or null if there is
                // none; only portrait multi-select uses it, and it ignores the selected flag. For
                // example, selection [A unselected, B] gives B the number 1.
                val itemIndex = data.selection.indexOfFirst { item ->
                    item.source == it.source
                }.takeIf { index -> index != -1 }

                val currentlySelectedItem = data.selection.find { item -> item.source == it.source }
                // Media absent from the selection is never shown as in preview.
                val inPreview = currentlySelectedItem?.inPreview ?: false

                // The when is an expression over a sealed class, so it must cover every
                // GalleryMode. Single-select items get no selection number or preview flag and
                // hide the selector.
                when (val mode = data.mode) {
                    // This number counts only entries whose selected flag is true, but the index
                    // is still a position in the whole list: [A selected, B unselected, C
                    // selected] gives C the number 2.
                    GalleryMode.QuadMultiSelect -> GalleryItem(
                        galleryItemModel = it,
                        selectionNumber = data.selection.indexOfFirst { item ->
                            item.source == it.source && item.selected
                        }.takeIf { index -> index != -1 },
                        inPreview = inPreview
                    )
                    is GalleryMode.PORTRAIT_SINGLE_SELECT -> PortraitGalleryItem(
                        galleryItemModel = it,
                        showSelector = false,
                        shouldFillView = scaleEffectCreator.shouldFillViewPort(
                            mediaAspectRatio = it.aspectRatio,
                            viewPortAspectRatio = mode.requiredAspectRatio
                        ),
                        requiredAspectRatio = mode.requiredAspectRatio

                    )
                    is GalleryMode.PORTRAIT_MULTI_SELECT -> PortraitGalleryItem(
                        galleryItemModel = it,
                        selectionNumber = itemIndex,
                        showSelector = true,
                        shouldFillView = scaleEffectCreator.shouldFillViewPort(
                            mediaAspectRatio = it.aspectRatio,
                            viewPortAspectRatio = mode.requiredAspectRatio
                        ),
                        requiredAspectRatio = mode.requiredAspectRatio

                    )
                }
            }
    }
}
