/*
 * Supplies view holders for suggested-group cards in a flex grid: it accepts only
 * SuggestedUserGroupViewItem items and builds a SuggestedGroupViewHolder that shares this
 * delegate's event delegate.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.SuggestedGroupItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class SuggestedGroupAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) :
  FlexGridItemAdapterDelegate<SuggestedUserGroupViewItem>() {

  override fun isForViewType(
    item: FlexGridItem,
    items: MutableList<FlexGridItem>,
    position: Int
  ) = item is SuggestedUserGroupViewItem

  override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<SuggestedUserGroupViewItem> {
    // Inflated without attaching to parent, so the RecyclerView adds the view itself.
    val binding = SuggestedGroupItemViewBinding.inflate(
      LayoutInflater.from(
        parent.context
      ), parent, false
    )
    return SuggestedGroupViewHolder(binding, viewEventDelegate)
  }
}
