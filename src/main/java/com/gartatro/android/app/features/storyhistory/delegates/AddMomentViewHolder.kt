/*
 * Binds the add-moment cell by giving it a click listener that sends AddMomentData to the
 * delegate. The item and the saved state carry nothing it uses.
 */
package com.gartatro.android.app.features.storyhistory.delegates

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.AddMomentItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class AddMomentViewHolder(
  private val binding: AddMomentItemViewBinding,
  private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<AddMomentItem>(binding.root) {

  override fun bind(item: AddMomentItem, savedItemViewState: Bundle) {
    // The listener is set again on each bind, which replaces the previous one on a recycled view.
    binding.root.setOnClickListener { viewEventDelegate.onViewEvent(AddMomentData) }
  }

  /**
   * A singleton event, so receivers can match it by identity.
   */
  object AddMomentData : ViewEventContext
}
