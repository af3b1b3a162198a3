/*
 * Turns the current gallery selection into the generic list items shown as the selected-media
 * preview.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GallerySelectionViewModel
import com.gartatro.android.common.recyclerview.GenericItem

interface StorySelectionContentBuilder {
	fun create(data: List<GallerySelectionViewModel>): List<GenericItem>
}
