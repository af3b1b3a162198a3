/*
 * Declares what a gallery presenter can ask of its view: show a list of items, show or hide the
 * empty state, and show or hide progress.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem

interface GalleryView : GenericView {

  fun showGalleryContent(galleryItems: List<GenericItem>)
  fun hideEmptyView()
  fun showEmptyView()

  override fun showProgress()
  override fun hideProgress()
}
