/*
 * Binds a member count item into a count view by widening the count to Long, formatting it with
 * withSuffix and inserting it into the general_members_count string.
 */
package com.gartatro.android.groupmembersview.adapter

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.MemberPanelCountItemViewBinding
import com.gartatro.android.common.extensions.withSuffix

class GroupMemberPostfixItemViewHolder(
    val binding: MemberPanelCountItemViewBinding
) {
    fun bind(item: MemberPanelMemberCountItem) {
        binding.text.text = binding.root.context.getString(
            R.string.general_members_count, item.count.toLong().withSuffix()
        )
    }
}
