/*
 * Binds one gallery row: it loads the source's image, shows the checkbox state and the preview
 * overlay, and sends clicks through ViewEventDelegate. A full bind sets everything, while payload
 * binds from diffing refresh only the selection or preview parts and hand other changes to the
 * base class.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.adapter

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.ui_components.gallery_view.R
import com.gartatro.android.app.ui_components.gallery_view.databinding.ListItemGalleryViewBinding
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.GalleryViewEvents
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common.recyclerview.SelectedPayload
import com.gartatro.android.common_ui.extensions.loadImage
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

class GalleryItemViewHolder(
  private val binding: ListItemGalleryViewBinding,
  private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<GalleryItem>(
  binding.root
) {
  override fun bind(item: GalleryItem, savedItemViewState: Bundle) {
    with(binding) {
      updateSelectorVisible(item.isSelected)
      // Must run after the selector update. Both calls set selectionOverlay, so this later call
      // decides its final visibility from inPreview.
      updatePreviewOverlayVisible(item.inPreview)
      imageView.loadImage(
        when (val galleryItemModel = item.galleryItemModel.source) {
          is MediaSource.SingleImageSource -> galleryItemModel.uri.uri
          is MediaSource.SingleVideoSource -> galleryItemModel.uri.uri
          is MediaSource.CompositeImageSource -> {
            // A composite source shows its first uri as the thumbnail, and first() throws
            // NoSuchElementException if the list is empty.
            galleryItemModel.uris.first().uri
          }
          is MediaSource.CompositeVideoSource -> {
            galleryItemModel.uris.first().uri
          }
        }
      )
      // Listeners are set again on every bind so that a recycled holder reports the item it now
      // shows.
      root.setOnClickListener {
        viewEventDelegate.onViewEvent(GalleryViewEvents.OnGalleryItemClicked(item.galleryItemModel))
      }
      selectionIndexBg.setOnClickListener {
        viewEventDelegate.onViewEvent(GalleryViewEvents.OnGalleryItemCheckClicked(item.galleryItemModel))
      }
    }
  }

  private fun updatePreviewOverlayVisible(inPreview: Boolean) {
    binding.selectionOverlay.setVisible(inPreview)
  }

  private fun updateSelectorVisible(isSelected: Boolean) {
    with(binding) {
      selectionIndexBg.visible()
      if (!isSelected) {
        selectionIndexBg.setBackgroundResource(R.drawable.ic_checkbox_unchecked_24)
        selectionOverlay.gone()
      } else {
        selectionIndexBg.setBackgroundResource(R.drawable.ic_checkbox_mark_checked_24)
        selectionOverlay.visible()
      }
    }
  }

  override fun bindSelectedPayload(
    item: GalleryItem,
    savedItemViewState: Bundle,
    selectedPayload: SelectedPayload
  ) {
    // Takes the new selection from the payload, then applies the preview overlay again because the
    // selector call has just reset it.
    updateSelectorVisible(selectedPayload.newSelectedValue)
    updatePreviewOverlayVisible(item.inPreview)
  }

  override fun bindItemPayload(item: GalleryItem, savedItemViewState: Bundle, itemPayload: ItemPayload<*>) {
    val newItem = itemPayload.newItemData as GalleryItem
    val oldItem = itemPayload.oldItemData as GalleryItem

    // The copy differs from oldItem only in inPreview, and data class equality compares
    // galleryItemModel and inPreview. So this check holds when the old and new preview flags
    // match. The casts above throw ClassCastException for payloads that are not gallery items.
    if(oldItem == oldItem.copy(inPreview = newItem.inPreview)) {
      updatePreviewOverlayVisible(newItem.inPreview)
    } else {
      super.bindItemPayload(item, savedItemViewState, itemPayload)
    }
  }
}
