/*
 * Contract for turning gallery state into the item list a recycler view shows.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter

import com.gartatro.android.common.recyclerview.GenericItem

interface GalleryContentBuilder {

    fun create(data: GalleryContentBuilderData): List<GenericItem>
}
