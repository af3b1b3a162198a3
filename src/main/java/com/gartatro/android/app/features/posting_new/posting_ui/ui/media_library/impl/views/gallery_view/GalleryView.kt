/*
 * Surface the gallery presenter drives: content list, empty state and three kinds of warning. The
 * progress methods have empty defaults, so implementations may leave them out.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view

import com.gartatro.android.common.recyclerview.GenericItem

interface GalleryView {

    fun showGalleryContent(galleryItems: List<GenericItem>)
    fun showProgress() {}
    fun hideProgress() {}

    fun showEmptyView()
    fun hideEmptyView()

    fun showCannotSelectMoreItems(itemsCount: Int)
    fun showCannotAddToShortVideo(timeInSeconds: Int)
    fun showUnsupportedMediaWarning()
}
