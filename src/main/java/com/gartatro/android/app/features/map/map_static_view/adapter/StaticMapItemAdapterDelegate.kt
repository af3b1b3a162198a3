/*
 * Adapter delegate that takes StaticMapItem entries in a flex grid and builds their view holders
 * from FeedLocationItemBinding. The layout is inflated with attachToRoot false, so the
 * RecyclerView attaches the row itself.
 */
package com.gartatro.android.app.features.map.map_static_view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.FeedLocationItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class StaticMapItemAdapterDelegate : FlexGridItemAdapterDelegate<StaticMapItem>() {

  override fun onCreateViewHolder(parent: ViewGroup): StaticMapItemViewHolder {
    val binding =
      FeedLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return StaticMapItemViewHolder(binding)
  }

  override fun isForViewType(
    item: FlexGridItem,
    items: List<FlexGridItem>,
    position: Int
  ): Boolean {
    // The choice depends on the item's type alone; the item list and the position are not used.
    return item is StaticMapItem
  }
}
