/*
 * Shows a header's date as text formatted by getFullMonthWithYear. The saved item state is
 * ignored.
 */
package com.gartatro.android.app.features.storyhistory.delegates

import android.os.Bundle

import com.gartatro.android.app.databinding.ExpiredMomentsDateHeaderLayoutBinding
import com.gartatro.android.app.features.profile.getFullMonthWithYear
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class ExpiredMomentsDateHeaderViewHolder(
  private val binding: ExpiredMomentsDateHeaderLayoutBinding,
) : GenericItemViewHolder<ExpiredMomentsDateHeaderItem>(binding.root) {

  override fun bind(item: ExpiredMomentsDateHeaderItem, savedItemViewState: Bundle) {
    binding.date.text = getFullMonthWithYear(item.date)
  }
}
