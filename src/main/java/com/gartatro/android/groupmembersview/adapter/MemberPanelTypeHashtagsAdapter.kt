/*
 * Inflates a type badge view for a hashtags item, binds it through its holder and adds the view to
 * the parent. The item itself carries no data.
 */
package com.gartatro.android.groupmembersview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.databinding.MemberPanelTypeItemViewBinding

class MemberPanelTypeHashtagsAdapter : MembersPanelItemAdapter<MemberPanelTypeHashtagsItem> {
    override fun inflateView(parent: ViewGroup, item: MemberPanelTypeHashtagsItem) {
        // Inflated without attaching, so the addView below is the only attach to the parent.
        val mlvfViewBinding = MemberPanelTypeItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        val panelItemViewHolder = MemberPanelTypeHashtagsItemViewHolder(mlvfViewBinding)
        panelItemViewHolder.bind()

        parent.addView(panelItemViewHolder.binding.root)
    }

    override fun getItemClass(): Class<MemberPanelTypeHashtagsItem> {
        return MemberPanelTypeHashtagsItem::class.java
    }
}
