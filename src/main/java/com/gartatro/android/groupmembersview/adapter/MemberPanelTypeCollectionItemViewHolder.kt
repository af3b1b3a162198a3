/*
 * Sets the type badge text to the collection label string from resources.
 */
package com.gartatro.android.groupmembersview.adapter

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.MemberPanelTypeItemViewBinding

class MemberPanelTypeCollectionItemViewHolder(
    val binding: MemberPanelTypeItemViewBinding
) {
    fun bind() {
        binding.typeBadge.text = binding.root.resources.getString(R.string.main_channel_type_collection)
    }
}
