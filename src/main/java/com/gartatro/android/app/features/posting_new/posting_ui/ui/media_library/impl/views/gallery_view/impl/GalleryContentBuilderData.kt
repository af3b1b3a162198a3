/*
 * Input for GalleryContentBuilder.create: the mode picks the item type, each media entry yields at
 * most one item, and selection entries, matched by source, supply selection numbers and preview
 * state.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryMode
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GallerySelectionViewModel

data class GalleryContentBuilderData(
    val mode: GalleryMode,
    val media: List<GalleryItemViewModel>,
    val selection: List<GallerySelectionViewModel>
)
