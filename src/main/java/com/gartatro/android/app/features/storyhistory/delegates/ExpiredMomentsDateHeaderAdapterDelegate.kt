/*
 * Creates holders for month headers in the expired-moments grid and claims only
 * ExpiredMomentsDateHeaderItem. The holder needs only its binding, because the header shows just
 * the item's date.
 */
package com.gartatro.android.app.features.storyhistory.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.databinding.ExpiredMomentsDateHeaderLayoutBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class ExpiredMomentsDateHeaderAdapterDelegate :
  FlexGridItemAdapterDelegate<ExpiredMomentsDateHeaderItem>() {

  override fun onCreateViewHolder(parent: ViewGroup): ExpiredMomentsDateHeaderViewHolder {
    // Inflated without attaching, since the RecyclerView adds the view itself.
    val binding =
      ExpiredMomentsDateHeaderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ExpiredMomentsDateHeaderViewHolder(binding)
  }

  override fun isForViewType(
    item: FlexGridItem,
    items: List<FlexGridItem>,
    position: Int,
  ): Boolean {
    return item is ExpiredMomentsDateHeaderItem
  }
}
