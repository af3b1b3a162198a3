/*
 * Inflates a count view for a member count item, binds the count through its holder and adds the
 * view to the parent.
 */
package com.gartatro.android.groupmembersview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.databinding.MemberPanelCountItemViewBinding

class MemberPanelMemberCountAdapter : MembersPanelItemAdapter<MemberPanelMemberCountItem> {
    override fun inflateView(parent: ViewGroup, item: MemberPanelMemberCountItem) {
        // Inflated with the parent but not attached, so the parent's layout params apply and the
        // single addView below attaches it.
        val mlvfViewBinding = MemberPanelCountItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        val panelItemViewHolder = GroupMemberPostfixItemViewHolder(mlvfViewBinding)
        panelItemViewHolder.bind(item)

        parent.addView(panelItemViewHolder.binding.root)
    }

    override fun getItemClass(): Class<MemberPanelMemberCountItem> {
        return MemberPanelMemberCountItem::class.java
    }
}
