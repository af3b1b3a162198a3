/*
 * Creates holders for the placeholder shown when there are no expired moments, and claims only
 * NoExpiredMomentsItem. Its holder takes just the binding and no event delegate.
 */
package com.gartatro.android.app.features.storyhistory.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.databinding.NoExpiredMomentsLayoutBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class NoExpiredMomentsAdapterDelegate : FlexGridItemAdapterDelegate<NoExpiredMomentsItem>() {

  override fun onCreateViewHolder(parent: ViewGroup): NoExpiredMomentsViewHolder {
    // Inflated without attaching, as RecyclerView attaches holder views itself.
    val binding = NoExpiredMomentsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return NoExpiredMomentsViewHolder(binding)
  }

  override fun isForViewType(
    item: FlexGridItem,
    items: List<FlexGridItem>,
    position: Int,
  ): Boolean {
    return item is NoExpiredMomentsItem
  }
}
