/*
 * Snapshot of the gallery's media, current selection and the previewed item, which is null when
 * nothing is previewed.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter

import com.gartatro.android.app.ui_components.gallery_view.model.GalleryItemViewModel
import com.gartatro.android.app.ui_components.gallery_view.model.SelectionItemViewModel

data class GalleryContentBuilderData(
    val media: List<GalleryItemViewModel>,
    val selection: List<SelectionItemViewModel>,
    val itemInPreview: SelectionItemViewModel?
)
