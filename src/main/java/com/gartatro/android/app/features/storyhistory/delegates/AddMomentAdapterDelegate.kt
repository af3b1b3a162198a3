/*
 * Builds the grid cell for the add-moment entry and claims only AddMomentItem. It hands the shared
 * ViewEventDelegate to each holder, so taps on the cell reach the same receiver.
 */
package com.gartatro.android.app.features.storyhistory.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.AddMomentItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class AddMomentAdapterDelegate(
  private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<AddMomentItem>() {

  override fun onCreateViewHolder(parent: ViewGroup): AddMomentViewHolder {
    // attachToParent is false because the RecyclerView attaches the holder's view itself.
    val binding = AddMomentItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AddMomentViewHolder(binding, viewEventDelegate)
  }

  override fun isForViewType(
    item: FlexGridItem,
    items: List<FlexGridItem>,
    position: Int,
  ): Boolean {
    return item is AddMomentItem
  }
}
