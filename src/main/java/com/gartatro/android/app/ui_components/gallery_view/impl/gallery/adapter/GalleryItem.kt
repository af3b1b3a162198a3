/*
 * Wraps a gallery view model and a preview flag as a recycler item and defines how the generic
 * adapter diffs it: identity is the source's uri, and content also compares inPreview and
 * isSelected.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.adapter

import com.gartatro.android.app.ui_components.gallery_view.impl.extensions.uri
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryItemViewModel
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemPayload
import com.gartatro.android.common.recyclerview.SelectedPayload

data class GalleryItem(
  internal val galleryItemModel: GalleryItemViewModel,
  internal val inPreview: Boolean
) : GenericItem() {
  override fun isContentTheSame(other: GenericItem): Boolean {
    return if (other is GalleryItem) {
      other.galleryItemModel.source.uri == this.galleryItemModel.source.uri &&
          other.inPreview == inPreview && other.isSelected == isSelected
    } else false
  }

  override fun isTheSame(other: GenericItem): Boolean {
    return other is GalleryItem && other.galleryItemModel.source.uri == this.galleryItemModel.source.uri
  }

  override fun getChangePayload(other: GenericItem): GenericItemPayload = when {
    other is GalleryItem -> {
      when {
        // The uri and the preview flag match, so only selection can differ. The payload carries
        // this item's and the other item's isSelected values, and any other change falls back to
        // the base payload.
        other.galleryItemModel.source.uri == this.galleryItemModel.source.uri && other.inPreview == inPreview -> {
          SelectedPayload(this.isSelected, other.isSelected)
        }
        else -> super.getChangePayload(other)
      }
    }
    else -> super.getChangePayload(other)
  }
}
