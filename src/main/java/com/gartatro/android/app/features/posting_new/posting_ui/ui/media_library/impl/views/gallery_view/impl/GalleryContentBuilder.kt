/*
 * Turns a mode, a media list and a selection into recycler items for display.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl

import com.gartatro.android.common.recyclerview.GenericItem

interface GalleryContentBuilder {
    fun create(data: GalleryContentBuilderData): List<GenericItem>
}
