/*
 * Connects gallery rows to the generic delegate adapter. It claims every GalleryItem and creates a
 * view holder for each row, passing each holder the shared ViewEventDelegate for click events.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.ui_components.gallery_view.databinding.ListItemGalleryViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class GalleryItemAdapterDelegate(
  private val viewEventDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<GalleryItem, GenericItem, GenericItemViewHolder<GalleryItem>>() {

  /**
   * Inflates with attachToParent set to false because the RecyclerView adds the row to the parent
   * itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup): GalleryItemViewHolder {
    return GalleryItemViewHolder(
      ListItemGalleryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
      viewEventDelegate
    )
  }

  override fun isForViewType(
    item: GenericItem,
    items: MutableList<GenericItem>,
    position: Int
  ): Boolean {
    return item is GalleryItem
  }
}
