/*
 * Shows a profile info row whose follower, following and group counts are always fixed at zero.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import android.os.Bundle
import com.gartatro.android.app.databinding.ReversBlockedForeignProfileInfoViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ReversBlockedForeignProfileInfoViewHolder(
  private val binding: ReversBlockedForeignProfileInfoViewBinding
) : GenericItemViewHolder<ReversBlockedForeignProfileInfoItem>(binding.root) {

  /**
   * Ignores both item and savedItemViewState, so every rebind of a recycled view looks the same.
   */
  override fun bind(item: ReversBlockedForeignProfileInfoItem, savedItemViewState: Bundle) {
    binding.followers.setText("0")
    binding.following.setText("0")
    binding.groups.setText("0")
  }
}
