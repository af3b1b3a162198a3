/*
 * Creates holders for the placeholder shown when there are no recent moments, and claims only
 * NoRecentMomentsItem. The shared ViewEventDelegate is passed to every holder, so events from the
 * placeholder go to the same receiver as the other cells.
 */
package com.gartatro.android.app.features.storyhistory.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.NoRecentMomentsLayoutBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class NoRecentMomentsAdapterDelegate(
  private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<NoRecentMomentsItem>() {

  override fun onCreateViewHolder(parent: ViewGroup): NoRecentMomentsViewHolder {
    // attachToParent is false, leaving attachment to the RecyclerView.
    val binding = NoRecentMomentsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return NoRecentMomentsViewHolder(binding, viewEventDelegate)
  }

  override fun isForViewType(
    item: FlexGridItem,
    items: List<FlexGridItem>,
    position: Int,
  ): Boolean {
    // An is-check, so any NoRecentMomentsItem instance is claimed.
    return item is NoRecentMomentsItem
  }
}
