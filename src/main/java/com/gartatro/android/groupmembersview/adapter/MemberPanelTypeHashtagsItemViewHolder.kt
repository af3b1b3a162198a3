/*
 * Sets the shared type-badge layout's text to the hashtag type label, read from the binding root's
 * resources on bind.
 */
package com.gartatro.android.groupmembersview.adapter

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.MemberPanelTypeItemViewBinding

class MemberPanelTypeHashtagsItemViewHolder(val binding: MemberPanelTypeItemViewBinding) {

    fun bind() {
        binding.typeBadge.text = binding.root.resources.getString(R.string.main_channel_type_hashtag)
    }

}
