/*
 * Inflates a type badge view for a collection item and adds it to the parent. The item carries no
 * data, so binding sets fixed text.
 */
package com.gartatro.android.groupmembersview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.databinding.MemberPanelTypeItemViewBinding

class MemberPanelTypeCollectionAdapter :
    MembersPanelItemAdapter<MemberPanelTypeCollectionItem> {
    override fun inflateView(parent: ViewGroup, item: MemberPanelTypeCollectionItem) {
        // Inflated without attaching, so the later addView is the only place it joins the parent.
        val mlvfViewBinding = MemberPanelTypeItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        val panelItemViewHolder = MemberPanelTypeCollectionItemViewHolder(mlvfViewBinding)
        panelItemViewHolder.bind()

        parent.addView(panelItemViewHolder.binding.root)
    }

    override fun getItemClass(): Class<MemberPanelTypeCollectionItem> {
        return MemberPanelTypeCollectionItem::class.java
    }
}
