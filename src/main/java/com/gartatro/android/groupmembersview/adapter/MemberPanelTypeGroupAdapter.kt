/*
 * Inflates a type badge view for a group item, sets the group label through its holder and adds
 * the view to the parent.
 */
package com.gartatro.android.groupmembersview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.databinding.MemberPanelTypeItemViewBinding

class MemberPanelTypeGroupAdapter :
    MembersPanelItemAdapter<MemberPanelTypeGroupItem> {
    override fun inflateView(parent: ViewGroup, item: MemberPanelTypeGroupItem) {
        // Not attached during inflation, so the addView below attaches it exactly once.
        val mlvfViewBinding = MemberPanelTypeItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        val panelItemViewHolder = MemberPanelTypeGroupItemViewHolder(mlvfViewBinding)
        panelItemViewHolder.bind()

        parent.addView(panelItemViewHolder.binding.root)
    }

    override fun getItemClass(): Class<MemberPanelTypeGroupItem> {
        return MemberPanelTypeGroupItem::class.java
    }
}
