/*
 * Sets the type badge text to the group badge label string from resources.
 */
package com.gartatro.android.groupmembersview.adapter

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.MemberPanelTypeItemViewBinding

class MemberPanelTypeGroupItemViewHolder(
    val binding: MemberPanelTypeItemViewBinding
) {
    fun bind() {
        binding.typeBadge.text = binding.root.resources.getString(R.string.feed_badge_label_group)
    }
}
